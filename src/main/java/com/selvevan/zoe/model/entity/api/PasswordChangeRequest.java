/*
 * Immutable request holding an old and a new password, which Moshi maps to the old_password and
 * new_password keys through a generated adapter.
 */
package com.selvevan.zoe.model.entity.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PasswordChangeRequest {
    private final String newPassword;

    private final String oldPassword;

    public PasswordChangeRequest(@Json(name = "old_password") String oldPassword, @Json(name = "new_password") String newPassword) {
        // Both arguments are checked for null before they are assigned, so neither getter can
        // return null.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final String getOldPassword() {
        return this.oldPassword;
    }
}
