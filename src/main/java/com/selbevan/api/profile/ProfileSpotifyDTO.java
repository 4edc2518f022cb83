/*
 * Holds the Spotify part of a profile: a username, a song and a list of artists, any of which may
 * be null, with value-based equality, hashing and a readable toString.
 */
package com.selbevan.api.profile;

import com.selbevan.api.spotify.ArtistDTO;
import com.selbevan.api.spotify.SongDTO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class ProfileSpotifyDTO {
   public final String username;
   public final SongDTO song;
   public final List<ArtistDTO> artists;

   /**
    * Stores the three arguments as given, with no null checks; the artists list is kept by
    * reference.
    */
   public ProfileSpotifyDTO(@Json(name = "username") String username, @Json(name = "song") SongDTO song, @Json(name = "artists") List<ArtistDTO> artists) {
      this.username = username;
      this.song = song;
      this.artists = artists;
   }

   /**
    * Builds a new instance purely from the arguments; the current fields are not used, so every
    * value must be passed.
    */
   public final ProfileSpotifyDTO copy(@Json(name = "username") String username, @Json(name = "song") SongDTO song, @Json(name = "artists") List<ArtistDTO> artists) {
      return new ProfileSpotifyDTO(username, song, artists);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("ProfileSpotifyDTO(username=").append(this.username).append(", song=").append(this.song).append(", artists=").append(this.artists).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0, so an instance with all fields null hashes to 0; otherwise the
      // result is 31*(31*h(username)+h(song))+h(artists).
      int result = (this.username == null ? 0 : this.username.hashCode()) * 31;
      result = (result + (this.song == null ? 0 : this.song.hashCode())) * 31;
      return result + (this.artists != null ? this.artists.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ProfileSpotifyDTO) {
            ProfileSpotifyDTO other = (ProfileSpotifyDTO)o;
            // areEqual treats two nulls as equal, so instances whose matching fields are both null
            // still compare equal.
            if (Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.song, other.song) && Intrinsics.areEqual(this.artists, other.artists)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
