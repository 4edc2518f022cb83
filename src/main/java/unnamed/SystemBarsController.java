/*
 * Applies colours and light-content appearance to the status and navigation bars of an optional
 * window. The insets controller exists only when a window is given, so without a window both
 * setters do nothing. Each setter first sets the light-appearance flag. If light content was
 * requested but the controller does not report it as applied, the colour is run through the
 * supplied mapper before it is written to the window.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarsController
{
    public final View view;
    public final Window window;
    public final SystemBarsInsets insetsController;
    
    public SystemBarsController(final View view, final Window window) {
        AccountScreens.checkNotNullParameter(view, "view");
        this.view = view;
        this.window = window;
        SystemBarsInsets insetsController;
        if (window != null) {
            insetsController = new SystemBarsInsets(view, window);
        }
        else {
            insetsController = null;
        }
        this.insetsController = insetsController;
    }
    
    public final void setNavigationBarColor(final long value, final boolean b, final boolean b2, final Mapper mapper) {
        AccountScreens.checkNotNullParameter(mapper, "transformColorForLightContent");
        if (this.insetsController != null) {
            this.insetsController.impl.setAppearanceLightNavigationBars(b);
        }
        final int sdk_INT = Build.VERSION.SDK_INT;
        final Window window = this.window;
        // Contrast enforcement is set only on API level 29 and above.
        if (sdk_INT >= 29 && window != null) {
            window.setNavigationBarContrastEnforced(b2);
        }
        if (window != null) {
            long value2 = value;
            // Example: if light bars are requested but the controller still reports dark, the
            // mapper's output replaces the colour; if the flag took effect, the colour is used as
            // given.
            if (b) {
                boolean x;
                if (this.insetsController != null) {
                    x = this.insetsController.impl.isAppearanceLightNavigationBars();
                }
                else {
                    x = false;
                }
                if (!x) {
                    value2 = ((PackedColor)mapper.invoke(new PackedColor(value))).value;
                }
            }
            window.setNavigationBarColor(androidx.compose.ui.graphics.a.y(value2));
        }
    }
    
    public final void setStatusBarColor(final long value, final boolean b, final Mapper mapper) {
        AccountScreens.checkNotNullParameter(mapper, "transformColorForLightContent");
        if (this.insetsController != null) {
            this.insetsController.impl.setAppearanceLightStatusBars(b);
        }
        final Window window = this.window;
        if (window != null) {
            long value2 = value;
            if (b) {
                boolean y;
                if (this.insetsController != null) {
                    y = this.insetsController.impl.isAppearanceLightStatusBars();
                }
                else {
                    y = false;
                }
                // Same fallback as for the navigation bar.
                if (!y) {
                    value2 = ((PackedColor)mapper.invoke(new PackedColor(value))).value;
                }
            }
            window.setStatusBarColor(androidx.compose.ui.graphics.a.y(value2));
        }
    }
}
