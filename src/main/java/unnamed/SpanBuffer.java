/*
 * Abstract float store indexed by int, with copy, clear and a size query. Note that put takes the
 * value before the index.
 */
package unnamed;

public abstract class SpanBuffer {
    public abstract SpanBuffer copy();

    public abstract void clear();

    public abstract float getFloat(int i);

    public abstract int getSize();

    public abstract void put(float f, int i);
}
