/*
 * Turns a NotificationPayload made of raw string fields into typed notification objects. Two
 * builders do the shared parsing: zoeNotification reads the type, sound flag and sent date, and
 * chatMessageNotification also reads the sender, display name, thumbnail, preview and admin flag.
 * Each specific factory wraps one of these and checks its own extra fields. A missing required
 * field causes an IllegalArgumentException that names the first absent field.
 */
package unnamed;

public abstract class NotificationFactoryKt {
   public static final ChatMessageNotification chatMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      // The type lookup goes through NotificationType.Companion.get on the raw string, and that
      // method decides how unknown values are handled.
      NotificationType type = NotificationType.Companion.get(notification.getType());
      // parseBoolean gives true only for "true" in any letter case, so a missing or unrecognised
      // sound value means no sound.
      boolean sound = Boolean.parseBoolean(notification.getSound());
      // Long.parseLong throws NumberFormatException for a missing or non-numeric date, so each
      // factory fails on the date before reaching its own field checks.
      long sentDate = Long.parseLong(notification.getSentDate());
      String value = notification.getSenderId();
      Number senderIdNumber;
      if (value != null) {
         // A senderId that is present but not numeric throws NumberFormatException instead of the
         // senderId message below.
         senderIdNumber = Integer.parseInt(value);
      } else {
         senderIdNumber = null;
      }

