/*
 * Parcelable Firebase Auth credential holding an ID token, access token, secret, web sign-in
 * credential, tenant id, pending token and provider id. writeToParcel writes each of the seven
 * fields under SafeParcel ids 1 to 7. CREATOR is the factory Android uses to rebuild instances
 * from a Parcel. copy builds a new instance from the same seven values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzaec;

public final class IdTokenCredential extends a85 {
    public static final Parcelable.Creator<IdTokenCredential> CREATOR = new CredentialCreator(7);
    public final String idToken;
    public final String accessToken;
    public final String secret;
    public final zzaec webSignInCredential;
    public final String tenantId;
    public final String pendingToken;
    public final String providerId;

    public IdTokenCredential(String str, String str2, String str3, zzaec zzaecVar, String str4, String str5, String str6) {
        this.idToken = zzac.zzc(str);
        this.accessToken = str2;
        this.secret = str3;
        this.webSignInCredential = zzaecVar;
        this.tenantId = str4;
        this.pendingToken = str5;
        this.providerId = str6;
    }

    /**
     * Builds a credential that carries only the web sign-in credential, with every string field
     * null. Preconditions.checkNotNull throws NullPointerException with the given message when the
     * argument is null.
     */
    public static IdTokenCredential fromWebSignInCredential(zzaec zzaecVar) {
        Preconditions.checkNotNull(zzaecVar, "Must specify a non-null webSignInCredential");
        return new IdTokenCredential(null, null, null, zzaecVar, null, null, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The object header brackets the fields so that their total length is recorded when
        // finishObjectHeader runs. Passing false for writeNull means null fields are omitted
        // rather than written as null entries.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 2, this.accessToken, false);
        SafeParcelWriter.writeString(parcel, 3, this.secret, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.webSignInCredential, i, false);
        SafeParcelWriter.writeString(parcel, 5, this.tenantId, false);
        SafeParcelWriter.writeString(parcel, 6, this.pendingToken, false);
        SafeParcelWriter.writeString(parcel, 7, this.providerId, false);
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    @Override
    public final String d0() {
        return this.idToken;
    }

    /**
     * copy passes idToken back through the constructor, so it goes through zzac.zzc a second time.
     */
    public final l00 copy() {
        return new IdTokenCredential(this.idToken, this.accessToken, this.secret, this.webSignInCredential, this.tenantId, this.pendingToken, this.providerId);
    }
}
