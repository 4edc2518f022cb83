/*
 * Classifies a throwable as one of two Android media DRM exceptions by type check; null gives
 * false for both.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

public abstract class DrmErrors {

    public static boolean isDeniedByServer(Throwable error) {
        return error instanceof DeniedByServerException;
    }

    public static boolean isNotProvisioned(Throwable error) {
        return error instanceof NotProvisionedException;
    }
}