      if (senderIdNumber != null) {
         int senderId = senderIdNumber.intValue();
         value = notification.getDisplayName();
         String displayName = value;
         if (value == null) {
            // A missing display name becomes an empty string and a missing thumbnail becomes a
            // placeholder name, so neither field is required for chat notifications.
            displayName = "";
         }

         value = notification.getThumbnail();
         String thumbnail = value;
         if (value == null) {
            thumbnail = "missing_chat_thumbnail";
         }

         value = notification.getPreview();
         Boolean previewValue;
         if (value != null) {
            // Only an absent preview is rejected. Any present value parses, and anything other
            // than "true" gives false.
            previewValue = Boolean.parseBoolean(value);
         } else {
            previewValue = null;
         }

         if (previewValue == null) {
            throw new IllegalArgumentException("preview field has to be specified!".toString());
         } else {
            boolean preview = previewValue;
            Boolean adminValue = notification.getAdmin();
            boolean admin;
            // An absent admin flag defaults to false.
            if (adminValue != null) {
               admin = adminValue;
            } else {
               admin = false;
            }

            return new ChatMessageNotification(type, sound, sentDate, senderId, displayName, thumbnail, preview, admin);
         }
      } else {
         throw new IllegalArgumentException("senderId field has to be specified! ".toString());
      }
   }

   public static final ChatVerificationMessageNotification chatVerificationMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      // Constructor arguments are evaluated left to right, so the chat fields are checked before
      // the status is parsed.
      return new ChatVerificationMessageNotification(chatMessageNotification(notification), AppUtilsKt.parseStatus(notification.getStatus()));
   }

   public static final EncounterNotification encounterNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new EncounterNotification(zoeNotification(notification));
   }

   /**
    * The giphy, location, match, snap, sticker, video and voice factories add nothing beyond the
    * chat fields; each one only wraps the shared chat result in its own type.
    */
   public static final GiphyMessageNotification giphyMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new GiphyMessageNotification(chatMessageNotification(notification));
   }

   public static final LocationMessageNotification locationMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new LocationMessageNotification(chatMessageNotification(notification));
   }

   public static final LoveKeyNotification loveKeyNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      // The base fields are parsed first. The checks then run in the order lovekey, senderId,
      // displayName, thumbnail, so the error names the first one that is missing.
      ZoeNotificationImpl base = zoeNotification(notification);
      String loveKey = notification.getLoveKey();
      if (loveKey != null) {
         String value = notification.getSenderId();
         Number senderIdNumber;
         if (value != null) {
            senderIdNumber = Integer.parseInt(value);
         } else {
            senderIdNumber = null;
         }

         if (senderIdNumber != null) {
            int senderId = senderIdNumber.intValue();
            value = notification.getDisplayName();
            if (value != null) {
               String thumbnail = notification.getThumbnail();
               if (thumbnail != null) {
                  // Unlike chat notifications, this type requires both the display name and the
                  // thumbnail and has no defaults for them.
                  return new LoveKeyNotification(base, loveKey, senderId, value, thumbnail);
               } else {
                  throw new IllegalArgumentException("thumbnail field has to be specified! ".toString());
               }
            } else {
               throw new IllegalArgumentException("displayName field has to be specified! ".toString());
            }
         } else {
            throw new IllegalArgumentException("senderId field has to be specified! ".toString());
         }
      } else {
         throw new IllegalArgumentException("lovekey field has to be specified! ".toString());
      }
   }

   public static final MatchMessageNotification matchMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new MatchMessageNotification(chatMessageNotification(notification));
   }

   public static final PhotoRejectionNotification photoRejectionNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      ZoeNotificationImpl base = zoeNotification(notification);
      // Only null is rejected, so an empty reason string passes.
      String reason = notification.getReason();
      if (reason != null) {
         return new PhotoRejectionNotification(base, reason);
      } else {
         throw new IllegalArgumentException("reason field has to be specified! ".toString());
      }
   }

   public static final PhotoVerificationNotification photoVerificationNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      // The status comes from AppUtilsKt.parseStatus on the raw status string, after the base
      // fields are parsed.
      return new PhotoVerificationNotification(zoeNotification(notification), AppUtilsKt.parseStatus(notification.getStatus()));
   }

   public static final PremiumNotification premiumNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      ZoeNotificationImpl base = zoeNotification(notification);
      String value = notification.getMonths();
      // When the fields are absent, months defaults to 0 and days to 10. Present values must be
      // integers, or parseInt throws. For example, months "3" with no days gives
      // PremiumNotification(base, 3, 10).
      int days = 10;
      int months;
      if (value != null) {
         months = Integer.parseInt(value);
      } else {
         months = 0;
      }

      value = notification.getDays();
      if (value != null) {
         days = Integer.parseInt(value);
      }

      return new PremiumNotification(base, months, days);
   }

   public static final RemoteNotification remoteNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      ZoeNotificationImpl base = zoeNotification(notification);
      String text = notification.getText();
      // Only null is checked, so a present empty string is accepted as the text.
      if (text != null) {
         return new RemoteNotification(base, text);
      } else {
         throw new IllegalArgumentException("text field has to be specified! ".toString());
      }
   }

   public static final SnapMessageNotification snapMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new SnapMessageNotification(chatMessageNotification(notification));
   }

   public static final StickerMessageNotification stickerMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new StickerMessageNotification(chatMessageNotification(notification));
   }

   public static final TextMessageNotification textMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      // The chat fields are validated before the text, so a payload missing both senderId and text
      // reports senderId.
      ChatMessageNotification chatMessage = chatMessageNotification(notification);
      String text = notification.getText();
      if (text != null) {
         return new TextMessageNotification(chatMessage, text);
      } else {
         throw new IllegalArgumentException("text field has to be specified! ".toString());
      }
   }

   public static final VideoMessageNotification videoMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new VideoMessageNotification(chatMessageNotification(notification));
   }

   public static final VoiceMessageNotification voiceMessageNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new VoiceMessageNotification(chatMessageNotification(notification));
   }

   /**
    * Base parsing used by the non-chat factories. chatMessageNotification repeats these same three
    * steps itself.
    */
   public static final ZoeNotificationImpl zoeNotification(NotificationPayload notification) {
      AccountScreens.checkNotNullParameter(notification, "notification");
      return new ZoeNotificationImpl(NotificationType.Companion.get(notification.getType()), Boolean.parseBoolean(notification.getSound()), Long.parseLong(notification.getSentDate()));
   }
}
