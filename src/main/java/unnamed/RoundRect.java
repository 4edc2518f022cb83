/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is
 * packed into a long that CornerUtils reads as separate x and y values. equals and hashCode
 * compare and hash every field, so equal instances hash equally. toString picks the shortest of
 * three forms depending on whether the corners match.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Packed radius; read its two parts with CornerUtils.getX and CornerUtils.getY, never as a
     * plain number.
     */
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    static {
        int companion = CornerUtils.companion;
        TextRangeUtils.createRoundRect(0.0F, 0.0F, 0.0F, 0.0F, CornerUtils.ZERO);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    /**
     * Combines the fields with multiplier 31, in the same order equals compares them.
     */
    @Override
    public final int hashCode() {
        final int prime = 31;
        // floatToIntBits keeps the hash consistent with Float.compare in equals. For example, 0.0f
        // and -0.0f hash differently and also compare unequal.
        int result = Float.floatToIntBits(this.left) * prime;
        result = CommonUtils.hashFloat(this.top, result, prime);
        result = CommonUtils.hashFloat(this.right, result, prime);
        result = CommonUtils.hashFloat(this.bottom, result, prime);
        long value = this.topLeftCornerRadius;
        // Folds the 64-bit radius into 32 bits by XORing its high half into its low half, the same
        // fold Long.hashCode uses.
        result = ((int) (value ^ value >>> 32) + result) * prime;
        value = this.topRightCornerRadius;
        result = ((int) (value ^ value >>> 32) + result) * prime;
        value = this.bottomRightCornerRadius;
        result = ((int) (value ^ value >>> 32) + result) * prime;
        value = this.bottomLeftCornerRadius;
        return (int) (value ^ value >>> 32) + result;
    }

    /**
     * There are three output forms. If all four corners match and x equals y, it prints
     * "radius=r". If they match but x differs from y, it prints "x=..., y=...". Otherwise it
     * prints each corner separately. For example, four corners of (4,4) print "radius=4", while a
     * top-left of (4,2) with other corners (0,0) prints all four corners.
     */
    @Override
    public final String toString() {
        String str = UiExtensions.formatFloat(this.left) + ", " + UiExtensions.formatFloat(this.top) + ", " + UiExtensions.formatFloat(this.right) + ", " + UiExtensions.formatFloat(this.bottom);
        long topLeft = this.topLeftCornerRadius;
        long topRight = this.topRightCornerRadius;
        boolean sameTop = CornerUtils.isSameValue(topLeft, topRight);
        long bottomRight = this.bottomRightCornerRadius;
        long bottomLeft = this.bottomLeftCornerRadius;
        // The three pairwise checks chain across all four corners, so together they mean every
        // corner equals every other.
        if (sameTop && CornerUtils.isSameValue(topRight, bottomRight) && CornerUtils.isSameValue(bottomRight, bottomLeft)) {
            if (CornerUtils.getX(topLeft) == CornerUtils.getY(topLeft)) {
                return StringBuilders.start("RoundRect(rect=", str, ", radius=").append(UiExtensions.formatFloat(CornerUtils.getX(topLeft))).append(')').toString();
            }
            return StringBuilders.start("RoundRect(rect=", str, ", x=").append(UiExtensions.formatFloat(CornerUtils.getX(topLeft))).append(", y=").append(UiExtensions.formatFloat(CornerUtils.getY(topLeft)))
                    .append(')').toString();
        }
        return StringBuilders.start("RoundRect(rect=", str, ", topLeft=").append((Object) CornerUtils.toCornerString(topLeft)).append(", topRight=")
                .append((Object) CornerUtils.toCornerString(topRight)).append(", bottomRight=").append((Object) CornerUtils.toCornerString(bottomRight)).append(", bottomLeft=")
                .append((Object) CornerUtils.toCornerString(bottomLeft)).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        // A reference match short-circuits before the field comparisons.
        if (this == other)
            return true;
        if (!(other instanceof RoundRect))
            return false;
        RoundRect roundRect = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.left, roundRect.left) != 0)
            return false;
        if (Float.compare(this.top, roundRect.top) != 0)
            return false;
        if (Float.compare(this.right, roundRect.right) != 0)
            return false;
        if (Float.compare(this.bottom, roundRect.bottom) != 0)
            return false;
        if (!CornerUtils.isSameValue(this.topLeftCornerRadius, roundRect.topLeftCornerRadius))
            return false;
        if (!CornerUtils.isSameValue(this.topRightCornerRadius, roundRect.topRightCornerRadius))
            return false;
        if (!CornerUtils.isSameValue(this.bottomRightCornerRadius, roundRect.bottomRightCornerRadius))
            return false;
        return CornerUtils.isSameValue(this.bottomLeftCornerRadius, roundRect.bottomLeftCornerRadius);
    }
}
