/*
 * Shows or hides a ProgressIndicatorView when posted. Kind 0 makes the view visible. Any other
 * kind hides the current drawable and makes the view invisible only when neither the progress
 * drawable nor the indeterminate drawable is still visible.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressRunnable implements Runnable {

    public final int kind;

    public final ProgressIndicatorView view;

    public ProgressRunnable(ProgressIndicatorView indicator, int i) {
        this.kind = i;
        this.view = indicator;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean hidden = false;
        ProgressIndicatorView indicator = view;
        switch (i) {
            case 0:
                if (indicator.showDelay > 0) {
                    SystemClock.uptimeMillis();
                }
                indicator.setVisibility(0);
                return;
            default:
                ((AnimatedVisibilityDrawable) indicator.getCurrentDrawable()).setVisible(false, false, true);
                if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
                    hidden = true;
                }
                if (hidden) {
                    // 4 is View.INVISIBLE, so the view keeps its layout space.
                    indicator.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
