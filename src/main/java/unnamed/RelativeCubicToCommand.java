/*
 * An immutable relative cubic curve path command: two control points and an end point, each given
 * as a dx, dy offset. Equality and hashing both go through the float bit patterns, so the two
 * always agree.
 */
package unnamed;

public final class RelativeCubicToCommand extends PathCommand {

    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCubicToCommand(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(true, false, 2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits gives 0.0f and -0.0f different hashes and every NaN the same hash. This
        // matches Float.compare in equals, where -0.0f differs from 0.0f and NaN equals NaN.
        int result = Float.floatToIntBits(this.dx1);
        result = result * 31 + Float.floatToIntBits(this.dy1);
        result = result * 31 + Float.floatToIntBits(this.dx2);
        result = result * 31 + Float.floatToIntBits(this.dy2);
        result = result * 31 + Float.floatToIntBits(this.dx3);
        return result * 31 + Float.floatToIntBits(this.dy3);
    }

    @Override
    public final String toString() {
        // The printed name is RelativeCurveTo, not the class name.
        return "RelativeCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ", dx3=" + this.dx3 + ", dy3=" + this.dy3 + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeCubicToCommand)) {
            return false;
        } else {
            RelativeCubicToCommand other0 = (RelativeCubicToCommand) other;

            // Float.compare is used instead of == so that -0.0f and NaN are treated the same way
            // as in hashCode.
            if(Float.compare(this.dx1, other0.dx1) != 0) return false;
            if(Float.compare(this.dy1, other0.dy1) != 0) return false;
            if(Float.compare(this.dx2, other0.dx2) != 0) return false;
            if(Float.compare(this.dy2, other0.dy2) != 0) return false;
            if(Float.compare(this.dx3, other0.dx3) != 0) return false;
            return Float.compare(this.dy3, other0.dy3) == 0;
        }
    }
}
