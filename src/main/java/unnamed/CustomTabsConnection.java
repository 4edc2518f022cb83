/*
 * One-shot connection: as soon as the custom tabs service connects, it asks the service to warm up
 * and then unbinds from the context, so nothing stays bound afterward.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsConnection extends TabsServiceConnection {
    public final Context context;

    public CustomTabsConnection(final Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName componentName, final TabsClient client) {
        try {
            ((TabsService)client.service).warmup();
        }
        catch (RemoteException ex) {}
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
    }
}
