/*
 * Immutable value object for one conversation entry, holding the other user's id, name and image
 * URLs, the last message, its sent date, and the unread and admin flags. equals, hashCode and
 * toString all cover the same nine fields, so instances with equal fields compare equal and hash
 * alike.
 */
package unnamed;

import java.util.Date;

public final class Conversation {
    public final String conversationId;
    public final boolean unread;
    public final long otherUserId;
    public final String otherUserName;
    public final String otherUserImageUrl;
    public final String otherUserImageUrlSmall;
    public final MessageContent lastMessage;
    public final Date sentDate;
    public final boolean admin;

    public Conversation(
            String id,
            boolean unread,
            long otherUserId,
            String otherUserName,
            String otherUserImageUrl,
            String otherUserImageUrlSmall,
            MessageContent lastMessage,
            Date sentDate,
            boolean admin
    ) {
        this.conversationId = id;
        this.unread = unread;
        this.otherUserId = otherUserId;
        this.otherUserName = otherUserName;
        this.otherUserImageUrl = otherUserImageUrl;
        this.otherUserImageUrlSmall = otherUserImageUrlSmall;
        this.lastMessage = lastMessage;
        this.sentDate = sentDate;
        this.admin = admin;
    }

    @Override
    public final int hashCode() {
        // The hash is built Java-style: each step multiplies the running value by 31 and adds the
        // next field's hash, ending with the admin bit. conversationId and lastMessage have
        // hashCode called directly, so both must be non-null here.
        int idHash = conversationId.hashCode() * 31;
        int unreadFlag = unread ? 1 : 0;
        // The ternary just yields the unread flag, so unread adds 1 and read adds 0; for example,
        // an id hash of 5 gives (155 + 1) * 31 = 4836 when unread.
        int withUnread = (idHash + (unreadFlag != 0 ? 1 : unreadFlag)) * 31;
        int withUserId = (LongUtils.hashCodeOf(otherUserId) + withUnread) * 31;
        int withName = StringUtils2.mixStringHash(otherUserName, withUserId, 31);
        // A null image URL contributes 0 instead of throwing, and the small image URL on the next
        // line is handled the same way.
        int withImage = (withName + (otherUserImageUrl == null ? 0 : otherUserImageUrl.hashCode())) * 31;
        int withSmallImage = (withImage + (otherUserImageUrlSmall != null ? otherUserImageUrlSmall.hashCode() : 0)) * 31;
        int withMessage = (lastMessage.hashCode() + withSmallImage) * 31;
        int withDate = StringUtils2.mixHash(sentDate, withMessage, 31);
        int adminFlag = admin ? 1 : 0;
        // The final step adds 1 for an admin conversation without multiplying again, so otherwise
        // identical admin and non-admin copies differ by exactly 1.
        return withDate + (adminFlag == 0 ? adminFlag : 1);
    }

    @Override
    public final String toString() {
        String otherUserIdText = LongUtils.toStringOf(otherUserId);
        // otherUserId is rendered through LongUtils first, and BuilderUtils.finish appends the
        // admin flag and the closing parenthesis, giving text like Conversation(id=c1,
        // unread=true, ..., admin=false).
        return BuilderUtils.finish(new StringBuilder("Conversation(id=").append(conversationId).append(", unread=").append(unread).append(", otherUserId=").append(otherUserIdText).append(", otherUserName=").append(otherUserName).append(", otherUserImageUrl=").append(otherUserImageUrl).append(", otherUserImageUrlSmall=").append(otherUserImageUrlSmall).append(", lastMessage=").append(lastMessage).append(", sentDate=").append(sentDate).append(", admin="), admin, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; anything that is not a Conversation, including
        // null, returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof Conversation)) {
            return false;
        } else {
            Conversation conversation = (Conversation) other;
            String id = conversation.conversationId;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // same nine fields feed hashCode, so equal objects get equal hashes.
            if (!Checks.areEqual(this.conversationId, id)) {
                return false;
            } else if (unread != conversation.unread) {
                return false;
            } else if (!LongUtils.areEqual(otherUserId, conversation.otherUserId)) {
                return false;
            } else if (!Checks.areEqual(otherUserName, conversation.otherUserName)) {
                return false;
            } else if (!Checks.areEqual(otherUserImageUrl, conversation.otherUserImageUrl)) {
                return false;
            } else if (!Checks.areEqual(otherUserImageUrlSmall, conversation.otherUserImageUrlSmall)) {
                return false;
            } else if (!Checks.areEqual(lastMessage, conversation.lastMessage)) {
                return false;
            } else if (!Checks.areEqual(sentDate, conversation.sentDate)) {
                return false;
            } else {
                // Reaching here means the other eight fields matched, so the admin flag alone
                // decides the result.
                return admin == conversation.admin;
            }
        }
    }
}
