/*
 * Static pass-through that asks the context whether it uses device-protected storage.
 */
package unnamed;

import android.content.Context;

public abstract class StorageCompat {

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
