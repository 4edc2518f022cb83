/*
 * Reads and writes ProfileSpotifyDTO as a JSON object with the keys username, song and artists,
 * handing each value to an adapter built once in the constructor from the Moshi instance. Every
 * property is optional: a missing key and an explicit null both leave the field null. Reading
 * therefore always ends with the plain constructor and needs no presence mask or reflection.
 * Writing emits the three keys in a fixed order.
 */
package com.selbevan.api.profile;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.selbevan.api.spotify.ArtistDTO;
import com.selbevan.api.spotify.SongDTO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

public final class ProfileSpotifyDTOJsonAdapter extends JsonAdapter<ProfileSpotifyDTO> {
   private final Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<SongDTO> nullableSongDTOAdapter;
   private final JsonAdapter<List<ArtistDTO>> nullableListOfArtistDTOAdapter;
   public ProfileSpotifyDTOJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkParameterIsNotNull(moshi, "moshi");
      // Indices 0, 1 and 2 from selectName map to username, song and artists in the switch in
      // fromJson.
      this.options = Options.of("username", "song", "artists");
      Class<String> stringType = String.class;
      Set<? extends Annotation> noAnnotations = Util.NO_ANNOTATIONS;
      this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "username");
      this.nullableSongDTOAdapter = moshi.adapter(SongDTO.class, noAnnotations, "song");
      // Building List<ArtistDTO> as a parameterized Type keeps the element type, so the list
      // adapter decodes each element as ArtistDTO.
      this.nullableListOfArtistDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, ArtistDTO.class), noAnnotations, "artists");
   }
   @Override public final ProfileSpotifyDTO fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      reader.beginObject();
      String username = null;
      SongDTO song = null;
      List artists = null;
      // If a key appears more than once, each occurrence is decoded and the last one wins.
      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
         // Unrecognised keys are skipped along with their values.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            username = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            song = (SongDTO)this.nullableSongDTOAdapter.fromJson(reader);
            break;
         case 2:
            artists = (List)this.nullableListOfArtistDTOAdapter.fromJson(reader);
            break;
         default:
            break;
         }
      }

      reader.endObject();
      // Keys that never appeared reach the constructor as null.
      return new ProfileSpotifyDTO(username, song, artists);
   }

   @Override public final void toJson(JsonWriter writer, ProfileSpotifyDTO value) throws IOException {
      ProfileSpotifyDTO value_ = (ProfileSpotifyDTO) value;
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      // A null DTO is refused with a NullPointerException instead of being written as JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("username");
         this.nullableStringAdapter.toJson(writer, value_.username);
         writer.name("song");
         this.nullableSongDTOAdapter.toJson(writer, value_.song);
         writer.name("artists");
         this.nullableListOfArtistDTOAdapter.toJson(writer, value_.artists);
         writer.endObject();
      }
   }
   @Override public final String toString() {
      return "GeneratedJsonAdapter(ProfileSpotifyDTO)";
   }
}
