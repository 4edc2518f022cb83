/*
 * Read-only view of a push message's fields as strings and one Boolean. Only sentDate and senderId
 * are declared non-null, so every other getter may return null and callers must handle that.
 */
package com.selvevan.zoe.model.entity.firebase.fcm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushNotification {
   @Nullable
   Boolean getAdmin();

   @Nullable
   String getDays();

   @Nullable
   String getDisplayName();

   @Nullable
   String getLoveKey();

   @Nullable
   String getMonths();

   @Nullable
   String getPreview();

   @NotNull
   String getSentDate();

   @NotNull
   String getSenderId();

   @Nullable
   String getSound();

   @Nullable
   String getStatus();

   @Nullable
   String getText();

   @Nullable
   String getThumbnail();

   @Nullable
   String getType();

   @Nullable
   String getReason();

   /**
    * Both methods are empty and do nothing when called.
    */
   public static final class DefaultImpls {
      public static void getType$annotations() {
      }

      public static void getStatus$annotations() {
      }
   }
}
