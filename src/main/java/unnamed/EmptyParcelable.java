/*
 * Parcelable with no fields, whose parcel form is only an empty safe-parcel object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmptyParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new CredentialCreator(6);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Beginning the header and finishing it straight away writes a header whose body length is
        // zero.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
