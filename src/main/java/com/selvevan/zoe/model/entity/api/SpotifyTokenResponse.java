/*
 * Holds the tokens and lifetime returned by a token request, mapped from access_token,
 * refresh_token and expires_in. Both token strings must be non-null, and expires_in is a primitive
 * int, so it can't be null.
 */
package com.selvevan.zoe.model.entity.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifyTokenResponse {
   private final String accessToken;
   private final String refreshToken;
   /**
    * Stored as a plain int; this class doesn't interpret its unit.
    */
   private final int expiresIn;
   public static final int $stable = 0;

   public SpotifyTokenResponse(@Json(name = "access_token") String accessToken, @Json(name = "refresh_token") String refreshToken, @Json(name = "expires_in") int expiresIn) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresIn = expiresIn;
   }

   public final String getAccessToken() {
      return this.accessToken;
   }

   public final String getRefreshToken() {
      return this.refreshToken;
   }

   public final int getExpiresIn() {
      return this.expiresIn;
   }
}
