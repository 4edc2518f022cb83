/*
 * Serves as two different two-argument lambdas, chosen by kind, which the constructor used fixes.
 * Kind 0 is a SubcomposeLayout measure block: it reads the scope and packed constraints, sizes the
 * layout to the maximum width and height, and hands placement to a LayoutPlacement holding every
 * captured slot. Kind 1 is a restart callback that calls SlotLayout again with the same captured
 * slots.
 */
package unnamed;

public final class SubcomposeMeasureLambda extends LambdaBase implements ComposeFunction2 {
    public final int kind;
    public final boolean docked;
    public final int position;
    public final int changed;
    public final ComposeFunction2 actionContent;
    public final ComposeFunction2 topContent;
    public final ComposeFunction2 bottomContent;
    public final ComposeFunction2 overlayContent;
    public final ThreeArgFunction mainContent;

    /**
     * Builds the measure-block variant; its parameters come in a different order from the other
     * constructor's.
     */
    public SubcomposeMeasureLambda(ComposeFunction2 topContent, ComposeFunction2 overlayContent, ComposeFunction2 actionContent, int position, boolean docked, ComposeFunction2 bottomContent, int changed, ThreeArgFunction mainContent) {
      super(2);
      this.kind = 0;
      this.topContent = topContent;
      this.overlayContent = overlayContent;
      this.actionContent = actionContent;
      this.position = position;
      this.docked = docked;
      this.bottomContent = bottomContent;
      this.changed = changed;
      this.mainContent = mainContent;
   }

    public SubcomposeMeasureLambda(boolean docked, int position, ComposeFunction2 topContent, ThreeArgFunction mainContent, ComposeFunction2 overlayContent, ComposeFunction2 actionContent, ComposeFunction2 bottomContent, int changed) {
      super(2);
      this.kind = 1;
      this.docked = docked;
      this.position = position;
      this.topContent = topContent;
      this.mainContent = mainContent;
      this.overlayContent = overlayContent;
      this.actionContent = actionContent;
      this.bottomContent = bottomContent;
      this.changed = changed;
   }

   /**
    * The default branch covers kind 1; its boxed second argument is unwrapped but its value is not
    * used, and the stored flags go on with the lowest bit set through updateChangedFlags.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         default:
            Composer composer = (Composer)first;
            ((Number)second).intValue();
            SlotLayouts.SlotLayout(this.docked, this.position, this.topContent, this.mainContent, this.overlayContent, this.actionContent, this.bottomContent, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 0:
            SubcomposeScope scope = (SubcomposeScope)first;
            long constraints = ((Constraints2)second).value;
            SharedHelpers.checkNotNullParameter(scope, "$this$SubcomposeLayout");
            // For example a maximum of 1080 by 1920 gives a 1080 by 1920 layout whatever the
            // minimums are.
            int width = Constraints2.getMaxWidth(constraints);
            int height = Constraints2.getMaxHeight(constraints);
            // Same constraints with the minimum width and height dropped to zero
            long looseConstraints = Constraints2.copy(constraints, 0, 0, 0, 0, 10);
            LayoutPlacement placement = new LayoutPlacement(scope, this.topContent, this.overlayContent, this.actionContent, this.position, width, this.docked, height, looseConstraints, this.bottomContent, this.changed, this.mainContent);
            return scope.layout(width, height, EmptyContent.INSTANCE, placement);
      }
    }
}
