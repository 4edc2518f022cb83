/*
 * Describes one scroll axis with a current and a maximum value that are read from providers on
 * demand, plus a flag for reversed direction.
 */
package unnamed;

public final class ScrollAxisRange {
    public final ValueProvider maxValue;
    public final boolean reverseScrolling;
    public final ValueProvider value;

    public ScrollAxisRange(ValueProvider value, ValueProvider maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
        // toString calls both providers each time, so it prints their current values and expects
        // each provider to return a Number.
        builder.append(((Number) this.value.invoke()).floatValue());
        builder.append(", maxValue=");
        builder.append(((Number) this.maxValue.invoke()).floatValue());
        builder.append(", reverseScrolling=");
        return StringBuilderBooleans.appendAndClose(builder, this.reverseScrolling, ')');
    }
}
