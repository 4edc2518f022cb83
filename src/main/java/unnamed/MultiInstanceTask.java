/*
 * Runnable that does one of two things to a service connector, chosen by kind: register its
 * callback with the bound invalidation service and attach its observer to the invalidation
 * tracker, or detach that observer again. Both paths need the connector's observer set before run.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceTask implements Runnable {
    // 0 registers the client with the invalidation service, anything else removes its observer
    public final int kind;
    public final ServiceConnector client;

    @Override
    public final void run() {
        int kind = this.kind;
        ServiceConnector client = this.client;
        switch (kind) {
            case 0:
                AccountScreens.checkNotNullParameter(client, "this$0");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    IMultiInstanceInvalidationService service = client.service;
                    // With no bound service nothing happens: no registration and no observer
                    // attachment.
                    if (service != null) {
                        // The id returned by the service is stored on the client.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        InvalidationTracker tracker = client.invalidationTracker;
                        InvalidationObserver observer = client.observer;
                        if (observer == null) {
                            AccountScreens.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                    }
                } catch (RemoteException e) {
                    // Only RemoteException is caught here; it is logged and the task ends without
                    // attaching the observer.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            default:
                {
                    AccountScreens.checkNotNullParameter(client, "this$0");
                    InvalidationObserver observer = client.observer;
                    if (observer == null) {
                        AccountScreens.throwUninitializedPropertyAccessException("observer");
                        throw null;
                    }
                    // The observer is removed whether or not registration ever happened.
                    client.invalidationTracker.removeObserver(observer);
                    return;
                }
        }
    }

    public MultiInstanceTask(ServiceConnector client, int kind) {
        this.kind = kind;
        this.client = client;
    }
}
