/*
 * Wraps a given CoroutineContext as a CoroutineScope2 that is also Closeable, so it fits
 * try-with-resources. close passes that context to ChatUiSupport.cancelJob with a null second
 * argument.
 */
package unnamed;

import java.io.Closeable;

public final class ScopeCloseable implements Closeable, CoroutineScope2 {

    public final CoroutineContext coroutineContext;

    public ScopeCloseable(CoroutineContext coroutineContext) {
        AccountScreens.checkNotNullParameter(coroutineContext,
                "context");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void close() {
        ChatUiSupport.cancelJob(this.coroutineContext, null);
    }

}
