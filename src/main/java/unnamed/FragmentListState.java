/*
 * Parcelable pair of a string list and a list of typed records. The constructor reads names then
 * records, in the same order writeToParcel writes them; changing either order alone would break
 * restoring.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentListState implements Parcelable {

    public FragmentListState(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.records = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.records);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FragmentListState> CREATOR = new ParcelableFactory(11);

    public final ArrayList names;
    public final ArrayList records;
}
