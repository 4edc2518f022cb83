/*
 * Places up to five placeables inside a layout of layoutWidth by layoutHeight when it is invoked
 * with a PlacementScope. The top and bottom placeables sit at the left and right edges and are
 * centered vertically. With a start placeable present, the start placeable goes to a y that moves
 * from a resting position toward offsetFromCenter as layoutState.ratio grows, and content and end
 * go at padding plus spacing. Without a start placeable, content and end are each centered, or
 * placed at a density-scaled offset.
 */
package unnamed;

/* Places the start, content and end placeables and the two side placeables of the layout */
public final class LayoutPlacer extends Lambda implements Function1 {
    public final SizedLayout startPlaceable;
    public final int width;
    public final int offset;
    public final int layoutWidth;
    public final int layoutHeight;
    public final SizedLayout contentPlaceable;
    public final SizedLayout endPlaceable;
    public final SizedLayout topPlaceable;
    public final SizedLayout bottomPlaceable;
    public final ContentLayoutState layoutState;
    public final int spacing;
    public final int padding;
    public final LayoutScope density;

    public LayoutPlacer(SizedLayout startPlaceable, int width, int offset, int layoutWidth, int layoutHeight, SizedLayout contentPlaceable, SizedLayout endPlaceable, SizedLayout topPlaceable, SizedLayout bottomPlaceable, ContentLayoutState layoutState, int spacing, int padding, LayoutScope density) {
        // Arity 1 matches invoke, which takes the placement scope as its only argument.
        super(1);
        this.startPlaceable = startPlaceable;
        this.width = width;
        this.offset = offset;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.contentPlaceable = contentPlaceable;
        this.endPlaceable = endPlaceable;
        this.topPlaceable = topPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.layoutState = layoutState;
        this.spacing = spacing;
        this.padding = padding;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p1) {
        PlacementScope $this$layout = (PlacementScope) p1;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        if (startPlaceable != null) {
            // The value is width minus offset, floored at zero; for example, width 20 and offset
            // 30 give -10, which is clamped to 0.
            int offsetFromCenter = width - offset;
            if (offsetFromCenter < 0) {
                offsetFromCenter = 0;
            }
            boolean hasCentralContent = layoutState.centered;
            // Padding plus spacing is the fixed y of the content and end placeables in this
            // branch.
            int startOffset2 = padding + spacing;
            float densityValue = density.getDensity();
            float inset = PlacerDefaults.inset;
            // side placeables are centered vertically
            if (topPlaceable != null) {
                // The placeable goes at x 0, and its y is half the free height, rounded; for
                // example, layoutHeight 56 and height 24 give 16.
                PlacementScope.place($this$layout, topPlaceable, 0, Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - topPlaceable.height) / 2.0F)));
            }
            if (bottomPlaceable != null) {
                // The x value puts the right edge of bottomPlaceable on the layout's right edge.
                PlacementScope.place($this$layout, bottomPlaceable, layoutWidth - bottomPlaceable.width, Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - bottomPlaceable.height) / 2.0F)));
            }
            int startY;
            // The resting y is centered when layoutState.centered is set; otherwise it is
            // BASE_SPACING scaled by the density and rounded.
            if (hasCentralContent) {
                startY = Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - startPlaceable.height) / 2.0F));
            } else {
                startY = Coroutines.roundToInt(LayoutDefaults.BASE_SPACING * densityValue);
            }
            // moves the start placeable towards the offset as the ratio grows
            int y = startY - Coroutines.roundToInt((startY - offsetFromCenter) * layoutState.ratio);
            // Start, content and end share one x, which is the value widthOrZero returns for
            // topPlaceable.
            PlacementScope.place($this$layout, startPlaceable, LayoutDefaults.widthOrZero(topPlaceable), y);
            PlacementScope.place($this$layout, contentPlaceable, LayoutDefaults.widthOrZero(topPlaceable), startOffset2);
            if (endPlaceable != null) {
                PlacementScope.place($this$layout, endPlaceable, LayoutDefaults.widthOrZero(topPlaceable), startOffset2);
            }
        } else {
            boolean centered = layoutState.centered;
            float densityValue = density.getDensity();
            float inset = PlacerDefaults.inset;
            // When content is not centered, its y is layoutState.dp.value scaled by the density
            // and rounded.
            int topY = Coroutines.roundToInt(layoutState.dp.value * densityValue);
            if (topPlaceable != null) {
                PlacementScope.place($this$layout, topPlaceable, 0, Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - topPlaceable.height) / 2.0F)));
            }
            if (bottomPlaceable != null) {
                PlacementScope.place($this$layout, bottomPlaceable, layoutWidth - bottomPlaceable.width, Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - bottomPlaceable.height) / 2.0F)));
            }
            // Content and end are each centered against their own height, so placeables of
            // different heights get different y values.
            int contentY = centered ? Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - contentPlaceable.height) / 2.0F)) : topY;
            PlacementScope.place($this$layout, contentPlaceable, LayoutDefaults.widthOrZero(topPlaceable), contentY);
            if (endPlaceable != null) {
                int endY = centered ? Coroutines.roundToInt((1 + 0.0F) * ((layoutHeight - endPlaceable.height) / 2.0F)) : topY;
                PlacementScope.place($this$layout, endPlaceable, LayoutDefaults.widthOrZero(topPlaceable), endY);
            }
        }
        // Unit is returned because the placements themselves are made through the scope.
        return Unit.INSTANCE;
    }
}
