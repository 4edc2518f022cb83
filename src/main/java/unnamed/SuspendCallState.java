/*
 * Continuation for Coroutines.suspendCall that holds the mappers, converter and intermediate
 * values suspendCall keeps across suspension.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {
    public Mapper mapper;
    public Mapper fallbackMapper;
    public DensityContinuation info;
    public DensityContinuation result;
    public Converter converter;
    public Object requestData;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets the sign bit of label, and re-enters suspendCall with
        // null and zero arguments, so this object supplies the saved values.
        this.requestData = obj;
        this.label |= Integer.MIN_VALUE;
        return Coroutines.suspendCall(null, null, 0L, null, this);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }

}
