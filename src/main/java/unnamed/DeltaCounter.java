/*
 * Holds a mutable int count, with equality on that count and a toString of the form
 * DeltaCounter(count=N).
 */
package unnamed;

public final  class DeltaCounter {
    public int count = 0;

    public final String toString() {
        return MiscHelpers.appendIntAndChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    /**
     * The hash is the count itself, so it changes whenever count is updated.
     */
    public final int hashCode() {
        return this.count;
    }
}
