/*
 * Iterable whose iterator type depends on the constructor used. The SwitchingCallable constructor
 * sets kind 0 and yields a CallableIterator; the ElementIterable constructor sets kind 1 and
 * yields an ElementIterator.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable implements ElementIterable {
    public final int kind;
    public final Object source;
    public final Mapper sendChannel;

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each call builds a new iterator and hands it this instance, which exposes source
                // and sendChannel.
                return new CallableIterator(this);
            default:
                return new ElementIterator(this);
        }
    }

    public FilteringIterable(ElementIterable shared, Mapper downstream) {
        this.kind = 1;
        this.source = shared;
        this.sendChannel = downstream;
    }

    public FilteringIterable(SwitchingCallable sequence, Mapper predicate) {
        this.kind = 0;
        this.source = sequence;
        this.sendChannel = predicate;
    }
}
