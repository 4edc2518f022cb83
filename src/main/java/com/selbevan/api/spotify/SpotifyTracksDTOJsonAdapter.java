/*
 * Reads and writes SpotifyTracksDTO as a JSON object with the keys items, offset and next. Only
 * offset is required. items and next stay null when they are absent or null, while a missing or
 * null offset throws a Moshi error. The song list is decoded by a delegate that Moshi builds for
 * List<SpotifySongDTO>. Unknown keys are skipped, and toJson writes the three properties in a
 * fixed order.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyTracksDTOJsonAdapter extends JsonAdapter<SpotifyTracksDTO> {
  private final Options options;

  private final JsonAdapter<List<SpotifySongDTO>> nullableListOfSpotifySongDTOAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public SpotifyTracksDTOJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns each name's position here: 0 for items, 1 for offset and 2 for next.
    this.options = Options.of("items", "offset", "next");
    this.nullableListOfSpotifySongDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifySongDTO.class), EmptySet.INSTANCE, "items");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "offset");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "next");
  }

  public String toString() {
    return "GeneratedJsonAdapter(SpotifyTracksDTO)";
  }

  @Override
  public SpotifyTracksDTO fromJson(final JsonReader jsonReader) throws IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    // Boxed so that null can mean offset was never seen, since an absent offset has no default.
    Integer value = null;
    List<SpotifySongDTO> items = null;
    String s = null;

    while (jsonReader.hasNext()) {
      final int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          // There is no null check, so a null or absent items list is passed on as null. A
          // repeated key keeps the last value.
          items = this.nullableListOfSpotifySongDTOAdapter.fromJson(jsonReader);
        }
        else if (selectName == 1) {
          value = this.intAdapter.fromJson(jsonReader);
          if (value == null) {
            throw Util.unexpectedNull("offset", "offset", jsonReader);
          }
        }
        else if (selectName == 2) {
          s = this.nullableStringAdapter.fromJson(jsonReader);
        }
      }
      else {
        // Unknown keys are skipped along with their values, so extra fields in the JSON do not
        // break parsing.
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }

    jsonReader.endObject();
    // The check runs after the whole object is read, so the order of keys in the JSON does not
    // matter.
    if (value != null) {
      return new SpotifyTracksDTO(items, value, s);
    }
    throw Util.missingProperty("offset", "offset", jsonReader);
  }

  @Override
  public void toJson(final JsonWriter jsonWriter, final SpotifyTracksDTO spotifyTracksDTO) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    if (spotifyTracksDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("items");
      this.nullableListOfSpotifySongDTOAdapter.toJson(jsonWriter, spotifyTracksDTO.items);
      jsonWriter.name("offset");
      this.intAdapter.toJson(jsonWriter, spotifyTracksDTO.offset);
      jsonWriter.name("next");
      this.nullableStringAdapter.toJson(jsonWriter, spotifyTracksDTO.next);
      jsonWriter.endObject();
      return;
    }
    // Null input is refused rather than being written as JSON null.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
}
