/*
 * Path node that holds the x and y of a reflective quadratic segment and has value equality over
 * both coordinates.
 */
package unnamed;

public final class ReflectiveQuadTo extends VectorPathNode {
    public final float x;
    public final float y;
    
    public ReflectiveQuadTo(final float x, final float y) {
        super(false, true, 1);
        this.x = x;
        this.y = y;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReflectiveQuadTo)) {
            return false;
        }
        final ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo)o;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // the bit-based hash below.
        return Float.compare(this.x, reflectiveQuadTo.x) == 0 && Float.compare(this.y, reflectiveQuadTo.y) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Combines the raw float bits as x times 31 plus y.
        return Float.floatToIntBits(this.y) + Float.floatToIntBits(this.x) * 31;
    }
    
    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
