/*
 * CloseListener that does nothing on close; its int argument is ignored.
 */
package unnamed;

public final class NoOpListener implements CloseListener {
    public NoOpListener(int i) {
    }

    @Override
    public final void onClose() {
    }
}
