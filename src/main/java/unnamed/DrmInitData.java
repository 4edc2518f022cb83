/*
 * Holds a scheme type, which may be null, and an array of scheme data entries. The constructors
 * store the entries, and the varargs constructor sorts them with this object acting as the
 * Comparator. Equality and hashing depend on both the scheme type and the array contents, and the
 * hash is cached after its first computation. Instances are written to a Parcel as the type
 * followed by the typed array, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new ParcelableFactory(15);
    public int cachedHashCode;
    public final String schemeType;
    public final DrmSchemeData[] schemeDatas;
    public final int schemeDataCount;

    /**
     * When z is true the varargs array is cloned before sorting, so the caller's array keeps its
     * order; when z is false the passed array itself is stored and sorted in place.
     */
    public DrmInitData(String str, boolean z, DrmSchemeData... schemeDataArr) {
        this.schemeType = str;
        if (z) {
            schemeDataArr = (DrmSchemeData[]) schemeDataArr.clone();
        }
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
        Arrays.sort(schemeDataArr, this);
    }

    /**
     * Returns this when the scheme type already matches by MediaUtil.areEqual. Otherwise it builds
     * a new instance that shares the same entries array without cloning it, and that constructor
     * re-sorts the shared array in place.
     */
    public final DrmInitData copyWithSchemeType(String str) {
        if (MediaUtil.areEqual(this.schemeType, str)) {
            return this;
        }
        return new DrmInitData(str, false, this.schemeDatas);
    }

    /**
     * If the first entry's UUID is the common PSSH UUID, the result is 0 when the second's also is
     * and 1 otherwise. In every other case the result comes from the UUIDs' natural compareTo
     * order.
     */
    public final int compare(Object obj, Object obj2) {
        DrmSchemeData schemeData = (DrmSchemeData) obj;
        DrmSchemeData schemeData2 = (DrmSchemeData) obj2;
        UUID uuid = CommonUuids.COMMON_PSSH;
        return uuid.equals(schemeData.uuid) ? uuid.equals(schemeData2.uuid) ? 0 : 1 : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    public final boolean equals(Object obj) {
        DrmInitData drmInitData;
        if (this == obj) {
            return true;
        }
        if (obj == null || DrmInitData.class != obj.getClass()) {
            return false;
        }
        drmInitData = (DrmInitData) obj;
        if (!MediaUtil.areEqual(this.schemeType, drmInitData.schemeType) || !Arrays.equals(this.schemeDatas, drmInitData.schemeDatas)) {
            return false;
        }
        return true;
    }

    /**
     * Computed lazily and cached in cachedHashCode. A computed value of 0 looks the same as not
     * yet cached, so it is recomputed on each call. Example: a null scheme type gives 0 * 31 +
     * Arrays.hashCode(schemeDatas).
     */
    public final int hashCode() {
        int i;
        if (this.cachedHashCode == 0) {
            String str = this.schemeType;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            this.cachedHashCode = (i * 31) + Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the scheme type first and then the entries; the Parcel constructor below must read
     * them in this same order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them and stores the array as read, with no
     * sort step.
     */
    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        DrmSchemeData[] schemeDataArr = (DrmSchemeData[]) parcel.createTypedArray(DrmSchemeData.CREATOR);
        int i = MediaUtil.VERSION;
        this.schemeDatas = schemeDataArr;
        this.schemeDataCount = this.schemeDatas.length;
    }
}
