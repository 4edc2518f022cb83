/*
 * Holds the arguments of one ContentLayout.render call. invoke casts its first argument to
 * UiComposer, passes all nine stored values to render, and sends the stored changed flags with the
 * lowest bit set through ChangedFlags.update. It then returns UnitValue.INSTANCE.
 */
package unnamed;

// Re-invokes the composable with its captured arguments when it is recomposed.
public final class ProfileFilterContent extends LambdaBase implements TwoArgFunction {
   public final UiModifier modifier;
   public final TwoArgFunction titleSlot;
   public final TwoArgFunction actionsSlot;
   public final ThreeArgFunction bodySlot;
   public final TwoArgFunction leadingSlot;
   public final TwoArgFunction trailingSlot;
   public final boolean enabled;
   public final float elevation;
   public final PaddingSpec contentPadding;
   /**
    * Flags from the original call; only this stored value, not invoke's second argument, reaches
    * render.
    */
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).intValue();
      // Example: a stored changed of 6 becomes 7 before ChangedFlags.update is applied.
      ContentLayout.render(this.modifier, this.titleSlot, this.actionsSlot, this.bodySlot, this.leadingSlot, this.trailingSlot, this.enabled, this.elevation, this.contentPadding, composer, ChangedFlags.update(this.changed | 1));
      return UnitValue.INSTANCE;
   }

   public ProfileFilterContent(UiModifier modifier, TwoArgFunction titleSlot, TwoArgFunction actionsSlot, ThreeArgFunction bodySlot, TwoArgFunction leadingSlot, TwoArgFunction trailingSlot, boolean enabled, float elevation, PaddingSpec contentPadding, int changed) {
      // The 2 given to LambdaBase matches the two parameters that invoke takes.
      super(2);
      this.modifier = modifier;
      this.titleSlot = titleSlot;
      this.actionsSlot = actionsSlot;
      this.bodySlot = bodySlot;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.enabled = enabled;
      this.elevation = elevation;
      this.contentPadding = contentPadding;
      this.changed = changed;
   }
}
