/*
 * An Executor that sends each runnable on according to a mode fixed at construction. Mode 0 uses a
 * two-thread pool, mode 1 a Handler, and mode 2 the handler inside a HandlerHolder. Any other mode
 * wraps the runnable and passes it to another executor. With the two-argument constructor the
 * caller picks the mode and must supply a target matching that mode's cast.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {

    // 0: thread pool, 1: handler, 2: handler of a HandlerHolder, otherwise a wrapping executor
    public final int mode;

    public final Object target;

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                break;
            case 1:
                Handler handler = (Handler) this.target;
                // requireNonNull rejects a null runnable first. A false result from post becomes a
                // RejectedExecutionException, as the Executor contract expects for refused work.
                if (handler.post(Objects.requireNonNull(runnable))) {
                    break;
                } else {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
            case 2:
                ((Handler) ((HandlerHolder) this.target).handler).post(runnable);
                break;
            default:
                ((Executor) this.target).execute(new WrappedRunnable(runnable, 21));
                break;
        }
    }

    /**
     * Volatile, so a write to this shared slot is visible to other threads.
     */
    public static volatile TaskExecutor instance;

    public TaskExecutor() {
        this.mode = 0;
        // Each pool thread comes from a PoolThreadFactory built with this executor.
        this.target = Executors.newFixedThreadPool(2, new PoolThreadFactory(this));
    }

    public TaskExecutor(Handler handler) {
        this.mode = 1;
        this.target = handler;
    }

    public TaskExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
