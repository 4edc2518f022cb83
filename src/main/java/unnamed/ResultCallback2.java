/*
 * Callback that reports either an error or a result through separate methods.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(CallbackError error);

    void onResult(CallbackResult result);
}
