/*
 * Runnable that performs one of three deferred actions on a TaskHost, picked by the kind given at
 * construction.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final TaskHost target;

    @Override
    public final void run() {
        int i = this.kind;
        TaskHost host = this.target;
        switch (i) {
            case 0:
                host.update();
                return;
            case 1:
                if (!host.detached) {
                    HostCallback callback = host.callback;
                    // getClass() throws NullPointerException if callback is null, so onHostReady
                    // is never reached without a callback.
                    callback.getClass();
                    callback.onHostReady(host);
                    return;
                }
                return;
            // Any kind other than 0 or 1 only sets flagged.
            default:
                host.flagged = true;
                return;
        }
    }

    public DeferredAction2(TaskHost host, int i) {
        this.kind = i;
        this.target = host;
    }
}
