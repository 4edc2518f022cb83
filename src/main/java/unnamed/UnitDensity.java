/*
 * Fixed DensityProvider singleton that reports an unspecified size, left-to-right layout and a
 * Density2 built from 1f and 1f, so every caller sees the same values.
 */
package unnamed;

public final class UnitDensity implements DensityProvider {
    public static final UnitDensity INSTANCE = new UnitDensity();
    public static final long size = RangeValue.UNSPECIFIED;
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public static final Density2 density = new Density2(1f, 1f);

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
