/*
 * Declares a key/value node contract in which e and h take a key and a Comparator and return a
 * node, and d rebuilds with a color and two children.
 */
package unnamed;

import java.util.Comparator;

public interface xz3 {

    xz3 a();

    xz3 b();

    xz3 d(wz3 color, zz3 left, zz3 right);

    xz3 e(Object key, Object value, Comparator comparator);

    Object getKey();

    Object getValue();

    xz3 h(Object key, Comparator comparator);

    boolean isEmpty();

    boolean j();

    void l(v85 visitor);

    xz3 m();

    xz3 n();

    int size();
}
