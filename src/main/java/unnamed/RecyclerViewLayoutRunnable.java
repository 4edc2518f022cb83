/*
 * Asks the wrapped RecyclerView for a new layout. When y1, s and r are all true it posts h through
 * ViewHelpers.postOnAnimation; otherwise it sets x0 and calls requestLayout directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewLayoutRunnable extends AdapterChangeObserver {
    public final RecyclerView recyclerView;

    public RecyclerViewLayoutRunnable(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void runLayout() {
        RecyclerView recyclerView = this.recyclerView;
        if (RecyclerView.y1 && recyclerView.s && recyclerView.r) {
            ViewHelpers.postOnAnimation(recyclerView, recyclerView.h);
        } else {
            recyclerView.x0 = true;
            recyclerView.requestLayout();
        }
    }
}
