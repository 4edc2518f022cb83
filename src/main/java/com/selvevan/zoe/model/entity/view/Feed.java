/*
 * Feed entry with a string key, a sent date and separate unread and unseen flags.
 */
package com.selvevan.zoe.model.entity.view;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface Feed {
   @NotNull
   String getKey();

   @NotNull
   Date getSentDate();

   boolean getUnread();

   boolean getUnseen();
}
