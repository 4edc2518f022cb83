package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    /**
     * Fixed once at class load from the device SDK level.
     */
    public static final int PENDING_INTENT_FLAGS;

    static {
        int i;
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 23, otherwise FLAG_UPDATE_CURRENT only
        if (Build.VERSION.SDK_INT >= 23) {
            i = 201326592;
        } else {
            i = 134217728;
        }
        PENDING_INTENT_FLAGS = i;
    }
}
