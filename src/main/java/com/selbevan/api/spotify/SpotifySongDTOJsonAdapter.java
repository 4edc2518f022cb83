/*
 * Converts SpotifySongDTO objects to and from JSON objects with the keys id, uri, name, artists,
 * album and preview_url. fromJson matches each key against a precomputed Options table and hands
 * the value to a delegate adapter that Moshi supplies in the constructor. It records which keys
 * were seen in a bit mask. That mask decides whether the object is built directly or through a
 * reflectively found constructor, which is cached in a volatile field shared by all calls. toJson
 * writes the six properties in a fixed order through the same delegates.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifySongDTOJsonAdapter extends JsonAdapter<SpotifySongDTO> {
  /**
   * The position of each JSON name in this table is the case number selectName returns in
   * fromJson, so reordering it changes which variable each key fills.
   */
  private final Options options;

  /**
   * A single String adapter serves id, uri, name and preview_url, for both reading and writing.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<List<ArtistDTO>> nullableListOfArtistDTOAdapter;

  private final JsonAdapter<SpotifyAlbumDTO> nullableSpotifyAlbumDTOAdapter;

  /**
   * Found by reflection on first need and then reused. It is volatile so that a reference stored
   * by one thread is visible to others, and a race only repeats the lookup.
   */
  private volatile Constructor<SpotifySongDTO> constructorRef;

  public SpotifySongDTOJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = Options.of("id", "uri", "name", "artists", "album", "preview_url");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    this.nullableListOfArtistDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, ArtistDTO.class), EmptySet.INSTANCE, "artist");
    this.nullableSpotifyAlbumDTOAdapter = moshi.adapter(SpotifyAlbumDTO.class, EmptySet.INSTANCE, "album");
  }

  public String toString() {
    return "GeneratedJsonAdapter(SpotifySongDTO)";
  }

  @Override
  public SpotifySongDTO fromJson(final JsonReader jsonReader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(jsonReader, "reader");
      jsonReader.beginObject();
      // one bit per property; a bit is cleared once its property has been read
      int mask = -1;
      String id = null;
      String uri = null;
      String name = null;
      List<ArtistDTO> artists = null;
      SpotifyAlbumDTO album = null;
      String previewUrl = null;
      while (jsonReader.hasNext()) {
        switch (jsonReader.selectName(this.options)) {
          // -1 means the name is not in options, so the name and its value are both skipped and
          // unknown keys are ignored.
          case -1:
            jsonReader.skipName();
            jsonReader.skipValue();
            continue;
          case 0:
            // There is no null check here, so a JSON null leaves the variable null. A repeated key
            // overwrites the earlier value and clears the same bit again.
            id = this.nullableStringAdapter.fromJson(jsonReader);
            mask &= ~1;
            continue;
          case 1:
            uri = this.nullableStringAdapter.fromJson(jsonReader);
            mask &= ~2;
            continue;
          case 2:
            name = this.nullableStringAdapter.fromJson(jsonReader);
            mask &= ~4;
            continue;
          case 3:
            artists = this.nullableListOfArtistDTOAdapter.fromJson(jsonReader);
            mask &= ~8;
            continue;
          case 4:
            album = this.nullableSpotifyAlbumDTOAdapter.fromJson(jsonReader);
            mask &= ~0x10;
            continue;
          case 5:
            previewUrl = this.nullableStringAdapter.fromJson(jsonReader);
            mask &= ~0x20;
            continue;
          default:
            continue;
        }
      }
      jsonReader.endObject();
      SpotifySongDTO spotifySongDTO;
      // all six properties present: use the primary constructor, else the one filling in defaults
      if (mask == -64) {
        spotifySongDTO = new SpotifySongDTO(id, uri, name, artists, album, previewUrl);
      }
      else {
        Constructor<SpotifySongDTO> constructorRef = this.constructorRef;
        if (constructorRef == null) {
          // The signature is the six property types, then the int mask, then Moshi's marker type.
          // If the lookup fails, the NoSuchMethodException reaches the catch below.
          constructorRef = SpotifySongDTO.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, SpotifyAlbumDTO.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructorRef;
          Intrinsics.checkNotNullExpressionValue(constructorRef, "SpotifySongDTO::class.ja\u2026his.constructorRef = it }");
        }
        // Passing mask lets this constructor tell arguments never read (bits still set, such as 2,
        // 8, 16 and 32 in the -6 example) from ones read as null. The trailing null fills the
        // marker slot.
        final SpotifySongDTO newInstance = constructorRef.newInstance(id, uri, name, artists, album, previewUrl, mask, null);
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
        spotifySongDTO = newInstance;
      }
      return spotifySongDTO;
    }
    catch (Throwable thrown) {
      // Reflection errors and IOException from the reader leave through rethrow unchanged, not
      // wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(final JsonWriter jsonWriter, final SpotifySongDTO spotifySongDTO) {
    try {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    // A null value is rejected rather than written as JSON null.
    if (spotifySongDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.nullableStringAdapter.toJson(jsonWriter, spotifySongDTO.id);
      jsonWriter.name("uri");
      this.nullableStringAdapter.toJson(jsonWriter, spotifySongDTO.uri);
      jsonWriter.name("name");
      this.nullableStringAdapter.toJson(jsonWriter, spotifySongDTO.name);
      jsonWriter.name("artists");
      this.nullableListOfArtistDTOAdapter.toJson(jsonWriter, spotifySongDTO.artists);
      jsonWriter.name("album");
      this.nullableSpotifyAlbumDTOAdapter.toJson(jsonWriter, spotifySongDTO.album);
      jsonWriter.name("preview_url");
      this.nullableStringAdapter.toJson(jsonWriter, spotifySongDTO.previewUrl);
      jsonWriter.endObject();
      return;
    }
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    catch (Throwable thrown) {
      // toJson declares no checked exceptions, so an IOException from the writer passes through
      // rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  // rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
    // return type only lets callers write throw rethrow(...), and nothing is ever returned.
    throw (T) thrown;
  }
}
