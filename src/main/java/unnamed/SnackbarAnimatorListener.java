/*
 * Animation listener for a TransientBar whose behavior depends on animationType: the end of an
 * animation always calls owner.onAnimationDone, while only type 1 adds work at the start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
   public final TransientBar owner;
   public final int animationType;

   public SnackbarAnimatorListener(TransientBar owner, int unused, int animationType) {
      super();
      this.animationType = animationType;
      this.owner = owner;
   }

   /**
    * Both switch branches call onAnimationDone, so the outcome is the same for every
    * animationType.
    */
   public void onAnimationEnd(Animator animator) {
      int type = this.animationType;
      TransientBar bar = this.owner;
      switch (type) {
         case 0:
            bar.onAnimationDone();
            return;
         default:
            bar.onAnimationDone();
            break;
      }
   }

   /**
    * For type 1, sets content.a to full opacity and animates it to transparent over
    * bar.animationDuration with content.c as interpolator and no delay; content.b gets the same
    * fade only when its visibility is 0, which is View.VISIBLE. Other types fall back to the
    * adapter's default.
    */
   public void onAnimationStart(Animator animator) {
      switch (this.animationType) {
         case 1:
            TransientBar bar = this.owner;
            SnackbarContentLayout content = (SnackbarContentLayout)bar.contentView;
            content.a.setAlpha(1.0F);
            ViewPropertyAnimator messageAnimator = content.a.animate().alpha(0.0F).setDuration(bar.animationDuration);
            TimeInterpolator interpolator = content.c;
            long startDelay = 0L;
            messageAnimator.setInterpolator(interpolator).setStartDelay(startDelay).start();
            if (content.b.getVisibility() == 0) {
               content.b.setAlpha(1.0F);
               content.b.animate().alpha(0.0F).setDuration(bar.animationDuration).setInterpolator(interpolator).setStartDelay(startDelay).start();
            }
            break;
         default:
            super.onAnimationStart(animator);
      }
   }
}
