/*
 * Holds constants read once when the class loads: default flags of zero and the system tap timeout
 * in milliseconds.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TouchConfig {
    public static final int DEFAULT_FLAGS;
    public static final long tapTimeout;

    static {
        DEFAULT_FLAGS = 0;
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
