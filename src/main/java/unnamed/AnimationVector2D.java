/*
 * Two-float vector that SpanBuffer code reads and writes by index, index 0 being v1 and index 1
 * being v2.
 */
package unnamed;

public final class AnimationVector2D extends SpanBuffer {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float getFloat(int index) {
        // Indices other than 0 and 1 read as 0.0f instead of throwing, so getFloat(5) returns
        // 0.0f.
        return index == 0 ? this.v1 : index == 1 ? this.v2 : 0.0f;
    }

    @Override
    public final void clear() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void put(float value, int index) {
        // Writes to any other index are dropped without error.
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AnimationVector2D && ((AnimationVector2D) o).v1 == this.v1 && ((AnimationVector2D) o).v2 == this.v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final SpanBuffer copy() {
        // Returns a new vector of the same size with both components zero; the current v1 and v2
        // are not carried over.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.v1) * 31 + Float.floatToIntBits(this.v2);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
