/*
 * Zero-argument function that answers one of two questions about an Owner. Variant 0 returns TRUE
 * when either getVisibility() or getVisibilityState() equals Visible. Any other variant returns,
 * as a boxed Long, the largest duration among the animations of owner.items and the durationState
 * values of owner.otherItems.
 */
package unnamed;

import java.util.ListIterator;

public final class ItemVisibilityFunction extends Lambda implements Function0 {
    public final int variant;
    public final Owner owner;

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.variant;
        Owner owner = this.owner;
        switch (i) {
            case 0:
                Visibility visibility = Visibility.Visible;
                if (owner.getVisibility() != visibility && owner.getVisibilityState() != visibility) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                // Both list iterators are cast to IteratorWrapper, so the lists must return that
                // iterator type or the cast throws.
                ListIterator listIterator = owner.items.listIterator();
                // Starting at 0 makes the result 0 when both lists are empty, and it never returns
                // a negative value. For example, item durations 300 and 150 plus a child at 450
                // give 450.
                long j = 0;
                while (true) {
                    IteratorWrapper iteratorWrapper = (IteratorWrapper) listIterator;
                    if (iteratorWrapper.hasNext()) {
                        Item item = (Item) iteratorWrapper.next();
                        j = Math.max(j, item.getAnimation().duration);
                    } else {
                        ListIterator listIterator2 = owner.otherItems.listIterator();
                        while (true) {
                            IteratorWrapper iteratorWrapper2 = (IteratorWrapper) listIterator2;
                            if (iteratorWrapper2.hasNext()) {
                                // Each child owner contributes its durationState value, unboxed
                                // from Number to long.
                                j = Math.max(j, ((Number) ((Owner) iteratorWrapper2.next()).durationState.getValue()).longValue());
                            } else {
                                return Long.valueOf(j);
                            }
                        }
                    }
                }
        }
    }

    public ItemVisibilityFunction(Owner owner, int i) {
        super(0);
        this.variant = i;
        this.owner = owner;
    }
}
