/*
 * Request value naming a user, flags for received, declined and relationToMe, and an origin, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class ShowPowerMessageRequest {

    public final long userId;

    public final boolean received;

    public final boolean declined;

    public final PowerMessageOrigin origin;

    public final boolean relationToMe;

    public ShowPowerMessageRequest(long userId, boolean received, boolean declined, PowerMessageOrigin origin, boolean relationToMe) {
        this.userId = userId;
        this.received = received;
        this.declined = declined;
        this.origin = origin;
        this.relationToMe = relationToMe;
    }

    @Override
    public final String toString() {
        long userId = this.userId;
        // The user id is formatted by UserId rather than appended as a raw long.
        String userIdString = UserId.toStringValue(userId);
        StringBuilder sb = MiscHelpers.concatThreeStringsBuilder("ShowPowerMessageRequest(userId=", userIdString, ", received=");
        sb.append(this.received);
        sb.append(", declined=");
        sb.append(this.declined);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", relationToMe=");
        return StringBuilderFinisher.appendBooleanAndClose(sb, this.relationToMe, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowPowerMessageRequest)) return false;
        ShowPowerMessageRequest that = (ShowPowerMessageRequest)other;
        long otherUserId = that.userId;
        // The user id is compared through UserId.equalsLong, and origin is compared by reference.
        if (!UserId.equalsLong(this.userId, otherUserId)) return false;
        if (this.received != that.received) return false;
        if (this.declined != that.declined) return false;
        if (this.origin != that.origin) return false;
        return this.relationToMe == that.relationToMe;
    }

    @Override
    public final int hashCode() {
        long value = this.userId;
        // Starts from the UserId hash of the id; each later field is added after multiplying by
        // 31, with booleans contributing 1 or 0.
        int hash = UserId.hashLong(value);
        hash *= 31;
        hash += this.received ? 1 : 0;
        hash *= 31;
        hash += this.declined ? 1 : 0;
        hash *= 31;
        hash += this.origin.hashCode();
        hash *= 31;
        hash += this.relationToMe ? 1 : 0;
        return hash;
    }
}
