/*
 * Captures every argument of ButtonPreviewKt.ButtonPreview so the same call can be repeated later
 * from a two-argument invoke.
 */
package unnamed;

import java.util.List;

public final class ButtonPreviewLambda extends LambdaBase implements p63 {
   public final xu4 modifier;
   public final ButtonStyle style;
   public final boolean enabled;
   public final float minWidth;
   public final float maxWidth;
   public final List items;
   public final float paddingStart;
   public final float paddingEnd;
   public final int flags;

   /**
    * The first argument must be a g51 and the second a Number, or the casts throw
    * ClassCastException; flags has bit 0 forced on before StateFactory.updateChangedFlags, so
    * flags 6 becomes 7. Always returns gg8.a.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      g51 composer = (g51)composerArg;
      ((Number)changedArg).intValue();
      ButtonPreviewKt.ButtonPreview(this.modifier, this.style, this.enabled, this.minWidth, this.maxWidth, this.items, this.paddingStart, this.paddingEnd, composer, StateFactory.updateChangedFlags(this.flags | 1));
      return gg8.a;
   }

   public ButtonPreviewLambda(xu4 modifier, ButtonStyle style, boolean enabled, float minWidth, float maxWidth, List items, float paddingStart, float paddingEnd, int flags) {
      super(2);
      this.modifier = modifier;
      this.style = style;
      this.enabled = enabled;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.items = items;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.flags = flags;
   }
}
