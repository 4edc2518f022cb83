/*
 * An immutable value pairing a swiped item with a rewind direction. equals and hashCode use both
 * fields, and toString prints the direction by name.
 */
package unnamed;

public final class RewindItem {
    public final Object swipingItem;
    public final int rewindDirection;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewindItem)) {
            return false;
        }
        RewindItem rewindItem = (RewindItem)obj;
        return AccountScreens.areEqual(swipingItem, rewindItem.swipingItem) && rewindDirection == rewindItem.rewindDirection;

    }

    @Override
    public final int hashCode() {
        Object obj = swipingItem;
        // A null item counts as 0. An item hash of 2 gives 62 plus the direction's hash.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        return ScaleMode.hashOf(rewindDirection) + result;
    }

    @Override
    public final String toString() {
        return "RewindItem(swipingItem=" + swipingItem + ", rewindDirection=" + StringBuilderHelper.directionName(rewindDirection) + ")";
    }

    public RewindItem(Object swipingItem, int rewindDirection) {
        super();
        this.swipingItem = swipingItem;
        this.rewindDirection = rewindDirection;
    }
}
