package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Adds no state of its own beyond MainHandlerBase.
 */
public final class MainThreadHandler extends MainHandlerBase {

    public MainThreadHandler() {
        // The handler is created but not kept.
        new Handler(Looper.getMainLooper());
    }

}
