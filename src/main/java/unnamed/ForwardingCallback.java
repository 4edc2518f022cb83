/*
 * A one-argument function object that ignores its argument's value, calls the wrapped
 * ValueProvider and returns Unit.INSTANCE.
 */
package unnamed;

public final class ForwardingCallback extends Lambda implements Mapper {
    public final int mode;
    public final ValueProvider callback;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ValueProvider callback = this.callback;
        int mode = this.mode;
        // Both mode branches do the same work: cast the argument to PackedValue, call
        // callback.invoke() and return Unit. An argument that is not a PackedValue fails the cast,
        // and a null one fails the field read.
        switch (mode) {
            case 0: {
                // the argument is unboxed, its value itself is not used
                long packed = ((PackedValue) value).packed;
                switch (mode) {
                    case 0:
                        callback.invoke();
                        break;
                    default:
                        callback.invoke();
                        break;
                }
                return unit;
            }
            default: {
                long packed = ((PackedValue) value).packed;
                switch (mode) {
                    case 0:
                        callback.invoke();
                        break;
                    default:
                        callback.invoke();
                        break;
                }
                return unit;
            }
        }
    }

    public ForwardingCallback(int mode, ValueProvider callback) {
        // Passes 1 to Lambda, matching the single argument that invoke takes.
        super(1);
        this.mode = mode;
        this.callback = callback;
    }
}
