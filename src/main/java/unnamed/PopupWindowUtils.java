/*
 * Shows a popup as a drop-down at the anchor, shifted by the given offsets and aligned by the
 * given gravity.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowUtils {
    public static void showDropDown(PopupWindow popupWindow, View anchor, int xOffset, int yOffset, int gravity) {
        popupWindow.showAsDropDown(anchor, xOffset, yOffset, gravity);
    }
}
