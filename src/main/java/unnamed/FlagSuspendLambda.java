/*
 * Two-argument suspend lambda that marks the captured FeatureState active and completes its signal
 * with null. invoke builds a fresh copy bound to the given completion through create and runs its
 * body at once with Unit, returning Unit.
 */
package unnamed;

public final class FlagSuspendLambda extends SuspendLambda implements Function2 {

    public final FeatureState featureState;

    public FlagSuspendLambda(FeatureState featureState, Continuation2 continuation) {
        super(2, continuation);
        this.featureState = featureState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new FlagSuspendLambda(this.featureState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FlagSuspendLambda flagSuspendLambda = (FlagSuspendLambda) create((CoroutineScope2) scope,
                (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        flagSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        FeatureState featureState = this.featureState;
        // Active is set before the signal completes, so code woken by the signal already sees it
        // true.
        featureState.active = true;
        featureState.signal.complete(null);
        return Unit.INSTANCE;
    }

}
