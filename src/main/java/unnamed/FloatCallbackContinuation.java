/*
 * Three-argument suspend lambda that passes a float to a stored callback. apply takes a scope, a
 * Number and a continuation, builds a fresh instance holding the float value, and runs its body at
 * once, always returning Unit. invokeSuspend rethrows a failure result, then boxes the float and
 * hands it to the Mapper held by callback.
 */
package unnamed;

public final class FloatCallbackContinuation extends SuspendLambdaBase implements ThreeArgFunction {

    public float value;
    public final ValueHolder callback;

    public FloatCallbackContinuation(ValueHolder numberCallback, Continuation2 continuation) {
        // Arity 3, matching apply's three arguments.
        super(3, continuation);
        this.callback = numberCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Coroutines.throwOnFailure(obj);
        float value = this.value;
        ((Mapper) this.callback.getValue()).invoke(new Float(value));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        float floatValue = ((Number) obj2).floatValue();
        Continuation2 continuation = (Continuation2) obj3;
        FloatCallbackContinuation callbackContinuation = new FloatCallbackContinuation(this.callback, continuation);
        callbackContinuation.value = floatValue;
        UnitValue unit = UnitValue.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }
}
