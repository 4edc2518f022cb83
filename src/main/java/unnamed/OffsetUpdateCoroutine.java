/*
 * One-shot suspend lambda that scrolls a CoroutineScope3 by the gap between a captured start
 * offset and the current value in a ValueHolder3. invoke goes through create to get a new instance
 * bound to the scope and runs its body once. The body calls scrollBy directly and returns Unit.
 */
package unnamed;

public final class OffsetUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final float $startOffset;
    public final ValueHolder3 $state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards invokeSuspend's return value and always returns Unit.
        OffsetUpdateCoroutine coroutine = (OffsetUpdateCoroutine) create((CoroutineScope3) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any scroll happens. The
        // scroll amount is startOffset minus the current value; for example, 100 and 40 scroll by
        // 60, and a current value above the start gives a negative amount.
        CoroutineUtils.throwOnFailure(obj);
        ((CoroutineScope3) this.scope).scrollBy(this.$startOffset - ((Number) this.$state.value.getValue()).floatValue());
        return Unit.INSTANCE;
    }

    public OffsetUpdateCoroutine(float f, ValueHolder3 valueHolder3, Continuation2 continuation2) {
        super(2, continuation2);
        this.$startOffset = f;
        this.$state = valueHolder3;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        OffsetUpdateCoroutine offsetUpdateCoroutine = new OffsetUpdateCoroutine(this.$startOffset, this.$state, continuation2);
        // scope is assigned after construction, so invokeSuspend should only run on instances
        // returned by create.
        offsetUpdateCoroutine.scope = obj;
        return offsetUpdateCoroutine;
    }
}
