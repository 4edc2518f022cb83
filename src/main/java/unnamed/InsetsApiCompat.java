/*
 * Static wrappers that forward to the platform window-insets APIs: setting insets for a type mask
 * on a WindowInsets.Builder, and building an inset animation and its bounds. The two empty methods
 * do nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsApiCompat {
  public static void noOp() {
  }

  /**
   * The builder is changed in place; type is a WindowInsets.Type bitmask.
   */
  public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
    builder.setInsets(type, insets);
  }

  public static void noOpAlt() {
  }

  public static WindowInsetsAnimation createAnimation(
      int type, Interpolator interpolator, long duration) {
    return new WindowInsetsAnimation(type, interpolator, duration);
  }

  public static WindowInsetsAnimation.Bounds createBounds(
      Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }
}
