/*
 * Carries an email sign-in credential, backed by either a password or an email link, with an
 * optional tenant id and a same-device flag. The constructor requires a non-empty email and at
 * least one of password or link. writeToParcel writes each field under a numbered id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EmailAuthCredential extends AuthCredential {
    /**
     * Parcels written by writeToParcel are read back through this creator, so the field ids used
     * in both places must match.
     */
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new CredentialCreator(8);
    public final String email;
    public final String password;
    public final String emailLink;
    public String tenantId;
    public boolean forceSameDevice;

    public EmailAuthCredential(String email, String password, String emailLink, String tenantId, boolean forceSameDevice) {
        this.email = Preconditions.checkNotEmpty(email);
        // Either value may be empty, but not both; for example, an empty password with a null link
        // throws here.
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(emailLink)) {
            throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
        }
        this.password = password;
        this.emailLink = emailLink;
        this.tenantId = tenantId;
        this.forceSameDevice = forceSameDevice;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a header that finishObjectHeader completes, so every field
        // write must sit between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.email, false);
        SafeParcelWriter.writeString(parcel, 2, this.password, false);
        SafeParcelWriter.writeString(parcel, 3, this.emailLink, false);
        SafeParcelWriter.writeString(parcel, 4, this.tenantId, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.forceSameDevice);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final String getSignInType() {
        // Returned even when the credential holds only an email link and no password.
        return "password";
    }
}
