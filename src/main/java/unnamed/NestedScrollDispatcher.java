/*
 * Adds to NestedScrollCallback a nested-scroll callback that takes the view, a scroll type and a
 * consumed array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollDispatcher extends NestedScrollCallback {
    void onNestedScrollAt(View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
