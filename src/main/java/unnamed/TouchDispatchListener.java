/*
 * A touch listener whose kind selects its behaviour. Kind 0 tracks taps on a TapState and never
 * consumes the event. Any other kind forwards events to a GestureDetector and returns its result.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchDispatchListener(Object tap2, int i) {
        this.kind = i;
        this.target = tap2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                TapState tap2 = (TapState) target;
                tap2.getClass();
                // Action 1 is ACTION_UP, so the tap logic runs once per finger lift.
                if (motionEvent.getAction() == 1) {
                    // For example, lifts 200 ms apart keep repeatTap as the previous tap left it,
                    // while 400 ms apart clears it. A negative gap, meaning the clock moved
                    // backwards, also clears it.
                    long elapsed = System.currentTimeMillis() - tap2.lastTapTime;
                    // A tap outside the 300 ms window does not count as a repeat
                    if (elapsed < 0 || elapsed > 300) {
                        tap2.repeatTap = false;
                    }
                    tap2.handleTap();
                    // handleTap sees repeatTap before it is set true for the next tap. The
                    // timestamp is taken after handleTap returns.
                    tap2.repeatTap = true;
                    tap2.lastTapTime = System.currentTimeMillis();
                }
                return false;
            default:
                // Any kind other than 0 lands here, and the detector's result decides whether the
                // event is consumed.
                GestureDetector gestureDetector = (GestureDetector) this.target;
                AccountScreens.checkNotNullParameter(gestureDetector, "$gestureDetector");
                return gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
