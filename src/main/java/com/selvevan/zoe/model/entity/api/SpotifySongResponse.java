/*
 * Holds one track item from a search result. id, uri and name are required and checked non-null in
 * the constructor, while album, previewUrl and artists may be null. All values are final and
 * exposed only through getters.
 */
package com.selvevan.zoe.model.entity.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SpotifySongResponse {
   private final String id;
   private final String uri;
   private final String name;
   private final SpotifyAlbumResponse album;
   /**
    * Mapped from preview_url and allowed to be null here, unlike in SpotifyTrackResponse, which
    * requires it.
    */
   private final String previewUrl;
   private final List<SpotifyArtistResponse> artists;
   public static final int $stable = 8;

   /**
    * A null id, uri or name fails at once through the parameter checks; the other three are stored
    * as given, and the artists list is assigned without a copy.
    */
   public SpotifySongResponse(@Json(name = "id") String id, @Json(name = "uri") String uri, @Json(name = "name") String name, @Json(name = "album") SpotifyAlbumResponse album, @Json(name = "preview_url") String previewUrl, @Json(name = "artists") List<SpotifyArtistResponse> artists) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.uri = uri;
      this.name = name;
      this.album = album;
      this.previewUrl = previewUrl;
      this.artists = artists;
   }

   public final String getId() {
      return this.id;
   }

   public final String getUri() {
      return this.uri;
   }

   public final String getName() {
      return this.name;
   }

   public final SpotifyAlbumResponse getAlbum() {
      return this.album;
   }

   public final String getPreviewUrl() {
      return this.previewUrl;
   }

   public final List<SpotifyArtistResponse> getArtists() {
      return this.artists;
   }
}
