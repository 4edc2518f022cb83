/*
 * Single-method contract exposing a raw Iterator over an object's elements.
 */
package unnamed;

import java.util.Iterator;

public interface ElementIterable {
    Iterator iterator();
}
