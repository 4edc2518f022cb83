/*
 * Receives visibility changes with a count, and load errors with their source.
 */
package unnamed;

public interface ViewCallback {
    void onVisibilityChanged(int count, boolean shown);
    void onError(String message, Throwable throwable, LoadSource source);
}
