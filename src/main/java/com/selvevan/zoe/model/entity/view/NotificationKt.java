/*
 * Holds one placeholder token for a chat without a thumbnail.
 */
package com.selvevan.zoe.model.entity.view;

import org.jetbrains.annotations.NotNull;

public final class NotificationKt {
   @NotNull
   public static final String MISSING_CHAT_THUMBNAIL = "missing_chat_thumbnail";
}
