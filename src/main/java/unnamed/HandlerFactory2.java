/*
 * Wraps Handler.createAsync, whose messages skip synchronization barriers on the given looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory2 {

    public static Handler createAsyncHandler(Looper loop) {
        return Handler.createAsync(loop);
    }
}
