/*
 * A TreeSet that orders its elements by the given comparator; a null comparator fails the
 * parameter check after the superclass is built.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {

    public ComparatorTreeSet(Comparator comp) {
        super(comp);
        Checks.checkParameterNotNull(comp, "comparator");
    }
}
