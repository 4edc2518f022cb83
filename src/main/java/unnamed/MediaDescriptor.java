/*
 * Parcelable descriptor of a media item holding a name, path, integer type, timestamp, optional
 * extras Bundle and Uri. writeToParcel stores these through SafeParcelWriter under field ids 1 to
 * 6 inside an object header, and CREATOR is the Parcelable.Creator that turns parcels back into
 * instances.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MediaDescriptor extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaDescriptor> CREATOR = new CredentialCreator(10);
    public final String name;
    public final String path;
    public long timestamp;
    public final int type;
    public final Uri uri;

    /**
     * May hold null; readers should go through getExtras, which never returns null.
     */
    public Bundle extras = null;

    public MediaDescriptor(String str, String str2, int i, long j, Bundle bundle, Uri uri2) {
        this.name = str;
        this.path = str2;
        this.type = i;
        this.timestamp = j;
        this.extras = bundle;
        this.uri = uri2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header opened here is closed by finishObjectHeader, so every field write must stay
        // between the two calls. Field ids 1 to 6 must stay stable for readers.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeString(parcel, 2, this.path, false);
        SafeParcelWriter.writeInt(parcel, 3, this.type);
        SafeParcelWriter.writeLong(parcel, 4, this.timestamp);
        // Writes getExtras(), so an unset field is serialized as an empty Bundle instead of being
        // skipped.
        SafeParcelWriter.writeBundle(parcel, 5, getExtras(), false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.uri, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Returns a new empty Bundle while the field is null and does not store it back, so changes
     * made to that returned Bundle are not kept.
     */
    public final Bundle getExtras() {
        Bundle bundle = this.extras;
        return bundle == null ? new Bundle() : bundle;
    }
}
