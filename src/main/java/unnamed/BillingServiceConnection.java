/*
 * When the service connects, turns the bound IBinder into a billing-service object by calling the
 * Stub's asInterface through InAppBillingProxy, and stores that object in BillingHolder.service.
 * On disconnect, the code only checks its argument.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AccountScreens.checkNotNullParameter(name, "name");
        AccountScreens.checkNotNullParameter(service, "service");
        AtomicBoolean connected = BillingHolder.connected;
        InAppBillingProxy instance = InAppBillingProxy.instance;
        Context applicationContext = com.facebook.w.a();
        // Starts as null so that a disabled proxy or a failed call stores null and replaces any
        // earlier service object.
        Object billingService = null;
        if (!SafeRunner.isDisabled(InAppBillingProxy.class)) {
            try {
                Object[] args = new Object[] {service};
                billingService = InAppBillingProxy.instance.invokeMethod(applicationContext, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable e) {
                // Any Throwable goes to SafeRunner.handleError instead of leaving the connection
                // callback.
                SafeRunner.handleError(InAppBillingProxy.class, e);
            }
        }
        BillingHolder.service = billingService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AccountScreens.checkNotNullParameter(name, "name");
    }
}
