/*
 * Wraps an IBinder so it can be passed wherever a RemoteService is expected, returning the same
 * binder from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteService {

    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
