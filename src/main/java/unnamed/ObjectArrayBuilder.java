package unnamed;

import java.util.Arrays;

public abstract class ObjectArrayBuilder extends BuilderBase
{
    public Object[] contents;
    public boolean forceCopy;
    public int size;

    /**
     * The initial capacity is 4.
     */
    public ObjectArrayBuilder() {
        CloseUtil.checkNonNegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    // Grows the backing array when it is too small, or copies it when it is shared.
    public final void ensureCapacity(final int n) {
        final Object[] contents = this.contents;
        // Both branches leave the builder a private array, so forceCopy is cleared either way.
        if (contents.length < n) {
            this.contents = Arrays.copyOf(contents, BuilderBase.expandedCapacity(contents.length, n));
            this.forceCopy = false;
        }
        else if (this.forceCopy) {
            this.contents = (Object[])contents.clone();
            this.forceCopy = false;
        }
    }
}
