/*
 * Immutable path node carrying four relative float offsets, with value equality, hashing and a
 * toString built from them.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(true, false, 2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31 in the order dx1, dy1, dx2, dy2, starting from
        // dx1's bit pattern.
        return Float.floatToIntBits(this.dy2) + BlurRadius.combineHash(this.dx2, BlurRadius.combineHash(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Output reads "RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=", followed by
        // dy2 and a closing parenthesis.
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return MiscHelpers.appendFloatAndChar(sb, this.dy2, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f distinct from -0.0f, so two
        // nodes with NaN offsets compare equal.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }
}
