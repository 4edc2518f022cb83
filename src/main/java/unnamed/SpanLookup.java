/*
 * Fixes the span count at 9 for every subclass.
 */
package unnamed;

public abstract class SpanLookup extends SpanCountProvider {
    @Override
    public final int getSpanCount() {
        return 9;
    }
}
