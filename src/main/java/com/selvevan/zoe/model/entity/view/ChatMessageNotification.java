/*
 * Adds sender details to ZoeNotification; senderId is an int, and admin and preview are plain
 * booleans.
 */
package com.selvevan.zoe.model.entity.view;

import org.jetbrains.annotations.Nullable;

public interface ChatMessageNotification extends ZoeNotification {
   int getSenderId();

   @Nullable
   String getDisplayName();

   @Nullable
   String getThumbnail();

   boolean getAdmin();

   boolean getPreview();
}
