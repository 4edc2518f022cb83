/*
 * Runs one of two toolbar actions when posted: kind 0 calls the toolbar's l, and any other kind
 * collapses the expanded action view held by the toolbar's K0 presenter.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {

    public final Toolbar toolbar;

    public final int kind;

    public ToolbarRunnable(Toolbar toolbar, int afterPadding) {
        kind = afterPadding;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int i = kind;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                toolbar.l();
                return;
            default:
                androidx.appcompat.widget.e presenter = toolbar.K0;
                // Nothing happens when K0 or its b is null, so this can be posted when no item is
                // expanded.
                ExpandedMenuItem expandedItem = presenter == null ? null : presenter.b;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
