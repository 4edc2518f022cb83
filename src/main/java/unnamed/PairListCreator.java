/*
 * Rebuilds a NotificationSchedule from a parcel in a fixed order: an int count, that many longs,
 * then two LongPairs read through LongPair's creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PairListCreator implements Parcelable.Creator<NotificationSchedule> {
    @Override
    public final NotificationSchedule createFromParcel(Parcel parcel) {
        AccountScreens.checkNotNullParameter(parcel, "parcel");
        int readInt = parcel.readInt();
        // A negative count makes the ArrayList constructor throw before the loop runs; a count of
        // 0 yields an empty list.
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i != readInt; i++) {
            arrayList.add(Long.valueOf(parcel.readLong()));
        }
        // The two pairs are read in argument order, so the writer must write them in the same
        // order after the list.
        return new NotificationSchedule(arrayList, (LongPair) LongPair.CREATOR.createFromParcel(parcel), (LongPair) LongPair.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final NotificationSchedule[] newArray(int i) {
        return new NotificationSchedule[i];
    }
}
