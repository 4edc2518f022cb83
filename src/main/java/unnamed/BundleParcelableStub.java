/*
 * Decodes incoming binder transactions that carry one optional Bundle and routes them by code.
 * Code 2 goes to onBundleReceived, code 3 goes to onBundleReceivedAndChecked, and any other code
 * returns false, so the transaction counts as unhandled. Subclasses supply both callbacks.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleParcelableStub extends BinderStubBase implements BundleListener
{
    public BundleParcelableStub() {
        super(0);
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel) {
        final boolean b = true;
        if (n == 2) {
            final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            final int version = ParcelSupport.version;
            // A leading int of zero marks a null bundle; any other value means a Bundle follows
            // and is read with its creator.
            final Bundle bundle = (parcel.readInt() != 0) ? creator.createFromParcel(parcel) : null;
            final int dataAvail = parcel.dataAvail();
            // Bytes left over after the bundle make the transaction fail with
            // BadParcelableException before the callback runs.
            if (dataAvail > 0) {
                throw new BadParcelableException(StringBuilderHelper.withNumber("Parcel data not fully consumed, unread size: ", dataAvail));
            }
            this.onBundleReceived(bundle);
            return b;
        }
        if (n != 3) {
            return false;
        }
        final Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
        final int version2 = ParcelSupport.version;
        // Same layout as code 2: a presence int, then the bundle, then a check that nothing is
        // left unread.
        final Bundle bundle2 = (parcel.readInt() != 0) ? creator2.createFromParcel(parcel) : null;
        final int dataAvail2 = parcel.dataAvail();
        if (dataAvail2 > 0) {
            throw new BadParcelableException(StringBuilderHelper.withNumber("Parcel data not fully consumed, unread size: ", dataAvail2));
        }
        this.onBundleReceivedAndChecked(bundle2);
        return b;
    }
}
