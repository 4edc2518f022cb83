/*
 * Message with a sent date and a long sender id; its key can be set after creation.
 */
package com.selvevan.zoe.model.entity.view;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface Message {
   @NotNull
   String getKey();

   void setKey(@NotNull String key);

   long getSenderId();

   @NotNull
   Date getSentDate();
}
