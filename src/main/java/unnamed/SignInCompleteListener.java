/*
 * Resumes a waiting coroutine continuation when a sign-in Task completes. Success resumes it with
 * the unit value and failure resumes it with the task's exception, in both cases only while the
 * continuation is still active. deliverResult resumes the same continuation with a ListResult
 * built from a list and a string.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import strv.ktools.LogKt;

public final class SignInCompleteListener implements OnCompleteListener {
    public final ContinuationHandle continuation;

    @Override
    public void onComplete(Task task) {
        NullChecks.checkParameter(task, "it");
        if (task.isSuccessful()) {
            LogKt.logD("signInWithCustomToken:success", new Object[0]);
            ContinuationHandle cont = this.continuation;
            // Checking isActive first means a continuation that was already cancelled or completed
            // is not resumed again.
            if (cont.isActive()) {
                cont.resumeWith(UnitValue.INSTANCE);
                return;
            }
            return;
        }
        LogKt.logE("signInWithCustomToken:failure: " + task.getException());
        ContinuationHandle cont2 = this.continuation;
        if (cont2.isActive()) {
            Exception exception = task.getException();
            // A failed task must carry an exception, and the null check enforces this before the
            // exception is wrapped as a failure result.
            NullChecks.checkNotNull(exception);
            cont2.resumeWith(Coroutines.failure(exception));
        }
    }

    public SignInCompleteListener(CancellableContinuationHandle continuation) {
        this.continuation = continuation;
    }

    /**
     * Unlike onComplete, this path resumes without checking isActive and passes null as the
     * result's middle argument.
     */
    public void deliverResult(List list, String s) {
        ListResult result = new ListResult(list, null, s);
        this.continuation.resumeWith(result);
    }
}
