/*
 * Reads the device's animator duration scale setting, choosing the settings table by platform
 * level.
 */
package unnamed;

import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;

public final class AnimationScaleUtils {
    public static float getAnimatorDurationScale(ContentResolver contentResolver) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 17) {
            return Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        }
        if (i == 16) {
            return Settings.System.getFloat(contentResolver, "animator_duration_scale", 1.0f);
        }
        // Below level 16 no setting is read, so the normal scale of 1.0 is returned.
        return 1.0f;
    }
}
