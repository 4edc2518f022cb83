/*
 * Wraps a coroutine body whose result goes to a Continuation2 completion. Both completion hooks
 * unwrap the result with Helpers.unwrapValue. onCompleted resumes through the intercepted
 * completion via Coroutines.dispatchResume, while onResumed calls resumeWith directly.
 */
package unnamed;

public class ContinuationWrapper extends CoroutineBase implements CoroutineStackFrame {
    public final Continuation2 completion;

    public ContinuationWrapper(Continuation2 function2, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.completion = function2;
    }

    @Override // unnamed.CoroutineBase
    public final boolean isAbortable() {
        return true;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        // Stack walking continues into the completion when it is itself a frame; returning null
        // ends the chain.
        Continuation2 completion = this.completion;
        if (completion instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) completion;
        }
        return null;
    }

    @Override // unnamed.CoroutineBase
    public void onCompleted(Object result) {
        Coroutines.dispatchResume(AppUtilsKt.intercepted(this.completion), Helpers.unwrapValue(result), null);
    }

    @Override // unnamed.CoroutineBase
    public void onResumed(Object result) {
        this.completion.resumeWith(Helpers.unwrapValue(result));
    }
}
