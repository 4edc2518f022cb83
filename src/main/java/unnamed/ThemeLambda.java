/*
 * Stores every argument of one ThemeComposables.draw call and replays that call with the
 * UiComposer passed to invoke, returning Unit. The same stored values are used on every
 * invocation.
 */
package unnamed;

import java.util.List;

public final class ThemeLambda extends LambdaBase implements BinaryFunction {
   public final boolean enabled;
   public final float width;
   public final float height;
   public final List items;
   public final ShapeStyle shape;
   public final float strokeWidth;
   public final StateHolder start;
   public final StateHolder end;
   public final LayoutModifier modifier;
   public final LayoutModifier contentModifier;
   public final LayoutModifier labelModifier;
   public final int changed;
   public final int defaultMask;

   public ThemeLambda(boolean enabled, float width, float height, List items, ShapeStyle shape, float strokeWidth, StateHolder start, StateHolder end, LayoutModifier modifier, LayoutModifier contentModifier, LayoutModifier labelModifier, int changed, int defaultMask) {
      super(2);
      this.enabled = enabled;
      this.width = width;
      this.height = height;
      this.items = items;
      this.shape = shape;
      this.strokeWidth = strokeWidth;
      this.start = start;
      this.end = end;
      this.modifier = modifier;
      this.contentModifier = contentModifier;
      this.labelModifier = labelModifier;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      UiComposer uiComposer = (UiComposer)composer;
      ((Number)flags).intValue();
      // The stored changed mask has bit 0 set before StateFactory.updateFlags, so 6 becomes 7.
      // defaultMask goes through updateFlags unchanged.
      ThemeComposables.draw(this.enabled, this.width, this.height, this.items, this.shape, this.strokeWidth, this.start, this.end, this.modifier, this.contentModifier, this.labelModifier, uiComposer, StateFactory.updateFlags(this.changed | 1), StateFactory.updateFlags(this.defaultMask));
      return UnitValue.INSTANCE;
   }
}
