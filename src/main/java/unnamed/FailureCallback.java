/*
 * Callback that takes a failure value. For every kind it casts the argument to Failure, throwing
 * ClassCastException for another type, and null-checks it through getClass(). It has no other
 * effect.
 */
package unnamed;

public final class FailureCallback implements OneArgFunction {
    public final int kind;

    @Override // unnamed.OneArgFunction
    public final void invoke(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Failure failure = (Failure) value;
                failure.getClass();
                return;
            case 1:
                Failure failure2 = (Failure) value;
                failure2.getClass();
                return;
            case 2:
                Failure failure3 = (Failure) value;
                failure3.getClass();
                return;
            default:
                Failure failure4 = (Failure) value;
                failure4.getClass();
                return;
        }
    }

    public FailureCallback(RequestInfo requestInfo, Exception exception, int kind) {
        this.kind = kind;
    }
}
