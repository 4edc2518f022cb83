/*
 * Immutable value for one inbox conversation row, exposed through the superclass accessor
 * overrides and compared by value. It holds a name, an image URL, the last message, a sent date
 * and unread, online and admin flags. equals, hashCode and toString cover all eight fields,
 * including blurHash, which the constructor always leaves null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage extends dc1 {
    public final String name;
    public final String imageUrl;
    public final String blurHash;
    public final xf8 lastMessage;
    public final String sentDate;
    public final boolean unread;
    public final boolean online;
    public final boolean admin;

    /**
     * The superclass receives false plus lastMessage, sentDate and the three flags. Intrinsics
     * throws if name or lastMessage is null, while imageUrl and sentDate may be null.
     */
    public ChatMessage(String name, String imageUrl, xf8 lastMessage, String sentDate, boolean unread, boolean online, boolean admin) {
        super(false, lastMessage, sentDate, unread, online, admin);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        this.name = name;
        this.imageUrl = imageUrl;
        // No parameter feeds blurHash, so b() returns null for every instance and two instances
        // never differ in this field.
        this.blurHash = null;
        this.lastMessage = lastMessage;
        this.sentDate = sentDate;
        this.unread = unread;
        this.online = online;
        this.admin = admin;
    }

    @Override
    public final String f() {
        return this.name;
    }

    @Override
    public final String d() {
        return this.imageUrl;
    }

    @Override
    public final String b() {
        return this.blurHash;
    }

    @Override
    public final xf8 e() {
        return this.lastMessage;
    }

    @Override
    public final String h() {
        return this.sentDate;
    }

    @Override
    public final boolean i() {
        return this.unread;
    }

    @Override
    public final boolean g() {
        return this.online;
    }

    @Override
    public final boolean a() {
        return this.admin;
    }

    /**
     * The class is final, so the instanceof check means the other object is exactly a ChatMessage.
     * Fields are compared in declaration order, and the method returns at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }

        ChatMessage chatMsg = (ChatMessage) other;

        if (!Intrinsics.areEqual(this.name, chatMsg.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, chatMsg.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurHash, chatMsg.blurHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMessage, chatMsg.lastMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentDate, chatMsg.sentDate)) {
            return false;
        }
        if (this.unread != chatMsg.unread) {
            return false;
        }
        if (this.online != chatMsg.online) {
            return false;
        }
        if (this.admin != chatMsg.admin) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier polynomial over the same fields equals compares, so equal
        // objects hash alike. name and lastMessage are dereferenced directly because the
        // constructor rejects null for them.
        int nameHash = this.name.hashCode();
        int total = nameHash * 31;

        // A nullable string contributes 0 when null, so a null imageUrl and the always-null
        // blurHash add nothing before the multiply.
        String img = this.imageUrl;
        int imgHash = 0;
        if (img != null) imgHash = img.hashCode();
        total = (total + imgHash) * 31;

        String hash = this.blurHash;
        int blurHashCode = 0;
        if (hash != null) blurHashCode = hash.hashCode();
        total = (total + blurHashCode) * 31;

        int lastHash = this.lastMessage.hashCode();
        total = (total + lastHash) * 31;

        String date = this.sentDate;
        int dateHash = 0;
        if (date != null) dateHash = date.hashCode();
        total = (total + dateHash) * 31;

        // Each flag contributes 1 or 0, and admin is added last without a trailing multiply. For
        // example, if every earlier term is 0 and only admin is true, the result is 1.
        int unreadHash = (this.unread ? 1 : 0);
        total = (total + unreadHash) * 31;

        int onlineHash = (this.online ? 1 : 0);
        total = (total + onlineHash) * 31;

        int adminHash = (this.admin ? 1 : 0);
        total = total + adminHash;

        return total;
    }

    @Override
    public final String toString() {
        // The text starts with "Message(" rather than the class name, and the helper appends the
        // admin flag and the closing parenthesis.
        StringBuilder sb = new StringBuilder("Message(name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", blurHash=");
        sb.append(this.blurHash);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", sentDate=");
        sb.append(this.sentDate);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", admin=");
        return StringBuilderFinisher.appendAndBuild(sb, this.admin, ")");
    }
}
