/*
 * Time filter that wraps one TimeValue. equals, hashCode and toString are all based on that value.
 */
package unnamed;

public final class TimeTo extends TimeFilter {
    public final TimeValue time;

    public TimeTo(TimeValue time) {
        KotlinChecks.checkNotNullParameter(time, "time");
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeTo)) {
            return false;
        }
        TimeTo s = (TimeTo) obj;
        // Two TimeTo filters are equal when their times are equal, and hashCode uses the time's
        // hash, so equal filters hash alike.
        return KotlinChecks.areEqual(this.time, s.time);
    }

    @Override
    public final int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeTo(time=" + this.time + ")";
    }
}
