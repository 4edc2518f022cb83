/*
 * Two-argument suspend lambda over a FlowCollector that keeps a RequestContext. invoke creates a
 * fresh copy for the given completion and runs its body directly.
 */
package unnamed;

public final class OwnerSuspendLambda extends SuspendLambda implements Function2 {

    public final RequestContext requestContext;

    public OwnerSuspendLambda(RequestContext requestContext, Continuation2 continuation) {
        super(2, continuation);
        this.requestContext = requestContext;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new OwnerSuspendLambda(this.requestContext, continuation);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object completion) {
        OwnerSuspendLambda ownerSuspendLambda = (OwnerSuspendLambda) create((FlowCollector) receiver, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        ownerSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body only passes the resumed result to Coroutines.throwOnFailure and then returns
        // Unit.
        Coroutines.throwOnFailure(result);
        return Unit.INSTANCE;
    }

}
