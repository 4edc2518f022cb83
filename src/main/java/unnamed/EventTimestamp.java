/*
 * Value object for one event timestamp, with equality and hash based only on that timestamp.
 */
package unnamed;

public final class EventTimestamp {
    public final long timestamp;

    public EventTimestamp(long j) {
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof EventTimestamp) && this.timestamp == ((EventTimestamp) obj).timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.timestamp;
        // Folds the long into an int by XOR of its two halves, so timestamp 0x100000002 gives 1 ^
        // 2 = 3, and then XORs in a fixed constant.
        return 0xd4d2d6c0 ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRecord");
        sb.append("{eventType=");
        // The printed event type is always 3; it is not stored in the object.
        sb.append(3);
        sb.append(", eventTimestamp=");
        sb.append(this.timestamp);
        sb.append("}");
        return sb.toString();
    }
}
