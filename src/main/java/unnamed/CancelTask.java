/*
 * Carries a request to cancel notifications of one package over a notification side channel. The
 * constructor picks the mode: a package with an id cancels one notification with a null tag, and a
 * package alone sets all so that every notification of the package is cancelled. sendTo writes the
 * request into a pooled Parcel and hands it to the proxy's remote binder.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class CancelTask implements SideChannelTask {

    public final String packageName;

    public final int id;

    public final String tag;

    public final boolean all;

    public CancelTask(String packageName, int id) {
        this.packageName = packageName;
        this.id = id;
        this.tag = null;
        this.all = false;
    }

    public CancelTask(String packageName) {
        this.packageName = packageName;
        this.id = 0;
        this.tag = null;
        this.all = true;
    }

    @Override
    public void sendTo(NotificationSideChannel listener) throws RemoteException {
        // One-way transaction 3 cancels all notifications of the package, transaction 2 a single one.
        if (all) {
            // The listener is cast to NotificationSideChannelProxy, so any other implementation
            // throws ClassCastException. A null reply Parcel is passed because nothing is read
            // back.
            NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) listener;
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                data.writeString(packageName);
                proxy.remote.transact(3, data, null, 1);
            } finally {
                // Recycling in finally returns the Parcel to its pool even when transact throws
                // RemoteException.
                data.recycle();
            }
        } else {
            NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) listener;
            Parcel data = Parcel.obtain();
            try {
                // The token and the field order, package then id then tag, have to match what the
                // receiving side reads.
                data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                data.writeString(packageName);
                data.writeInt(id);
                data.writeString(tag);
                proxy.remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelTask[");
        sb.append("packageName:");
        sb.append(packageName);
        sb.append(", id:");
        sb.append(id);
        sb.append(", tag:");
        sb.append(tag);
        sb.append(", all:");
        sb.append(all);
        sb.append(']');
        return sb.toString();
    }
}
