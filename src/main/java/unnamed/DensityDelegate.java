/*
 * Implements Density by reading from a replaceable DensityProvider, which starts as
 * UnitDensity.INSTANCE. getDensity and getFontScale go through the provider's own Density on every
 * call, so assigning a new provider takes effect at once. The unit conversions build on these two
 * values, some directly and some through CommonUtils.
 */
package unnamed;

public final class DensityDelegate implements Density {
    public DensityProvider density;
    public FallbackTarget fallback;

    public DensityDelegate() {
        this.density = UnitDensity.INSTANCE;
    }

    @Override
    public final float getDensity() {
        return density.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return density.getDensity().getFontScale();
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by the current density, so 10 at a density of 2.5 gives 25.
        return f * getDensity();
    }

    @Override
    public final float toSp(float f) {
        // Divides by the density instead, so 25 at a density of 2.5 gives 10.
        float density = f / getDensity();
        int i = DpUnit.DEFAULT;
        return density;
    }

    @Override
    public final float toDp(int i) {
        float density = (float) i / getDensity();
        int i2 = DpUnit.DEFAULT;
        return density;
    }

    @Override
    public final int roundToPx(float f) {
        return CommonUtils.toIntPx(f, this);
    }

    @Override
    public final int toRoundedPx(long packedValue) {
        return Coroutines.roundToInt(toDpValue(packedValue));
    }

    @Override
    public final long toDpSize(long packedValue) {
        return CommonUtils.toPxSizeLong(packedValue, this);
    }

    @Override
    public final float toDpValue(long j) {
        return CommonUtils.spToPx(j, this);
    }

    public final long getSize() {
        return density.getSize();
    }

    @Override
    public final long toSpSize(long packedValue) {
        return CommonUtils.toPxSizePacked(packedValue, this);
    }
}
