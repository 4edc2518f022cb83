/*
 * Builds a speech-bubble outline: a rounded rectangle traced clockwise from its left edge, whose
 * bottom edge may carry a triangular tick. The tickOrientation type places the tick near the
 * start, at the centre or near the end, and any other type leaves the edge straight. The stored
 * sizes are converted to pixels through the given ScreenDensity on every call, and the finished
 * path is returned wrapped in a GenericOutline.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class BubbleShape implements OutlineShape {
    public final float radius;
    public final float tickWidth;
    public final float tickHeight;
    public final IdentityFactory tickOrientation;

    public BubbleShape(float radius, float tickWidth, float tickHeight, IdentityFactory tickOrientation) {
        KotlinChecks.checkNotNullParameter(tickOrientation, "tickOrientation");
        this.radius = radius;
        this.tickWidth = tickWidth;
        this.tickHeight = tickHeight;
        this.tickOrientation = tickOrientation;
    }

    // Rounded rectangle with a small triangular tick on its bottom edge.
    @Override
    public final ShapeOutline createOutline(long size, LayoutDirectionValue layoutDirection, ScreenDensity density) {
        KotlinChecks.checkNotNullParameter(layoutDirection, "layoutDirection");
        KotlinChecks.checkNotNullParameter(density, "density");
        float radiusPx = density.toPx(this.radius);
        float tickWidthPx = density.toPx(this.tickWidth);
        // tickHeight is used only as the horizontal offset of the tick from a side edge, doubled
        // below. The tick's depth below the bottom edge is tickWidthPx.
        float tickOffsetPx = density.toPx(this.tickHeight);
        PathWrapper outlinePath = androidx.compose.ui.graphics.a.h();
        outlinePath.reset();
        // Each corner arc is inscribed in a diameter-sized square at that corner, which gives
        // corners of radius radiusPx.
        float diameter = 2 * radiusPx;
        RectF rect = outlinePath.rect;
        rect.set(0.0f, 0.0f, diameter, diameter);
        Path path = outlinePath.path;
        // Angles start at the right and grow clockwise, so this arc runs from the left edge at y =
        // radiusPx up to the top edge. Because forceMoveTo is false, each later arc is joined to
        // the current point by a straight line.
        path.arcTo(rect, 180.0f, 90.0f, false);
        outlinePath.lineTo(RangeValue.width(size) - diameter, 0.0f);
        rect.set(RangeValue.width(size) - diameter, 0.0f, RangeValue.width(size), diameter);
        path.arcTo(rect, 270.0f, 90.0f, false);
        outlinePath.lineTo(RangeValue.width(size), RangeValue.height(size) - diameter);
        rect.set(RangeValue.width(size) - diameter, RangeValue.height(size) - diameter, RangeValue.width(size), RangeValue.height(size));
        path.arcTo(rect, 0.0f, 90.0f, false);
        IdentityFactory orientation = this.tickOrientation;
        // The tick is traced right to left along the bottom edge: first base point, then the apex
        // tickWidthPx below the edge, then the second base point. For EmptyAction with offset 8px
        // and width 8px, the apex is at x = 16 and the base runs from 24 to 8.
        if (orientation instanceof EmptyAction) {
            float tickCenter = tickOffsetPx * 2.0f;
            outlinePath.lineTo(tickCenter + tickWidthPx, RangeValue.height(size));
            outlinePath.lineTo(tickCenter, RangeValue.height(size) + tickWidthPx);
            outlinePath.lineTo(tickCenter - tickWidthPx, RangeValue.height(size));
        } else if (orientation instanceof CenterTick) {
            outlinePath.lineTo((RangeValue.width(size) * 0.5f) + tickWidthPx, RangeValue.height(size));
            outlinePath.lineTo(RangeValue.width(size) * 0.5f, RangeValue.height(size) + tickWidthPx);
            outlinePath.lineTo((RangeValue.width(size) * 0.5f) - tickWidthPx, RangeValue.height(size));
        } else if (orientation instanceof EndTick) {
            float width = RangeValue.width(size);
            float tickInset = tickOffsetPx * 2.0f;
            outlinePath.lineTo(width - tickInset + tickWidthPx, RangeValue.height(size));
            outlinePath.lineTo(RangeValue.width(size) - tickInset, RangeValue.height(size) + tickWidthPx);
            outlinePath.lineTo(RangeValue.width(size) - tickInset - tickWidthPx, RangeValue.height(size));
        }
        // Finishes the bottom edge to the bottom-left corner, then goes up the left side back to
        // the starting point at y = radiusPx.
        outlinePath.lineTo(diameter, RangeValue.height(size));
        rect.set(0.0f, RangeValue.height(size) - diameter, diameter, RangeValue.height(size));
        path.arcTo(rect, 90.0f, 90.0f, false);
        outlinePath.lineTo(0.0f, radiusPx);
        return new GenericOutline(outlinePath);
    }
}
