package com.selvevan.zoe.extensions;

import android.view.animation.Interpolator;

public final class Card_viewKt$overlayMultiplier$1 implements Interpolator {
   final float $multiplier;

   public Card_viewKt$overlayMultiplier$1(float multiplier) {
      this.$multiplier = multiplier;
   }

   @Override
   public final float getInterpolation(float input) {
      // Output is input scaled by the multiplier, so with 0.4, 0.5 gives 0.2 and 1.0 gives 0.4.
      return this.$multiplier * input;
   }
}
