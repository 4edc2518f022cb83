/*
 * Sets a view's tooltip text through View.setTooltipText, which needs API level 26 or higher.
 */
package unnamed;

import android.view.View;

public abstract class ViewTooltips {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
