/*
 * Path node holding a line's target x and y, compared and hashed by value.
 */
package unnamed;

public final class LineTo extends PathNode
{
    public final float x;
    public final float y;

    public LineTo(final float x, final float y) {
        super(false, false, 3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return MiscHelpers.appendWithSuffix(new StringBuilder("LineTo(x=").append(this.x).append(", y="), this.y, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineTo)) {
            return false;
        }
        final LineTo lineTo = (LineTo)o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hash.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, lineTo.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: x=1, y=0 gives 0x3F800000 * 31 + 0, so swapping x and y changes the hash.
        return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31;
    }
}
