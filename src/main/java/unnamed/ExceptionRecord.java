/*
 * Holds one exception's description as final fields: type, reason, stack frames, an optional cause
 * and an overflow count. equals and hashCode walk the same fields in the same order, so equal
 * records always hash alike. toString lists every field in that order.
 */
package unnamed;

public final class ExceptionRecord extends ExceptionDetails {
    // Exception type description
    public final String type;

    // Exception reason
    public final String reason;

    /**
     * equals and hashCode call methods on this list without a null check, so it must be non-null;
     * the same holds for type.
     */
    public final ReadOnlyList frames;

    // Caused by.
    public final ExceptionDetails causedBy;

    /**
     * Compared last in equals and mixed in last in hashCode.
     */
    public final int overflowCount;

    public ExceptionRecord(String type, String reason, ReadOnlyList frames, ExceptionDetails causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
        public final boolean equals(Object o) {
        // Starts true; the first failing check clears it, and the nested else chain then skips
        // every later check.
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExceptionRecord)) {
            return false;
        }
        ExceptionRecord other = (ExceptionRecord) (ExceptionDetails) o;
        String type = other.type;
        if (!this.type.equals(type)) {
            equal=false;
        }
        else {
            // Exception reason
            String reason = this.reason;
            // Null-safe: two null reasons count as equal, but a null and a non-null reason do not.
            if ((reason == null) ? other.reason != null : !reason.equals(other.reason)) {
                equal=false;
            }
            else {
                ReadOnlyList frames = other.frames;
                if (!this.frames.equals(frames)) {
                    equal=false;
                }
                else {
                    ExceptionDetails causedBy = other.causedBy;
                    ExceptionDetails thisCausedBy = this.causedBy;
                    // Same null rule as reason; a non-null cause is compared through its own
                    // equals, so the whole cause chain is checked.
                    if ((thisCausedBy == null) ? causedBy != null : !thisCausedBy.equals(causedBy)) {
                        equal=false;
                    }
                    else if (this.overflowCount != other.overflowCount) {
                        equal=false;
                    }
                }
            }
        }
        return equal;
    }

    @Override
        public final int hashCode() {
        int hash = 1000003;
        // Each step XORs one field's hash into the running value and multiplies by 1000003. A null
        // reason or cause adds 0, so with a null reason the next step is just hash1 ^ 0.
        int hash1 = (hash ^ type.hashCode()) * 1000003;
        // Exception reason
        String reason = this.reason;
        return ((((hash1 ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ frames.hashCode()) * 1000003 ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003) ^ overflowCount;
    }

    @Override
        public final String toString() {
        // The count is passed to the helper together with the closing "}" instead of being
        // appended here.
        return StringBuilderSupport.appendIntAndFinish(new StringBuilder("Exception{type=").append(this.type).append(", reason=").append(this.reason).append(", frames=").append(this.frames).append(", causedBy=").append(this.causedBy).append(", overflowCount="), this.overflowCount, "}");
    }
}
