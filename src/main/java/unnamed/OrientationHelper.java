/*
 * Measures child views along one axis of a RecyclerView layout: orientation 0 uses horizontal
 * margins, and any other value uses vertical ones. Start positions subtract the left or top margin
 * and end positions add the right or bottom margin, so both cover the margin area. Total space
 * comes from the layout manager for the chosen axis.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.e;

public final class OrientationHelper implements OrientationMeasure {

    public final e layoutManager;
    public final int orientation;

    public OrientationHelper(e layoutManager, int orientation) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    public final int getEndAfterMargin(View view) {
        switch (orientation) {
            case 0:
                RecyclerLayoutParams widthParams = (RecyclerLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Adds the trailing margin; for example, 200 with a right margin of 8 gives 208.
                return e.C(view) + widthParams.rightMargin;
            default:
                RecyclerLayoutParams heightParams = (RecyclerLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                return e.z(view) + heightParams.bottomMargin;
        }
    }

    public final int getStartAfterMargin(View view) {
        switch (orientation) {
            case 0:
                RecyclerLayoutParams startParams = (RecyclerLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                // Subtracts the leading margin; for example, 40 with a left margin of 8 gives 32.
                return e.B(view) - startParams.leftMargin;
            default:
                RecyclerLayoutParams topParams = (RecyclerLayoutParams) view.getLayoutParams();
                layoutManager.getClass();
                return e.D(view) - topParams.topMargin;
        }
    }

    public final int getTotalSpace() {
        switch (orientation) {
            case 0:
                return layoutManager.n - layoutManager.I();
            default:
                return layoutManager.o - layoutManager.G();
        }
    }
}
