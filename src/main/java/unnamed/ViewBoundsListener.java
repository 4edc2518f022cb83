/*
 * Animator listener adapter that only stores a ViewBounds reference. It overrides no callbacks, so
 * every animator event is a no-op.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsListener extends AnimatorListenerAdapter {
    private ViewBounds mViewBounds;

    public ViewBoundsListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
