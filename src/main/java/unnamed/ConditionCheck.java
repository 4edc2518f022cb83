/*
 * Is satisfied when the beyond-bounds modifier reports it can scroll past the stored index, given
 * the interval the scroll state currently holds. The interval is read anew on every check.
 */
package unnamed;

public final class ConditionCheck implements Condition {
    public final LazyListBeyondBoundsModifier beyondBounds;
    public final ScrollState scrollState;
    public final int index;

    public ConditionCheck(LazyListBeyondBoundsModifier beyondBounds, ScrollState state, int index) {
        this.beyondBounds = beyondBounds;
        this.scrollState = state;
        this.index = index;
    }

    @Override
    public final boolean isSatisfied() {
        Interval result = (Interval) this.scrollState.value;
        return this.beyondBounds.canScrollBeyondBounds(result, this.index);
    }
}
