/*
 * Common notification fields: a non-null type, a sound flag and a sent date held as long.
 */
package com.selvevan.zoe.model.entity.view;

import com.selvevan.zoe.model.enums.NotificationTypeEnum;

import org.jetbrains.annotations.NotNull;

public interface ZoeNotification {
   @NotNull
   NotificationTypeEnum getType();

   boolean getSound();

   long getSentDate();
}
