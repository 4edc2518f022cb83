/*
 * Coroutine body for a billing disconnect: it logs a debug line through the handler's config
 * provider, then passes FALSE to the handler's connection listener to report the lost connection.
 * invoke builds a fresh instance for the given scope and continuation with create, runs its
 * invokeSuspend at once and returns the unit value gg8.a.
 */
package unnamed;

import com.selvevan.zoe.business.BillingHandler;

public final class BillingDisconnectedCoroutine extends jn7 implements p63 {
    public final BillingHandler handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingDisconnectedCoroutine coroutine = (BillingDisconnectedCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2);
        gg8 unit = gg8.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public BillingDisconnectedCoroutine(BillingHandler handler, Continuation2 continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each copy shares the same handler, so every run reports to the same listener.
        return new BillingDisconnectedCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.T0(obj);
        BillingHandler billingHandler = this.handler;
        Logger2.a(billingHandler.configProvider, "[DEBUG] onBillingServiceDisconnected");
        billingHandler.connectionListener.invoke(Boolean.FALSE);
        return gg8.a;
    }
}
