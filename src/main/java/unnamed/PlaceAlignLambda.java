/*
 * Places a single child inside a layout block. The constructor decides the mode: the (maxWidth,
 * placeable, maxHeight) form centres the child, while the (placeable, x, y) form places it at
 * fixed coordinates held in maxWidth and maxHeight.
 */
package unnamed;

public final class PlaceAlignLambda extends LambdaBase implements Function1 {
    /**
     * 1 centres the child and 0 uses fixed offsets; it is set only by the constructor that was
     * called.
     */
    public final int mode;
    public final int maxWidth;
    public final Placeable placeable;
    public final int maxHeight;

    public PlaceAlignLambda(int maxWidth, Placeable placeable, int maxHeight) {
        super(1);
        this.mode = 1;
        this.maxWidth = maxWidth;
        this.placeable = placeable;
        this.maxHeight = maxHeight;
    }

    public final void placeAt(PlacementScope scope) {
        int maxHeight = this.maxHeight;
        int maxWidth = this.maxWidth;
        Placeable placeable = this.placeable;

        switch (this.mode) {
            case 0:
                Mapper.checkNotNullParameter(scope, "$this$layout");
                // In mode 0 the two size fields act as the x and y offsets.
                PlacementScope.place(placeable, maxWidth, maxHeight, 0.0f);
                return;
            default:
                Mapper.checkNotNullParameter(scope, "$this$layout");
                // centre the child inside the available space
                float x = (maxWidth - placeable.width) / 2.0f;
                // Example: space 100 by 50 and child 40 by 16 gives (100 - 40) / 2 = 30 and (50 -
                // 16) / 2 = 17; a child wider than the space gets a negative x and overhangs both
                // sides equally.
                int rx = Coroutines.roundToInt(x);
                float y = (maxHeight - placeable.height) / 2.0f;
                int ry = Coroutines.roundToInt(y);
                PlacementScope.place(placeable, rx, ry, 0.0f);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                placeAt((PlacementScope) o);
                return unit;
            default:
                placeAt((PlacementScope) o);
                return unit;
        }
    }

    public PlaceAlignLambda(Placeable placeable, int maxWidth, int maxHeight) {
        super(1);
        this.mode = 0;
        this.placeable = placeable;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
