/*
 * Callback base with two events: a result delivered as an untyped Object, and a close without a
 * result.
 */
package unnamed;

public abstract class ResultListener4 {
    public abstract void onClosed();

    public abstract void onResult(Object result);
}
