/*
 * Creates a ValueHolder3 from the initial value and confirmStateChange, always using
 * SwipeDefaults.ANIMATION_SPEC.
 */
package unnamed;

public final class SwipeableState extends ValueHolder3 {
   public SwipeableState(SwipeValue initialValue, Mapper confirmStateChange) {
      super(initialValue, SwipeDefaults.ANIMATION_SPEC, confirmStateChange);
      AccountScreens.checkNotNullParameter(initialValue, "initialValue");
      AccountScreens.checkNotNullParameter(confirmStateChange, "confirmStateChange");
   }
}
