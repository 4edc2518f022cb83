/*
 * Singleton empty coroutine context: fold returns the initial value untouched, get finds no
 * element for any key, minusKey returns itself and plus returns the other context, so adding it
 * changes nothing.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE;
    private static final long serialVersionUID = 0L;

    static {
        INSTANCE = new EmptyContext();
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return obj;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        AccountScreens.checkNotNullParameter(contextKey, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Deserialization yields INSTANCE rather than a new object; equals is not overridden, so a
     * second instance would compare unequal.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        AccountScreens.checkNotNullParameter(contextKey, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        AccountScreens.checkNotNullParameter(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
