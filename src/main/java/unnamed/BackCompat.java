/*
 * Static helpers for two newer Android calls: registering a back-press callback on a dispatcher,
 * and building application-info flags. The class holds no state.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static void doNothing() {
    }

    public static void registerBackCallback(OnBackInvokedDispatcher backDispatcher, OnBackInvokedCallback callback)
    {
        // 1000000 is the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback is
        // offered the back event before callbacks registered at the default priority of 0.
        backDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags()
    {
        // GET_META_DATA asks the platform to fill in the metaData bundle of the returned
        // ApplicationInfo.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
