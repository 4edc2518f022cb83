/*
 * Answers, for a lazy list, whether layout may extend past the current item interval in a
 * requested direction, and exposes itself as a modifier-local value. canScrollBeyondBounds first
 * rejects directions that run across the list's orientation. It then chooses between "items exist
 * before the interval" (start > 0) and "items exist after it" (hasNextItem), flipping that choice
 * for reverseLayout and, for directions 3 and 4, for the layout direction's ordinal. The total
 * item count is read from state's current layout info on each call, so answers follow the latest
 * layout.
 */
package unnamed;

public final class LazyListBeyondBoundsModifier implements ModifierElement, ModifierLocalProvider {
   /**
    * Shared static key object for this modifier type.
    */
   public static final BeyondBoundsModifierCompanion Key = new BeyondBoundsModifierCompanion();
   /**
    * Read only for its layout info's total item count.
    */
   public final ListState state;
   public final TaskPool beyondBoundsInfo;
   /**
    * When true, the before/after checks for directions 3 to 6 swap.
    */
   public final boolean reverseLayout;
   public final LayoutDirection layoutDirection;
   public final Orientation orientation;

   public LazyListBeyondBoundsModifier(ListState state, TaskPool beyondBoundsInfo, boolean reverseLayout, LayoutDirection layoutDirection, Orientation orientation) {
      this.state = state;
      this.beyondBoundsInfo = beyondBoundsInfo;
      this.reverseLayout = reverseLayout;
      this.layoutDirection = layoutDirection;
      this.orientation = orientation;
   }

   /**
    * True when the interval ends before the last index; with 10 items, an end of 8 gives 8 < 9,
    * true, and an end of 9 gives false.
    */
   public static final boolean hasNextItem(Interval interval, LazyListBeyondBoundsModifier modifier) {
      return interval.end < modifier.state.layoutInfoHolder.getLayoutInfo().getTotalItemsCount() - 1;
   }

   /**
    * Any direction value other than 1 to 6 throws IllegalStateException.
    */
   public final boolean canScrollBeyondBounds(Interval interval, int direction) {
      boolean unsupported;
      // Directions 5 and 6 are unavailable on a horizontal list, 3 and 4 on a vertical one, and 1
      // and 2 apply to either orientation.
      if (direction == 5 || direction == 6) {
         unsupported = this.orientation == Orientation.Horizontal;
      } else if (direction == 3 || direction == 4) {
         unsupported = this.orientation == Orientation.Vertical;
      } else if (direction == 1 || direction == 2) {
         unsupported = false;
      } else {
         throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
      }

      // a direction across the list's orientation has no more content
      if (unsupported) {
         return false;
      }

      // Directions 1 and 2 ignore reverseLayout: 1 always asks for earlier items and 2 for later
      // ones.
      if (direction == 1) {
         return interval.start > 0;
      }
      if (direction == 2) {
         return hasNextItem(interval, this);
      }
      // Direction 5 asks for earlier items, or for later ones when reversed; direction 6 is the
      // mirror case.
      if (direction == 5) {
         return this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
      }
      if (direction == 6) {
         return !this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
      }
      if (direction == 3) {
         // Ordinal 0 treats direction 3 like 5, ordinal 1 treats it like 6, and any other ordinal
         // throws.
         int ordinal = this.layoutDirection.ordinal();
         if (ordinal == 0) {
            return this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
         }
         if (ordinal == 1) {
            return !this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
         }
         throw new IllegalStateFailure((Object) null);
      }
      if (direction != 4) {
         throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
      }
      // Direction 4 mirrors direction 3 for each layout-direction ordinal.
      int ordinal = this.layoutDirection.ordinal();
      if (ordinal == 0) {
         return !this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
      }
      if (ordinal == 1) {
         return this.reverseLayout ? hasNextItem(interval, this) : interval.start > 0;
      }
      throw new IllegalStateFailure((Object) null);
   }

   /**
    * Applies the operation once, with this modifier as its only element.
    */
   @Override
   public final Object foldIn(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final boolean all(Function1 predicate) {
      return StringFormat.all(this, predicate);
   }

   /**
    * Registers this object under BeyondBoundsLayoutKeys.LOCAL, and getValue returns the modifier
    * itself, so readers of that local receive this instance.
    */
   @Override
   public final ProvidableModifierLocal getKey() {
      return BeyondBoundsLayoutKeys.LOCAL;
   }

   @Override
   public final Object getValue() {
      return this;
   }

   @Override
   public final Modifier2 then(Modifier2 other) {
      return StringFormat.then(this, other);
   }
}
