/*
 * Immutable holder for an access token that Moshi reads from the "access_token" JSON key;
 * equality, hashing and the text form depend only on that token.
 */
package com.selbevan.api.instagram;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InstagramTokenDTO {
    public final String token;

    public InstagramTokenDTO(@Json(name = "access_token") String token) {
        // Null is rejected at construction, so hashCode can call token.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    public final InstagramTokenDTO copy(@Json(name = "access_token") String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return new InstagramTokenDTO(token);
    }

    @Override
    public boolean equals(Object other) {
        // Two different instances are equal only when the other one is also this class and holds
        // an equal token.
        if (this != other) {
            return (other instanceof InstagramTokenDTO) && Intrinsics.areEqual(this.token, ((InstagramTokenDTO) other).token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("InstagramTokenDTO(token=").append(this.token).append(")").toString();
    }
}
