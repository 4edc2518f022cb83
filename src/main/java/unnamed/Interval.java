/*
 * Immutable integer range with value equality. The constructor requires 0 ≤ start ≤ end.
 */
package unnamed;

public final class Interval {
    public final int end;

    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // A negative start, or an end below start, throws IllegalArgumentException. For example,
        // Interval(3, 2) fails the second check.
        if (!(start >= 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(end >= start)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Yields text such as "Interval(start=2, end=5)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.appendIntAndChar(sb, this.end, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    public int hashCode() {
        // Example: Interval(2, 5) hashes to 2*31+5 = 67.
        return (this.start * 31) + this.end;
    }
}
