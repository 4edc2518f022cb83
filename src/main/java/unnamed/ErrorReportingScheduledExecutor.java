/*
 * Runs scheduled tasks on one thread from the given factory and passes each task failure to the
 * handler. afterExecute takes the failure from the thrown error or, for a task wrapped as a
 * Future, from get() on a finished future, where it unwraps the ExecutionException cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ErrorReportingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public final ExecutorErrorHandler handler;

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        Throwable error = throwable;
        if (error == null && (runnable instanceof Future)) {
            Future future = (Future) runnable;
            try {
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException ignored) {
            } catch (ExecutionException e) {
                // Only the task's own exception reaches the handler; cancellation and interruption
                // are not reported, and the interrupt flag is restored.
                error = e.getCause();
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        if (error != null) {
            this.handler.onError(error);
        }
    }

    public ErrorReportingScheduledExecutor(ExecutorErrorHandler errorHandler, ExecutorThreadFactory threadFactory) {
        super(1, threadFactory);
        this.handler = errorHandler;
    }
}
