/*
 * Layout modifier that bounds a child's size by optional minimum and maximum width and height in
 * dp, where NaN means unset. computeConstraints turns those bounds into pixel constraints. measure
 * either constrains the incoming constraints by them or merges the two per bound, then measures
 * the child and lays it out at its measured size. The intrinsic queries use the same pixel
 * constraints: a fixed dimension is returned as is, and otherwise the child's intrinsic value is
 * clamped.
 */
package unnamed;

public final class SizeModifier extends AvatarComponentsKt implements MeasureModifier {
    public final boolean enforceIncoming;
    public final float maxHeight;
    public final float maxWidth;
    public final float minHeight;
    public final float minWidth;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super(Inspectors.NO_OP);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public final int maxIntrinsicWidth(LayoutScope layoutScope, IntrinsicSource intrinsics, int i) {
        MiscHelpers.checkNotNullParameter(layoutScope, "<this>");
        long computeConstraints = computeConstraints(layoutScope);
        // A fixed width means min equals max, so that single width is returned without querying
        // the child.
        if (Constraints2.hasFixedWidth(computeConstraints)) {
            return Constraints2.getMaxWidth(computeConstraints);
        }
        // Otherwise the child's intrinsic width is clamped into this modifier's width range.
        return CloseableKt.constrainWidth(intrinsics.maxIntrinsicWidth(i), computeConstraints);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutScope layoutScope, IntrinsicSource intrinsics, int i) {
        MiscHelpers.checkNotNullParameter(layoutScope, "<this>");
        long computeConstraints = computeConstraints(layoutScope);
        // The height rule mirrors the width rule: a fixed height is returned directly, and
        // otherwise the child's value is clamped.
        if (Constraints2.hasFixedHeight(computeConstraints)) {
            return Constraints2.getMaxHeight(computeConstraints);
        }
        return CloseableKt.constrainHeight(intrinsics.maxIntrinsicHeight(i), computeConstraints);
    }

    @Override
    public final int minIntrinsicWidth(LayoutScope layoutScope, IntrinsicSource intrinsics, int i) {
        MiscHelpers.checkNotNullParameter(layoutScope, "<this>");
        long computeConstraints = computeConstraints(layoutScope);
        // The minimum intrinsic width follows the same rule as the maximum: a fixed width is
        // returned directly.
        if (Constraints2.hasFixedWidth(computeConstraints)) {
            return Constraints2.getMaxWidth(computeConstraints);
        }
        return CloseableKt.constrainWidth(intrinsics.minIntrinsicWidth(i), computeConstraints);
    }

