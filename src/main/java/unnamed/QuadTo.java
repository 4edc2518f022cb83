/*
 * Path command with two coordinate pairs (x1, y1) and (x2, y2). It is a value type whose equality,
 * hash and text form all cover the four floats.
 */
package unnamed;

public final class QuadTo extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(false, true, 1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final int hashCode() {
        // Folds the coordinates in the order x1, y1, x2, y2, multiplying by 31 at each step.
        // floatToIntBits makes 0.0 and -0.0 hash differently, which matches the Float.compare
        // checks in equals.
        return Float.floatToIntBits(this.y2) + CommonUtils.hashFloat(this.x2, CommonUtils.hashFloat(this.y1, Float.floatToIntBits(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0), with the last value and
        // the closing parenthesis appended by appendFloatAndChar.
        StringBuilder stringBuilder = new StringBuilder("QuadTo(x1=");
        stringBuilder.append(this.x1);
        stringBuilder.append(", y1=");
        stringBuilder.append(this.y1);
        stringBuilder.append(", x2=");
        stringBuilder.append(this.x2);
        stringBuilder.append(", y2=");
        return MiscHelpers.appendFloatAndChar(stringBuilder, this.y2, ')');
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) object;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with hashCode.
        if (Float.compare(this.x1, quadTo.x1) == 0) {
            if (Float.compare(this.y1, quadTo.y1) == 0) {
                if (Float.compare(this.x2, quadTo.x2) == 0) {
                    return Float.compare(this.y2, quadTo.y2) == 0;
                }
            }
        }
        return false;
    }
}
