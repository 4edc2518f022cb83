/*
 * Singleton ordering that compares values with their own compareTo. It casts both arguments to
 * Comparable and rejects a null on either side with a NullPointerException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering extends SortOrder implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Objects.requireNonNull(comparable);
        Objects.requireNonNull(comparable2);
        return comparable.compareTo(comparable2);
    }

    /**
     * Deserialization returns the shared INSTANCE instead of a new object.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public SortOrder reverse() {
        return ReverseOrdering.INSTANCE;
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
