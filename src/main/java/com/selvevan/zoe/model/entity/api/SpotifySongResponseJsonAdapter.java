/*
 * Converts SpotifySongResponse to and from JSON with Moshi. Keys are matched against a six-entry
 * table whose positions are the switch cases in fromJson. id, uri and name must be present and
 * non-null, while album, preview_url and artists are accepted when missing or null. Nested album
 * and artist objects go through adapters obtained from the Moshi instance, so their own rules live
 * there. toJson writes all six keys in table order.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.JsonReader.Options;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class SpotifySongResponseJsonAdapter extends JsonAdapter<SpotifySongResponse> {
   private final Options options;
   /**
    * Serves the three required strings; nullableStringAdapter is a second String delegate kept for
    * previewUrl, and the two differ only in how fromJson checks their results.
    */
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<SpotifyAlbumResponse> nullableSpotifyAlbumResponseAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<List<SpotifyArtistResponse>> nullableListOfSpotifyArtistResponseAdapter;
   public static final int $stable = 8;

   public SpotifySongResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"id", "uri", "name", "album", "preview_url", "artists"});
      this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
      this.nullableSpotifyAlbumResponseAdapter = moshi.adapter(SpotifyAlbumResponse.class, Util.NO_ANNOTATIONS, "album");
      this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "previewUrl");
      // The list type is built with Types.newParameterizedType so that Moshi picks a List adapter
      // whose elements go through the SpotifyArtistResponse adapter.
      this.nullableListOfSpotifyArtistResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyArtistResponse.class), Util.NO_ANNOTATIONS, "artists");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SpotifySongResponse)";
   }

   @Override
   public SpotifySongResponse fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String uri = null;
      String name = null;
      SpotifyAlbumResponse album = null;
      String previewUrl = null;
      List<SpotifyArtistResponse> artists = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // Keys outside the table are skipped together with their values.
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = (String)this.stringAdapter.fromJson(reader);
            // A JSON null for id is an error at the point it is read, before the rest of the
            // object is parsed.
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            uri = (String)this.stringAdapter.fromJson(reader);
            if (uri == null) {
               throw Util.unexpectedNull("uri", "uri", reader);
            }
            break;
         case 2:
            name = (String)this.stringAdapter.fromJson(reader);
            if (name == null) {
               throw Util.unexpectedNull("name", "name", reader);
            }
            break;
         case 3:
            album = (SpotifyAlbumResponse)this.nullableSpotifyAlbumResponseAdapter.fromJson(reader);
            break;
         case 4:
            previewUrl = (String)this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            // A null artists value and a missing key both leave artists null; an empty array gives
            // an empty list.
            artists = this.nullableListOfSpotifyArtistResponseAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Required fields are checked in the order id, uri, name, so an object missing both uri and
      // name reports uri.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (uri == null) {
         throw Util.missingProperty("uri", "uri", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else {
         return new SpotifySongResponse(id, uri, name, album, previewUrl, artists);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SpotifySongResponse value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writing a null response is refused; wrap the adapter with nullSafe() to allow it.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("uri");
         this.stringAdapter.toJson(writer, value_.getUri());
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("album");
         this.nullableSpotifyAlbumResponseAdapter.toJson(writer, value_.getAlbum());
         writer.name("preview_url");
         this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
         writer.name("artists");
         // Whether a null album, preview_url or artists is written as an explicit null or dropped
         // depends on the writer's serializeNulls setting.
         this.nullableListOfSpotifyArtistResponseAdapter.toJson(writer, value_.getArtists());
         writer.endObject();
      }
   }
}
