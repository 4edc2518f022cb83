/*
 * Shape wrapping a rounded rectangle. The constructor precomputes a path only when the corner
 * radii differ, so uniform corners carry no path. Equality and hashing use the rectangle alone.
 */
package unnamed;

public final class RoundRectShape extends ShapeBase {
    public final SkpRoundRect roundRect;
    public final GraphicsPath path;

    public RoundRectShape(SkpRoundRect roundRect) {
        this.roundRect = roundRect;
        long bottomLeft = roundRect.bottomLeft;
        float bottomLeftX = CornerRadius.xOf(bottomLeft);
        long bottomRight = roundRect.bottomRight;
        boolean sameBottomX = bottomLeftX == CornerRadius.xOf(bottomRight);
        long topLeft = roundRect.topLeft;
        long topRight = roundRect.topRight;
        // sameX holds only when all four corners have the same x radius, and sameY compares the y
        // radii the same way.
        boolean sameX = sameBottomX && CornerRadius.xOf(bottomRight) == CornerRadius.xOf(topRight)
                && CornerRadius.xOf(topRight) == CornerRadius.xOf(topLeft);
        boolean sameY = CornerRadius.yOf(bottomLeft) == CornerRadius.yOf(bottomRight)
                && CornerRadius.yOf(bottomRight) == CornerRadius.yOf(topRight)
                && CornerRadius.yOf(topRight) == CornerRadius.yOf(topLeft);
        // A path is only needed when the corners do not all share one radius
        GraphicsPath path;
        // For example, if every corner is (8,8), the path is null. If one corner is (8,4), sameY
        // is false and a path with addRoundRect is built.
        if (!(sameX && sameY)) {
            path = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
            path.addRoundRect(roundRect);
        } else {
            path = null;
        }
        this.path = path;
    }

    /**
     * The path is derived from roundRect, so comparing roundRect alone keeps equals consistent
     * with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRectShape)) {
            return false;
        }
        SkpRoundRect skpRoundRect = ((RoundRectShape) other).roundRect;
        if (!AccountScreens.areEqual(this.roundRect, skpRoundRect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return roundRect.hashCode();
    }
}
