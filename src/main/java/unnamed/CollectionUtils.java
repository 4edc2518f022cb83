/*
 * Helpers over iterables: sizeOrDefault gives a capacity hint, which is the real size for a
 * Collection and 10 otherwise, and flatten copies each inner iterable's elements, in order, into
 * one new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionUtils extends AccountScreens {
  public static final int sizeOrDefault(Iterable iterable) {
    AccountScreens.checkNotNullParameter(iterable, "<this>");
    return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
  }

  public static final ArrayList flatten(Iterable iterable) {
    AccountScreens.checkNotNullParameter(iterable, "<this>");
    ArrayList result = new ArrayList();
    for (Iterable inner : (Iterable<Iterable>) iterable) {
      CollectionExtensions.addAll(inner, result);
    }
    return result;
  }
}
