/*
 * Records once, when the class loads, whether the device's API level is below 18.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionCheck {

    public static final boolean isLegacyAndroid;

    static {
        boolean z = false;
        if (Build.VERSION.SDK_INT < 18) {
            z = true;
        }
        isLegacyAndroid = z;
    }
}
