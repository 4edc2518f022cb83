/*
 * Forwards each frame of a ValueAnimator to a FadeTarget, with the behaviour fixed by the integer
 * mode given at construction. Modes 0 and 1 pass the boxed animated value to the target's
 * applyAnimatedValue. Every other mode unboxes it as a float and sets it as the alpha of the
 * target's three views. The animator must produce Float values, because each branch casts
 * getAnimatedValue to Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only the values 0 and 1 are told apart; any other value, 2 included, takes the same per-view
     * alpha path.
     */
    public final int mode;
    public final FadeTarget target;

    public AlphaUpdateListener(FadeTarget binder, int mode) {
        this.mode = mode;
        this.target = binder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FadeTarget it = this.target;
        switch (this.mode) {
            case 0:
                it.applyAnimatedValue((Float) animation.getAnimatedValue());
                return;
            case 1:
                it.applyAnimatedValue((Float) animation.getAnimatedValue());
                return;
            case 2:
                // Each view is set only when non-null, so a target that binds fewer than three
                // views still fades the ones it has.
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                View view = it.firstView;
                if (view != null) {
                    view.setAlpha(value);
                }
                View view2 = it.secondView;
                if (view2 != null) {
                    view2.setAlpha(value);
                }
                View view3 = it.thirdView;
                if (view3 != null) {
                    view3.setAlpha(value);
                    return;
                }
                return;
            default:
                float value2 = ((Float) animation.getAnimatedValue()).floatValue();
                View view4 = it.firstView;
                if (view4 != null) {
                    view4.setAlpha(value2);
                }
                View view5 = it.secondView;
                if (view5 != null) {
                    view5.setAlpha(value2);
                }
                View view6 = it.thirdView;
                if (view6 != null) {
                    view6.setAlpha(value2);
                    return;
                }
                return;
        }
    }
}
