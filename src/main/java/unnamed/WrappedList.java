/*
 * List view over the collection stored under one key of an OwnerMap; each method except addAll
 * calls validate first and then forwards to delegate. Size changes are reported to the owner's
 * modCount: one up per add, the number added for addAll, one down per remove. Going from empty to
 * non-empty calls refreshIfEmpty, and each removal calls removeIfEmpty. subList wraps the
 * delegate's sublist with the same owner and key.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
   public final OwnerMap owner;

   public WrappedList(OwnerMap owner, Object key, List list, WrappedCollection ancestor) {
      super(owner, key, list, ancestor);
      this.owner = owner;
   }

   @Override
   public final void add(int index, Object element) {
      this.validate();
      // Emptiness is read before the insert because refreshIfEmpty is called only when the list
      // goes from empty to non-empty.
      boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, element);
      ++this.owner.modCount;
      if (wasEmpty) {
         this.refreshIfEmpty();
      }

   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      // An empty input returns false before anything is touched.
      if (elements.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = ((List)this.delegate).addAll(index, elements);
         if (changed) {
            // The counter grows by the real size change: 3 elements before and 5 after adds 2.
            int added = this.delegate.size() - oldSize;
            this.owner.modCount += added;
            if (oldSize == 0) {
               this.refreshIfEmpty();
            }
         }

         return changed;
      }
   }

   @Override
   public final Object get(int index) {
      this.validate();
      return ((List)this.delegate).get(index);
   }

   @Override
   public final int indexOf(Object o) {
      this.validate();
      return ((List)this.delegate).indexOf(o);
   }

   @Override
   public final int lastIndexOf(Object o) {
      this.validate();
      return ((List)this.delegate).lastIndexOf(o);
   }

   @Override
   public final ListIterator listIterator() {
      this.validate();
      return new WrappedListIterator(this);
   }

   @Override
   public final Object remove(int index) {
      this.validate();
      Object value = ((List)this.delegate).remove(index);
      // Decrements only after the delegate's remove succeeds; an out-of-range index throws first
      // and leaves the counter unchanged.
      --this.owner.modCount;
      this.removeIfEmpty();
      return value;
   }

   @Override
   public final Object set(int index, Object element) {
      this.validate();
      // Replacing an element keeps the size, so modCount and the empty checks are left alone.
      return ((List)this.delegate).set(index, element);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      this.validate();
      List subList = ((List)this.delegate).subList(fromIndex, toIndex);
      // Sublists point at the top-level wrapper rather than at an intermediate sublist: a sublist
      // of a sublist still gets the first list's wrapper as ancestor.
      WrappedCollection ancestor = this.ancestor;
      if (ancestor == null) {
         ancestor = this;
      }

      OwnerMap owner = this.owner;
      Object key = this.key;
      // RandomAccess sublists get the RandomAccess wrapper, so callers can still detect fast
      // indexed access.
      return subList instanceof RandomAccess ? new WrappedRandomAccessList(owner, key, subList, ancestor) : new WrappedList(owner, key, subList, ancestor);
   }

   @Override
   public final ListIterator listIterator(int index) {
      this.validate();
      return new WrappedListIterator(this, index);
   }
}
