/*
 * Touch listener that reports every touch event as consumed, so the view's own touch handling does
 * not run.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
