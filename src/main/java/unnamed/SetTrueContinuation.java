/*
 * Suspend block that sets an ItemTarget to true and finishes without ever suspending.
 */
package unnamed;

public final class SetTrueContinuation extends SuspendLambda implements Function2 {

    public final ItemTarget state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy bound to the given continuation, runs its body at once, and returns
        // Unit.
        SetTrueContinuation setTrueContinuation = (SetTrueContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        setTrueContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before the value is set.
        Coroutines.throwOnFailure(obj);
        this.state.setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }

    public SetTrueContinuation(ItemTarget itemTarget, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = itemTarget;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The copy shares the same state target as this instance.
        return new SetTrueContinuation(this.state, continuation2);
    }
}
