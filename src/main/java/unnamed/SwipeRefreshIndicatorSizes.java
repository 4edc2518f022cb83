/*
 * Value type for five float dimensions of a refresh indicator: size, arc radius, stroke width,
 * arrow width and arrow height. equals compares each field with FloatUtils.approxEqual, hashCode
 * folds the raw float bits, and toString prints each field through FloatUtils.format.
 */
package unnamed;

public final class SwipeRefreshIndicatorSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    public SwipeRefreshIndicatorSizes(float f, float f2, float f3, float f4, float f5) {
        this.size = f;
        this.arcRadius = f2;
        this.strokeWidth = f3;
        this.arrowWidth = f4;
        this.arrowHeight = f5;
    }

    @Override
    public final int hashCode() {
        // Read it inside out. It starts from bits(size)*31 and folds arcRadius, strokeWidth and
        // arrowWidth in turn through hashFloat with 31 as the last argument, with arcRadius
        // innermost. arrowHeight's bits are added at the end without any multiply.
        return Float.floatToIntBits(this.arrowHeight) + StringUtils2.hashFloat(this.arrowWidth, StringUtils2.hashFloat(this.strokeWidth, StringUtils2.hashFloat(this.arcRadius, Float.floatToIntBits(this.size) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeRefreshIndicatorSizes)) {
            return false;
        }
        SwipeRefreshIndicatorSizes swipeRefreshIndicatorSizes = (SwipeRefreshIndicatorSizes) obj;
        // Checks fields in constructor order and stops at the first pair that approxEqual rejects.
        return FloatUtils.approxEqual(this.size, swipeRefreshIndicatorSizes.size) && FloatUtils.approxEqual(this.arcRadius, swipeRefreshIndicatorSizes.arcRadius) && FloatUtils.approxEqual(this.strokeWidth, swipeRefreshIndicatorSizes.strokeWidth) && FloatUtils.approxEqual(this.arrowWidth, swipeRefreshIndicatorSizes.arrowWidth) && FloatUtils.approxEqual(this.arrowHeight, swipeRefreshIndicatorSizes.arrowHeight);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals, then printed in constructor order as name=value pairs
        // inside SwipeRefreshIndicatorSizes(...).
        float f = this.size;
        float f2 = this.arcRadius;
        float f3 = this.strokeWidth;
        float f4 = this.arrowWidth;
        float f5 = this.arrowHeight;
        StringBuilder sb = new StringBuilder("SwipeRefreshIndicatorSizes(size=");
        sb.append(FloatUtils.format(f));
        sb.append(", arcRadius=");
        sb.append(FloatUtils.format(f2));
        sb.append(", strokeWidth=");
        sb.append(FloatUtils.format(f3));
        sb.append(", arrowWidth=");
        sb.append(FloatUtils.format(f4));
        sb.append(", arrowHeight=");
        sb.append(FloatUtils.format(f5));
        sb.append(")");
        return sb.toString();
    }
}
