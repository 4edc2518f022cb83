/*
 * Time condition that is met at or after a fixed threshold, written to a Parcel as a single long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimestampThreshold implements TimeCondition {
    /**
     * The creator must read back exactly the single long written by writeToParcel.
     */
    public static final Parcelable.Creator<TimestampThreshold> CREATOR = new com.facebook.login.b(14);
    public final long threshold;

    public TimestampThreshold(long j) {
        this.threshold = j;
    }

    @Override // unnamed.TimeCondition
    public final boolean isSatisfiedAt(long j) {
        // Inclusive: with a threshold of 1000, isSatisfiedAt(1000) is true and isSatisfiedAt(999)
        // is false.
        return j >= this.threshold;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampThreshold)) {
            return false;
        }
        return this.threshold == ((TimestampThreshold) obj).threshold;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 + Long.hashCode(threshold). This matches
        // equals, which compares only threshold.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.threshold)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.threshold);
    }
}
