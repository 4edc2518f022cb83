/*
 * Wraps a single Handler in an immutable holder so it can be passed as one typed value.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
