/*
 * Coroutine body that returns the Choreographer of the thread it runs on. invoke builds a fresh
 * instance for the given continuation and runs it at once with Unit. Choreographer.getInstance
 * throws if that thread has no Looper.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerProvider extends SuspendLambda implements Function2 {
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        return new ChoreographerProvider((Continuation2) obj2).invokeSuspend(Unit.VALUE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in before reading the Choreographer.
        Coroutines.throwOnFailure(obj);
        return Choreographer.getInstance();
    }

    public ChoreographerProvider(Continuation2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ChoreographerProvider(continuation);
    }
}
