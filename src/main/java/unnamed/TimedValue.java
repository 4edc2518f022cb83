/*
 * Pairs an int index with a long timestamp as an immutable value.
 */
package unnamed;

public final class TimedValue {
    public final int index;
    public final long timestamp;

    public TimedValue(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
