/*
 * Static wrapper that returns whether the view is currently in a layout pass.
 */
package unnamed;

import android.view.View;

public abstract class ViewLayoutUtils {
    public static boolean isInLayout(View view) {
        return view.isInLayout();
    }
}
