/*
 * Builds one bracketed string per range from a stack of range elements. startRange opens the
 * string, and endRange closes it and appends the string and the range set taken from the stack to
 * strings and ranges at the same index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Builds up range strings between start and end calls.
 */
public final class TextRangeBuilder {
    public StringBuilder builder = null;
    public final ArrayList ranges = new ArrayList<>();
    public final ArrayList strings = new ArrayList<>();
    public final Stack stack = new Stack<>();
    public final TextSink sink;
    public int openDepth = 0;
    public int pendingCount = -1;
    public boolean first = true;

    public TextRangeBuilder(TextSink sink) {
        this.sink = sink;
    }

    /**
     * Copies the bottom count elements of the stack, since Stack.get(0) is the oldest pushed item;
     * a count above the stack size throws.
     */
    public final RangeSet collectRanges(int count) {
        RangeElement[] array = new RangeElement[count];
        for (int i = 0; i < count; i++) {
            array[i] = (RangeElement) this.stack.get(i);
        }
        return new RangeSet(array);
    }

    public final void endRange() {
        RangeUtil.checkState("Can't end range without starting a range!", this.builder != null);
        StringBuilder result = this.builder;
        int i = 0;
        // With openDepth 2 the start wrote "(" and two ":(", three opens in all, and this writes
        // "))" then ")", three closes. openDepth must be unchanged since startRange for the
        // brackets to balance.
        while (i < this.openDepth) {
            result.append(")");
            i++;
        }
        result.append(")");
        RangeSet ranges = collectRanges(this.pendingCount);
        String str = RangeUtil.finishString(result.toString());
        this.strings.add(str);
        this.ranges.add(ranges);
        this.builder = null;
    }

    public final void startRange() {
        StringBuilder result;
        // A second startRange while a range is open does nothing, so repeated starts share one
        // builder.
        if (this.builder == null) {
            result = new StringBuilder();
            result.append("(");
            RangeSet markerSequence = collectRanges(this.openDepth);
            RangeIterator markerIterator = new RangeIterator(markerSequence);
            while (markerIterator.hasNext()) {
                RangeElement element = (RangeElement) markerIterator.next();
                result.append(RangeUtil.formatPrefix(element.value));
                result.append(":(");
            }
            this.builder = result;
            this.first = false;
        }
    }
}
