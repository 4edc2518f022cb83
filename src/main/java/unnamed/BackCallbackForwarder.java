/*
 * Adapts the platform back callback: each onBackInvoked call is forwarded to the host's
 * handleBack.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackForwarder implements OnBackInvokedCallback {
    public final BackHost host;

    public BackCallbackForwarder(BackHost backHost) {
        this.host = backHost;
    }

    @Override
    public final void onBackInvoked() {
        this.host.handleBack();
    }
}
