/*
 * Pairs a fixed gg6 item with a mutable int count starting at 0.
 */
package unnamed;

public final class CounterHolder {
    public final gg6 item;
    public int count;

    public CounterHolder(gg6 item) {
        this.item = item;
    }
}
