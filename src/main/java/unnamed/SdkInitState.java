/*
 * Holds a process-wide AtomicBoolean flag that starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SdkInitState {
    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);
}
