/*
 * Suspend lambda that first sets the target's value and then passes to its scope the difference
 * between a fixed offset and the target's resulting value. create copies the captured values and
 * stores the scope. invoke builds a fresh instance and runs its body immediately.
 */
package unnamed;

public final class UpdateValueAction extends SuspendLambda
        implements Function2 {
    /**
     * Boxed Float, so a null here throws NullPointerException when unboxed in invokeSuspend.
     */
    public final Float offset;
    public Object scope;
    public final AnimatableTarget target;
    public final Object value;

    public UpdateValueAction(AnimatableTarget target, Object obj, Float f, Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.value = obj;
        this.offset = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateValueAction lambda = new UpdateValueAction(this.target, this.value, this.offset, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        // Each call works on a new instance, so the scope stored by create never leaks between
        // calls.
        UpdateValueAction action = (UpdateValueAction) create((CoroutineScope3) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Coroutines.throwOnFailure(o);
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.scope;
        AnimatableTarget target = this.target;
        target.setValue(this.value);
        // The value is read back after setValue, so it reflects whatever the target accepted. For
        // example, offset 100 and a stored value of 40 pass 60.
        coroutineScope3.applyOffset(this.offset - target.getValue());
        return Unit.INSTANCE;
    }
}
