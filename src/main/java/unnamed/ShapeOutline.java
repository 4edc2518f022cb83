/*
 * Produces rectangular outlines of a given size, optionally stretched by the backdrop offset
 * converted to pixels; variant picks the shape, and only variant 2 names itself RectangleShape.
 */
package unnamed;

public final class ShapeOutline implements OutlineProvider {
    // 0 and 1 extend the rectangle vertically or horizontally by the backdrop offset, 2 is a plain rectangle
    public final int variant;

    public ShapeOutline(int variant) {
        this.variant = variant;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        switch (this.variant) {
            case 0:
                AccountScreens.checkNotNullParameter(layoutDirection, "layoutDirection");
                AccountScreens.checkNotNullParameter(density, "density");
                float offset = density.toPx(BackdropDefaults.maxBackdropOffset);
                // E.g. size 100 by 200 with an offset of 50 px gives the rectangle from (0, -50)
                // to (100, 250), stretched both up and down.
                return new RectangleOutline(new GeometryRect(0.0f, -offset, RangeValue.width(size), RangeValue.height(size) + offset));
            case 1:
                AccountScreens.checkNotNullParameter(layoutDirection, "layoutDirection");
                AccountScreens.checkNotNullParameter(density, "density");
                float offset2 = density.toPx(BackdropDefaults.maxBackdropOffset);
                // The same stretch applied left and right: from (-offset, 0) to (width + offset,
                // height).
                return new RectangleOutline(new GeometryRect(-offset2, 0.0f, RangeValue.width(size) + offset2, RangeValue.height(size)));
            default:
                AccountScreens.checkNotNullParameter(layoutDirection, "layoutDirection");
                AccountScreens.checkNotNullParameter(density, "density");
                // Any variant other than 0 or 1 lands here, but only 2 reports its name in
                // toString.
                return new RectangleOutline(SizeUtil.toRect(size));
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
