/*
 * Unchecked exception that pairs a thrown cause with an integer callback code and returns that
 * same cause from getCause.
 */
package unnamed;

public final class CallbackException extends RuntimeException {
    public final int callbackName;
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CallbackException(int i, Throwable th) {
        super(th);
        this.callbackName = i;
        this.cause = th;
    }

}
