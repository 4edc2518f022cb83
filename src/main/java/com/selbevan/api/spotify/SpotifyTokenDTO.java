/*
 * Immutable holder for an access token and its expires_in value, with value-based equality, copy
 * and toString. The @Json names map the fields to access_token and expires_in.
 */
package com.selbevan.api.spotify;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpotifyTokenDTO {
  public final String accessToken;
  public final int expiresIn;

  public SpotifyTokenDTO(
          @Json(name = "access_token") final String accessToken,
          @Json(name = "expires_in") final int expiresIn) {
    super();
    // accessToken must be non-null, and a null fails here before any field is set.
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    this.accessToken = accessToken;
    this.expiresIn = expiresIn;
  }

  /**
   * Both values must be passed, since nothing is taken from this instance.
   */
  public final SpotifyTokenDTO copy(
          @Json(name = "access_token") final String accessToken,
          @Json(name = "expires_in") final int expiresIn) {
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
    return new SpotifyTokenDTO(accessToken, expiresIn);
  }

  public String toString() {
    return "SpotifyTokenDTO(accessToken=" + this.accessToken + ", expiresIn=" + this.expiresIn + ")";
  }

  public int hashCode() {
    // accessToken is never null, so no null branch is needed. Example: a token hash of 100 and
    // expiresIn 3600 give 100 * 31 + 3600 = 6700, and overflow simply wraps.
    return this.accessToken.hashCode() * 31 + this.expiresIn;
  }

  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof SpotifyTokenDTO) {
        final SpotifyTokenDTO that = (SpotifyTokenDTO)other;
        // Two instances are equal only when both the token strings and expiresIn match.
        if (Intrinsics.areEqual(this.accessToken, that.accessToken) && this.expiresIn == that.expiresIn) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }
}
