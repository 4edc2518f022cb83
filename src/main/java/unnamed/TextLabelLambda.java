/*
 * Restart callback for one of three text composables, picked by kind: 0 calls LabeledText, 1 calls
 * LabelText and any other value calls Caption, each with the captured text, color, modifier and
 * defaults. The generic invoke unboxes the composer and flags and forwards to the typed overload.
 */
package unnamed;

public final class TextLabelLambda extends LambdaBase implements ComposeFunction2 {
    public final int kind;
    public final int defaults;
    public final int changed;
   public final long color;
   public final Modifier modifier;
    public final String text;

   public TextLabelLambda(String text, long color, Modifier modifier, int changed, int defaults, int kind) {
      super(2);
      this.kind = kind;
      this.text = text;
      this.color = color;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Always builds kind 1; unlike the first constructor it takes the modifier before the color.
    */
   public TextLabelLambda(String text, Modifier modifier, long color, int changed, int defaults) {
      super(2);
      this.kind = 1;
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      // All three branches are identical, so the kind matters only in the typed overload below.
      switch(this.kind) {
      case 0:
         this.invoke((Composer)first, ((Number)second).intValue());
         return unit;
      case 1:
         this.invoke((Composer)first, ((Number)second).intValue());
         return unit;
      default:
         this.invoke((Composer)first, ((Number)second).intValue());
         return unit;
      }
   }

   /**
    * The incoming flags are ignored; each branch passes the stored flags with the lowest bit set
    * through updateChangedFlags, in the callee order flags, defaults, color, composer, modifier,
    * text.
    */
   public final void invoke(Composer composer, int changedParam) {
      int kind = this.kind;
      int changed = this.changed;
      switch(kind) {
      case 0: {
         String text = this.text;
         long color = this.color;
         Modifier modifier = this.modifier;
         ChatUiSupport.LabeledText(ChangedFlags.updateChangedFlags(changed | 1), this.defaults, color, composer, modifier, text);
         return;
      }
      case 1: {
         String text = this.text;
         Modifier modifier = this.modifier;
         long color = this.color;
         SharedHelpers.LabelText(ChangedFlags.updateChangedFlags(changed | 1), this.defaults, color, composer, modifier, text);
         return;
      }
      default: {
         String text = this.text;
         long color = this.color;
         Modifier modifier = this.modifier;
         SharedHelpers.Caption(ChangedFlags.updateChangedFlags(changed | 1), this.defaults, color, composer, modifier, text);
         return;
      }
      }
   }
}
