/*
 * Immutable bundle-serializable value of color primaries, color transfer, color space and gamma,
 * with DEFAULT holding zeros and gamma 1.0. equals compares all four fields directly. The static
 * block calls MediaUtil.keyForField for field indices 0 to 3 when the class loads.
 */
package unnamed;

public final class ColorSettings implements BundleSerializable {
    public static final ColorSettings DEFAULT = new ColorSettings(0, 0, 0, 1.0f);
    public final int colorPrimaries;
    public final int colorSpace;
    public final int colorTransfer;
    public final float gamma;

    static {
        MediaUtil.keyForField(0);
        MediaUtil.keyForField(1);
        MediaUtil.keyForField(2);
        MediaUtil.keyForField(3);
    }

    public ColorSettings(int colorPrimaries, int colorTransfer, int colorSpace, float gamma) {
        this.colorPrimaries = colorPrimaries;
        this.colorTransfer = colorTransfer;
        this.colorSpace = colorSpace;
        this.gamma = gamma;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSettings)) {
            return false;
        }
        ColorSettings colorSettings = (ColorSettings) obj;
        if (this.colorPrimaries != colorSettings.colorPrimaries || this.colorTransfer != colorSettings.colorTransfer || this.colorSpace != colorSettings.colorSpace || this.gamma != colorSettings.gamma) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 217 plus primaries, multiplies by 31 before adding each next int
        // field, then adds the raw gamma bits; for DEFAULT this is 217*31*31*31 = 6464647 plus
        // 1065353216, which gives 1071817863.
        return Float.floatToRawIntBits(this.gamma) + ((((((this.colorPrimaries + 217) * 31) + this.colorTransfer) * 31) + this.colorSpace) * 31);
    }
}
