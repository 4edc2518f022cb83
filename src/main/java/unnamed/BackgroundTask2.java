/*
 * Runs the ProfileWriter profile write in one of two modes. Mode 0 creates a new single-thread
 * pool and submits a mode-1 copy of itself there. Any other mode writes the profile on the current
 * thread, using an ExecutorWrapper(5) and the default callback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTask2 implements Runnable {

    public final int mode;

    public final Context context;

    public BackgroundTask2(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Core size 0 and a 0 ms keep-alive let the single worker thread end as soon as
                // the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask2(context, 1));
                return;
            default:
                Context context = this.context;
                ProfileWriter.writeProfile(context, new ExecutorWrapper(5), ProfileWriter.DEFAULT_CALLBACK, false);
                return;
        }
    }
}
