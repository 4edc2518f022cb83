/*
 * Session info built from two strings or read back from a Parcel, both via the base class; CREATOR
 * is a ParcelableCreator built with 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionInfo extends BaseParcelableInfo {

    public static final Parcelable.Creator<ParcelableSessionInfo> CREATOR = new ParcelableCreator(15);

    public ParcelableSessionInfo(String first, String second) {
        super(first, second);
    }

    public ParcelableSessionInfo(Parcel parcel) {
        super(parcel);
    }
}
