/*
 * Pairs a Handler with its DispatchListener; pending is the only mutable field and starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerState {

    public final DispatchListener listener;

    public final Handler handler;

    public boolean pending;

    public HandlerState(Handler handler, DispatchListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
