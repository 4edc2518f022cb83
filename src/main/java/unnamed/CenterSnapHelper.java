/*
 * Snaps a RecyclerView so that the child nearest the layout's centre becomes centred.
 * snapToCenterView picks an axis helper, finds the visible child whose centre is closest to the
 * helper's centre, and asks calculateDistance for the offset on each axis. It passes the offsets
 * to recyclerView.d0 only when at least one is non-zero. The axis helpers are cached in fields and
 * rebuilt whenever the layout manager instance changes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends BaseSnapHelper {

    public RecyclerView recyclerView;
    public LayoutAxisHelper verticalHelper;
    public LayoutAxisHelper horizontalHelper;
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);

    // Offset of the child's center from the center of the layout along the helper's axis
    public static int distanceToCenter(View view, AxisHelper helper) {
        // Example: a child at start 100 with size 50, in a layout at start 0 with size 400, gives
        // (100+25)-(0+200) = -75; each half is an integer division that rounds toward zero.
        return (helper.getChildStart(view) + (helper.getChildSize(view) / 2)) - (helper.getStart() + (helper.getSize() / 2));
    }

    /**
     * Walks the managerankHere.w() children fetched through v(i) and keeps the one with the
     * smallest distance between centres. Ties keep the earlier child because the test is strictly
     * less-than, and it returns null when w() is zero.
     */
    public static View findCenterView(androidx.recyclerview.widget.e managerankHere, AxisHelper helper) {
        int visible = managerankHere.w();
        if (visible == 0) return null;

        int start = helper.getStart();
        // Despite its name, end holds getSize(), so center is start plus half the size.
        int end = helper.getSize();
        int center = start + (end / 2);

        View nearestView = null;
        int nearestDistance = Integer.MAX_VALUE;

        for (int i = 0; i < visible; i++) {
            View child = managerankHere.v(i);
            int childStart = helper.getChildStart(child);
            int childCenter = childStart + (helper.getChildSize(child) / 2);
            int distance = Math.abs(childCenter - center);

            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestView = child;
            }
        }

        return nearestView;
    }

    /**
     * out[0] is filled from the horizontal helper only when e() is true, and out[1] from the
     * vertical helper only when f() is true; any slot not filled stays 0.
     */
    public final int[] calculateDistance(androidx.recyclerview.widget.e managerankHere, View targetView) {
        int[] out = new int[2];

        if (managerankHere.e()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(managerankHere));
        } else {
            out[0] = 0;
        }

        if (managerankHere.f()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(managerankHere));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final AxisHelper getHorizontalHelper(androidx.recyclerview.widget.e managerankHere) {
        // A reference comparison, so a different layout manager instance always gets a fresh
        // helper instead of one measured against the old manager.
        if (horizontalHelper == null || horizontalHelper.layoutManager != managerankHere) {
            horizontalHelper = new LayoutAxisHelper(managerankHere, 0);
        }
        return horizontalHelper;
    }

    public final AxisHelper getVerticalHelper(androidx.recyclerview.widget.e managerankHere) {
        if (verticalHelper == null || verticalHelper.layoutManager != managerankHere) {
            verticalHelper = new LayoutAxisHelper(managerankHere, 1);
        }
        return verticalHelper;
    }

    public final void snapToCenterView() {
        if (recyclerView == null) return;

        androidx.recyclerview.widget.e managerankHere = recyclerView.getLayoutManager();
        if (managerankHere == null) return;

        View centerView = null;

        // f() is checked before e(), so when both are true the centre child is chosen along the
        // vertical helper, while calculateDistance still computes both offsets.
        if (managerankHere.f()) {
            centerView = findCenterView(managerankHere, getVerticalHelper(managerankHere));
        } else if (managerankHere.e()) {
            centerView = findCenterView(managerankHere, getHorizontalHelper(managerankHere));
        }

        if (centerView == null) return;

        int[] distances = calculateDistance(managerankHere, centerView);
        int dx = distances[0];
        int dy = distances[1];

        // The call is skipped when the chosen child is already centred on every axis that was
        // checked.
        if (dx != 0 || dy != 0) {
            recyclerView.d0(dx, dy, false);
        }
    }
}
