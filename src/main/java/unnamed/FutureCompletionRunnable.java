/*
 * Bridges a finished Future to a suspended coroutine continuation. When run, a cancelled future
 * cancels the continuation, a completed one resumes it with its value, and a failed one resumes it
 * with the failure's cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCompletionRunnable implements Runnable {

    public final CancellableContinuation continuation;
    public final ResultFuture future;

    public FutureCompletionRunnable(ResultFuture resultFuture, CancellableContinuationImpl cancellableContinuation) {
        this.future = resultFuture;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void run() {
        Future observedFuture = this.future;
        boolean zIsCancelled = observedFuture.isCancelled();
        CancellableContinuation cancellableContinuation = this.continuation;
        if (zIsCancelled) {
            // Cancellation is passed on without a cause, so the waiting coroutine sees a plain
            // cancellation.
            cancellableContinuation.cancel(null);
            return;
        }
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            cancellableContinuation.resumeWith(FutureResults.getDone(observedFuture));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // A failure without a cause cannot be delivered as a result, so a
            // MissingCauseException is thrown from run with its stack trace trimmed.
            if (cause == null) {
                MissingCauseException missingCauseException = new MissingCauseException();
                AccountScreens.trimStackTrace(AccountScreens.class.getName(), missingCauseException);
                throw missingCauseException;
            }
            cancellableContinuation.resumeWith(Coroutines.asResult(cause));
        }
    }
}
