/*
 * Callback that is handed a ListIterator to process.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIterationVisitor {
  void visit(ListIterator listIterator);
}