    @Override
    public final int minIntrinsicHeight(LayoutScope layoutScope, IntrinsicSource intrinsics, int i) {
        MiscHelpers.checkNotNullParameter(layoutScope, "<this>");
        long computeConstraints = computeConstraints(layoutScope);
        // The minimum intrinsic height returns a fixed height directly, otherwise the child's
        // clamped value.
        if (Constraints2.hasFixedHeight(computeConstraints)) {
            return Constraints2.getMaxHeight(computeConstraints);
        }
        return CloseableKt.constrainHeight(intrinsics.minIntrinsicHeight(i), computeConstraints);
    }

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, ViewBase viewBase, long constraints) {
        int minW;
        int maxW;
        int minH;
        int maxH = 0;
        MiscHelpers.checkNotNullParameter(layoutScope, "$this$measure");
        long computeConstraints = computeConstraints(layoutScope);
        // When enforceIncoming is set, the incoming constraints are constrained by this modifier's
        // own constraints. Otherwise each bound is chosen separately below.
        if (this.enforceIncoming) {
            constraints = CloseableKt.constrain(constraints, computeConstraints);
        } else {
            // A set minWidth takes the own minimum. An unset one takes the incoming minimum but
            // caps it at the own maximum. For example, with an incoming min of 300 and an own max
            // of 200, minW is 200.
            if (!DpValue.areEqual(this.minWidth, Float.NaN)) {
                minW = Constraints2.getMinWidth(computeConstraints);
            } else {
                minW = Constraints2.getMinWidth(constraints);
                int h = Constraints2.getMaxWidth(computeConstraints);
                if (minW > h) {
                    minW = h;
                }
            }
            // A set maxWidth takes the own maximum. An unset one takes the incoming maximum but
            // raises it to at least the own minimum.
            if (!DpValue.areEqual(this.maxWidth, Float.NaN)) {
                maxW = Constraints2.getMaxWidth(computeConstraints);
            } else {
                maxW = Constraints2.getMaxWidth(constraints);
                int lower = Constraints2.getMinWidth(computeConstraints);
                if (maxW < lower) {
                    maxW = lower;
                }
            }
            // Heights follow the same per-bound rule as widths.
            if (!DpValue.areEqual(this.minHeight, Float.NaN)) {
                minH = Constraints2.getMinHeight(computeConstraints);
            } else {
                minH = Constraints2.getMinHeight(constraints);
                int g = Constraints2.getMaxHeight(computeConstraints);
                if (minH > g) {
                    minH = g;
                }
            }
            if (!DpValue.areEqual(this.maxHeight, Float.NaN)) {
                maxH = Constraints2.getMaxHeight(computeConstraints);
            } else {
                maxH = Constraints2.getMaxHeight(constraints);
                int lower = Constraints2.getMinHeight(computeConstraints);
                if (maxH < lower) {
                    maxH = lower;
                }
            }
            // The merged bounds replace the incoming constraints before the child is measured.
            constraints = CloseableKt.createConstraints(minW, maxW, minH, maxH);
        }
        SizedLayout layout = viewBase.measure(constraints);
        // The layout takes the child's measured width and height, and the placement lambda places
        // that child.
        return layoutScope.layout(layout.width, layout.height, EmptyContent.INSTANCE, new PlacementLambda(4, layout));
    }

    /**
     * Converts the dp bounds to pixels. An unset maximum becomes Integer.MAX_VALUE, and an unset
     * minimum becomes 0.
     */
    public final long computeConstraints(Density density) {
        int minW;
        int minH = 0;
        // Negative maxima are raised to 0 dp before rounding.
        int maxW = !DpValue.areEqual(this.maxWidth, Float.NaN) ? density.roundToPx(((DpValue) StateFactory.maxOf(new DpValue(this.maxWidth), new DpValue(0))).value) : Integer.MAX_VALUE;
        int maxH = !DpValue.areEqual(this.maxHeight, Float.NaN) ? density.roundToPx(((DpValue) StateFactory.maxOf(new DpValue(this.maxHeight), new DpValue(0))).value) : Integer.MAX_VALUE;
        if (!DpValue.areEqual(this.minWidth, Float.NaN)) {
            // The minimum is clamped into [0, max]. For example, at density 2 with minWidth 100dp
            // and maxWidth 50dp, maxW is 100px and minW goes from 200 down to 100.
            minW = density.roundToPx(this.minWidth);
            if (minW > maxW) {
                minW = maxW;
            }
            if (minW < 0) {
                minW = 0;
            }
            // A minimum that reaches Integer.MAX_VALUE, because it was capped at an unbounded
            // maximum, is reset to 0.
            if (minW == Integer.MAX_VALUE) {
                minW = 0;
            }
        } else {
            minW = 0;
        }
        // When minHeight is unset, minH keeps its initial 0.
        if (!DpValue.areEqual(this.minHeight, Float.NaN)) {
            minH = density.roundToPx(this.minHeight);
            if (minH > maxH) {
                minH = maxH;
            }
            if (minH >= 0) {
                if (minH == Integer.MAX_VALUE) {
                    minH = 0;
                }
            } else {
                minH = 0;
            }
        }
        return CloseableKt.createConstraints(minW, maxW, minH, maxH);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeModifier)) {
            return false;
        }
        SizeModifier sizeModifier = (SizeModifier) obj;
        if (!DpValue.areEqual(this.minWidth, sizeModifier.minWidth) || !DpValue.areEqual(this.minHeight, sizeModifier.minHeight) || !DpValue.areEqual(this.maxWidth, sizeModifier.maxWidth) || !DpValue.areEqual(this.maxHeight, sizeModifier.maxHeight) || this.enforceIncoming != sizeModifier.enforceIncoming) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four floats in the order minWidth, minHeight, maxWidth, maxHeight with
        // multiplier 31. enforceIncoming is not included in the hash.
        return CommonUtils.hashFloat(this.maxHeight, CommonUtils.hashFloat(this.maxWidth, CommonUtils.hashFloat(this.minHeight, Float.floatToIntBits(this.minWidth) * 31, 31), 31), 31);
    }

    // Bits of mask mark the arguments left unset (NaN).
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        // For example, mask 5 sets bits 1 and 4, so minWidth and maxWidth become NaN. Every
        // instance built this way has enforceIncoming set to true.
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight, (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) == 0 ? maxHeight : Float.NaN, true);
    }

    @Override
    public final Object foldIn(Object obj, BiMapper operation) {
        // Passes the accumulator and this modifier to the operation once, since this is a single
        // element.
        return operation.invoke(obj, this);
    }

    @Override
    public final boolean all(Mapper predicate) {
        return StringBuilderHelper.all(this, predicate);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return StringBuilderHelper.then(this, modifier);
    }
}
