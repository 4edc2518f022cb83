/*
 * Computes the flags for creating PendingIntents once, when the class loads: FLAG_UPDATE_CURRENT,
 * plus FLAG_IMMUTABLE from API 23 on.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS;

    static {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PENDING_INTENT_FLAGS = flags;
    }
}
