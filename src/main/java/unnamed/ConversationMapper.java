/*
 * Static, stateless mappers from a conversation response to three targets. The ChatConversation
 * mapper is strict and throws when the key or last message is missing. The Conversation list-item
 * mapper is lenient, with a fallback for the id, name, preview, date and user id. The request
 * mapper copies fields back for writing. string turns a message subtype into either its own text
 * or a string resource, and the list-item mapper uses it for the preview line.
 */
package unnamed;

import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.firebase.FirebasePhoto;

import java.util.Date;

public abstract class ConversationMapper {
    /**
     * Builds a ChatConversation and throws IllegalArgumentException if the key or the last message
     * is null, so callers must only pass complete responses.
     */
    public static final ChatConversation conversation(FirebaseConversationResponse firebaseConversation) {
        AccountScreens.checkNotNullParameter(firebaseConversation, "firebaseConversation");
        String key = firebaseConversation.getKey();
        if (key == null) {
            throw new IllegalArgumentException("id can not be null".toString());
        } else {
            boolean unread = firebaseConversation.getUnread();
            User user = UserFactory.createUser(firebaseConversation.getOtherUser());
            FirebaseMessageResponse message = firebaseConversation.getLastMessage();
            if (message == null) {
                throw new IllegalArgumentException("lastMessage can not be null".toString());
            } else {
                Message lastMessage = MessageMapperKt.message(message);
                String receipt = firebaseConversation.getReceipt();
                String unreadReceipt = firebaseConversation.getUnreadReceipt();
                return new ChatConversation(key, unread, user, lastMessage, receipt, unreadReceipt, null, 64, null);
            }
        }
    }

    /**
     * Copies the unread flag, other user, last message and both receipts unchanged, and always
     * stamps ConversationDefaults.type as the request type.
     */
    public static final FirebaseConversationRequest firebaseConversationRequest(FirebaseConversationResponse firebaseConversationResponse) {
        AccountScreens.checkNotNullParameter(firebaseConversationResponse, "firebaseConversationResponse");
        boolean unread = firebaseConversationResponse.getUnread();
        return new FirebaseConversationRequest(unread, firebaseConversationResponse.getOtherUser(), firebaseConversationResponse.getLastMessage(), firebaseConversationResponse.getReceipt(), firebaseConversationResponse.getUnreadReceipt(), ConversationDefaults.type);
    }

    /**
     * Only text messages show their own content. Every other known subtype maps to a fixed
     * resource, and unmatched subtypes get the unknown-message resource.
     */
    public static final MessageContent string(Message message, int loggedInUserId) {
        AccountScreens.checkNotNullParameter(message, "<this>");
        // Chooses between the "sent" wording for the user's own messages and the notification
        // subtitle wording for messages received from the other user. For example, a photo from
        // the logged-in user gives photo_sent.
        boolean isFromLoggedInUser = ((int) message.getSenderId()) == loggedInUserId;
        if (message instanceof TextMessage) {
            return new TextContent(((TextMessage) message).getText());
        } else if (message instanceof GiphyMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.gif_sent, null) : new ResourceText(R.string.in_app_notification_gif_message_subtitle, null);

        } else if (message instanceof PhotoMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.photo_sent, null) : new ResourceText(R.string.in_app_notification_photo_message_subtitle, null);

        } else if (message instanceof VideoMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.video_sent, null) : new ResourceText(R.string.in_app_notification_video_message_subtitle, null);

        } else if (message instanceof MatchMessage) {
            // Match messages use one title whoever sent them, so the sender check is ignored here.
            return new ResourceText(R.string.in_app_notification_match_title, null);

        } else if (message instanceof VoiceMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.voice_sent, null) : new ResourceText(R.string.in_app_notification_voice_message_subtitle, null);

        } else if (message instanceof StickerMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.sticker_sent, null) : new ResourceText(R.string.in_app_notification_sticker_message_subtitle, null);

        } else if (message instanceof LocationMessage) {
            return isFromLoggedInUser ? new ResourceText(R.string.location_sent, null) : new ResourceText(R.string.in_app_notification_location_message_subtitle, null);
        } else {
            return new ResourceText(R.string.error_unknown_message, null);
        }
    }

    /**
     * Unlike the single-argument overload, a missing last message does not throw. The preview and
     * sent date fall back instead, and only a null key throws.
     */
    public static final Conversation conversation(FirebaseConversationResponse firebaseConversation, int loggedInUserId) {
        AccountScreens.checkNotNullParameter(firebaseConversation, "firebaseConversation");
        FirebaseMessageResponse lastMessage = firebaseConversation.getLastMessage();
        Message message;
        if (lastMessage != null) {
            message = MessageMapperKt.message(lastMessage);
        } else {
            message = null;
        }

        MessageContent content;
        // With no last message, the preview falls back to the unknown-message resource.
        if (message == null || (content = string(message, loggedInUserId)) == null) {
            content = new ResourceText(R.string.error_unknown_message, null);
        }

        // The other user's id is preferred, and the key is only parsed when that id is null.
        Long id = firebaseConversation.getOtherUser().getId();
        if (id == null) {
            String key = firebaseConversation.getKey();
            if (key != null) {
                // Falls back to the user id embedded in the conversation key
                String idPart = (String) CollectionsKt.elementOrNull(Strings.split(key, new String[]{"-"}, 0, 6));
                if (idPart != null) {
                    // A non-numeric part yields null, which later becomes user id -1.
                    id = StringNumberConversionsKt.toLongOrNull(idPart);
                } else {
                    id = null;
                }
            } else {
                id = null;
            }
        }

        String name = firebaseConversation.getOtherUser().getName();
        // The user's name is preferred, then the display name, then a single space.
        if (name == null) {
            name = firebaseConversation.getOtherUser().getDisplayName();
        }

        String key = firebaseConversation.getKey();
        if (key == null) {
            throw new IllegalArgumentException("conversation id can not be null".toString());
        }
        boolean unread = firebaseConversation.getUnread();
        // -1 marks a conversation whose other user's id could not be found from either source.
        long userId = id != null ? id.longValue() : -1L;
        String displayName = name == null ? " " : name;

        FirebasePhoto thumbnails = firebaseConversation.getOtherUser().getThumbnails();
        String large = thumbnails != null ? thumbnails.getLarge() : null;

        FirebasePhoto smallThumbnails = firebaseConversation.getOtherUser().getThumbnails();
        String small = smallThumbnails != null ? smallThumbnails.getSmall() : null;

        Date sentDate;
        // With no message or no sent date, the current time is used, so the date is never null.
        if (message == null || (sentDate = message.getSentDate()) == null) {
            sentDate = new Date();
        }

        boolean admin = firebaseConversation.getOtherUser().getAdmin();
        return new Conversation(key, unread, userId, displayName, large, small, content, sentDate, admin);
    }
}
