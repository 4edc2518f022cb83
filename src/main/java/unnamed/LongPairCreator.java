/*
 * Rebuilds a LongPair from a parcel by reading two longs in constructor-argument order, so the
 * writer must write them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator<LongPair> {
    @Override
    public final LongPair createFromParcel(Parcel parcel) {
        AccountScreens.checkNotNullParameter(parcel, "parcel");
        return new LongPair(parcel.readLong(), parcel.readLong());
    }

    @Override
    public final LongPair[] newArray(int i) {
        return new LongPair[i];
    }
}
