/*
 * Maps the current scroll offset to a progress fraction clamped to 0..1. With threshold -100, an
 * offset of -100 gives 0, -50 gives 0.5, and 0 or beyond gives 1.
 */
package unnamed;

public final class ScrollFraction extends LambdaBase implements ValueProvider {
   public final float threshold;
   public final ScrollStateHolder scrollState;

   public ScrollFraction(float threshold, ScrollStateHolder scrollState) {
      super(0);
      this.threshold = threshold;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke() {
      float offset = this.scrollState.offset.getFloatValue();
      float startOffset = ScrollDefaults.startOffset;
      float threshold = this.threshold;
      return StateFactory.coerceIn((offset - threshold) / (0.0F - threshold), 0.0F, 1.0F);
   }
}
