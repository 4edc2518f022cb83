/*
 * Places a captured Placeable inside a layout's placement scope, with placeId choosing a variant
 * that puts it at offset (0, 0). invoke casts its argument to PlacementScope, runs place and
 * returns Unit. Most ids use PlacementScope.place; id 6 uses placeWithZIndex with a zero z-index,
 * id 9 uses placeRelative, and id 3 computes the position itself, mirroring it when the parent
 * lays out right to left.
 */
package unnamed;

public final class PlacementLambda extends Lambda implements Function1 {
    /**
     * Set once in the constructor; ids other than 3, 6 and 9 reach the same place call, including
     * any id above 9 through the default branch.
     */
    public final int placeId;
    public final Placeable $targetPlaceable;

    /**
     * Each branch first checks that the scope is non-null and throws if it is null, before
     * anything is placed.
     */
    public final void place(PlacementScope placementScope) {
        switch (this.placeId) {
            case 0:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // places at the origin, mirrored when the parent lays out right to left
                long origin = IntOffset.Zero;
                // Mirroring is skipped when the parent width reported is 0, so the placeable then
                // stays at the origin even in a right-to-left parent.
                if (PlacementScope.parentLayoutDirection != LayoutDirection.Ltr && PlacementScope.getParentWidth(placementScope) != 0) {
                    // x sits in the upper 32 bits of an IntOffset, so shifting by 32 extracts it;
                    // e.g. parent width 400, placeable width 100 and origin x 0 give mirrored x
                    // 300, with y staying 0.
                    long mirrored = IntOffsetKt.IntOffset(PlacementScope.getParentWidth(placementScope) - this.$targetPlaceable.width - (int) (origin >> 32), IntOffset.getY(origin));
                    // The apparent-to-real offset is added to both coordinates in either
                    // direction, and placeAt gets z-index 0 and no layer block.
                    long apparentToRealOffset = this.$targetPlaceable.getApparentToRealOffset();
                    int y = IntOffset.getY(mirrored);
                    this.$targetPlaceable.placeAt(IntOffsetKt.IntOffset((int) (mirrored >> 32) + (int) (apparentToRealOffset >> 32), IntOffset.getY(apparentToRealOffset) + y), 0.0f, null);
                } else {
                    long apparentToRealOffset = this.$targetPlaceable.getApparentToRealOffset();
                    int y = IntOffset.getY(origin);
                    this.$targetPlaceable.placeAt(IntOffsetKt.IntOffset((int) (origin >> 32) + (int) (apparentToRealOffset >> 32), IntOffset.getY(apparentToRealOffset) + y), 0.0f, null);
                }
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                // Unlike the other branches, this call takes no placementScope argument.
                PlacementScope.placeWithZIndex(this.$targetPlaceable, 0, 0, 0.0f);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.placeRelative(placementScope, this.$targetPlaceable, 0, 0);
                break;
            default:
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                PlacementScope.place(placementScope, this.$targetPlaceable, 0, 0);
                break;
        }
    }

    /**
     * Both values are final and read on every call to invoke.
     */
    public PlacementLambda(int i, Placeable placeable) {
        super(1);
        this.placeId = i;
        this.$targetPlaceable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.placeId) {
            case 0:
                place((PlacementScope) obj);
                break;
            case 1:
                place((PlacementScope) obj);
                break;
            case 2:
                place((PlacementScope) obj);
                break;
            case 3:
                place((PlacementScope) obj);
                break;
            case 4:
                place((PlacementScope) obj);
                break;
            case 5:
                place((PlacementScope) obj);
                break;
            case 6:
                place((PlacementScope) obj);
                break;
            case 7:
                place((PlacementScope) obj);
                break;
            case 8:
                place((PlacementScope) obj);
                break;
            case 9:
                place((PlacementScope) obj);
                break;
            default:
                place((PlacementScope) obj);
                break;
        }
        return unit;
    }
}
