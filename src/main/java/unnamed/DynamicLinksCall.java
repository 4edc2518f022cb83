/*
 * Runs one Dynamic Links service request as a Play services task call. doExecute sends a callback
 * binder and the package name to the remote service, and the callback is built from taskSource and
 * the task's completion source. A RemoteException during the call fails the task directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DynamicLinksCall extends TaskApiCall {
    public final String packageName;
    public final LazySupplier taskSource;

    public DynamicLinksCall(LazySupplier lazySupplier, String str) {
        super(null, false, 13201);
        this.packageName = str;
        this.taskSource = lazySupplier;
    }

    @Override // com.google.android.gms.common.api.internal.TaskApiCall
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        BaseGmsClient client = (DynamicLinksClient) anyClient;
        DynamicLinkCallback callback = new DynamicLinkCallback(this.taskSource, taskCompletionSource);
        String str = this.packageName;
        client.getClass();
        try {
            DynamicLinksServiceProxy service = (DynamicLinksServiceProxy) ((DynamicLinksService) client.getService());
            service.getClass();
            // The request and reply Parcels are recycled in the finally block, whatever transact
            // or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The write order is interface token, then callback binder, then package string,
                // all under transaction code 1. The remote side must read them back in this same
                // order.
                data.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                data.writeStrongBinder(callback);
                data.writeString(str);
                if (!service.remote.transact(1, data, reply, 0)) {
                    int code = DynamicLinksServiceStub.DEFAULT_CODE;
                }
                // readException rethrows any exception the service wrote into the reply, so a
                // remote failure surfaces here rather than being silently ignored.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            taskCompletionSource.trySetException(e);
        }
    }
}
