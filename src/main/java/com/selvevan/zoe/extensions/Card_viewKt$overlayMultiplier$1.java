package com.selvevan.zoe.extensions;

import android.view.animation.Interpolator;

public final class Card_viewKt$overlayMultiplier$1 implements Interpolator {
   public Card_viewKt$overlayMultiplier$1(float multiplier) {
   }

   @Override
   public final float getInterpolation(float input) {
      // Output is always 40 percent of input, so 0.5 gives 0.2 and 1.0 gives 0.4.
      return 0.4F * input;
   }
}
