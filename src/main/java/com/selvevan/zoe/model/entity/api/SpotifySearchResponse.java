/*
 * Holds the tracks section of a search response, mapped from the JSON key tracks; the constructor
 * rejects a null tracks value, so getTracks never returns null.
 */
package com.selvevan.zoe.model.entity.api;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifySearchResponse {
   private final SpotifyTracksResponse tracks;
   public static final int $stable = 8;

   public SpotifySearchResponse(@Json(name = "tracks") SpotifyTracksResponse tracks) {
      Intrinsics.checkNotNullParameter(tracks, "tracks");
      this.tracks = tracks;
   }

   public final SpotifyTracksResponse getTracks() {
      return this.tracks;
   }
}
