package com.selbevan.api.spotify;

import java.util.List;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptySet;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.StringBuilderFinisher;
import unnamed.StringUtils;
import unnamed.Util;

/**
 * Only offset is required. items and next become null when they are absent or given as JSON null.
 */
public final class SpotifyTracksDTOJsonAdapter extends JsonAdapter<SpotifyTracksDTO> {
  private final JsonReaderOptions options;

  private final JsonAdapter<List<SpotifySongDTO>> nullableListOfSpotifySongDTOAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  public SpotifyTracksDTOJsonAdapter(final DataSource moshi) {
    AccountScreens.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReaderOptions.of("items", "offset", "next");
    this.nullableListOfSpotifySongDTOAdapter = moshi.adapter(StringUtils.newParameterizedList(SpotifySongDTO.class), EmptySet.INSTANCE, "items");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "offset");
    this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "next");
  }

  public String toString() {
    return StringBuilderFinisher.build(38, "GeneratedJsonAdapter(SpotifyTracksDTO)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }

  @Override
  public SpotifyTracksDTO fromJson(final JsonReader jsonReader) {
    AccountScreens.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    // Null until offset is read. A repeated name keeps the last value, as do items and s.
    Integer value = null;
    List<SpotifySongDTO> items = null;
    String s = null;

    while (jsonReader.hasNext()) {
      final int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          items = this.nullableListOfSpotifySongDTOAdapter.fromJson(jsonReader);
        }
        else if (selectName == 1) {
          // An explicit null offset is rejected here, separately from a missing one, which is
          // caught after the loop.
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
        // Unknown names are skipped along with their value, so extra fields in the JSON are
        // ignored.
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }

    jsonReader.endObject();
    // This branch is reached only when offset was read. value is unboxed into the int constructor
    // parameter.
    if (value != null) {
      return new SpotifyTracksDTO(items, value, s);
    }
    throw Util.missingProperty("offset", "offset", jsonReader);
  }

  @Override
  public void toJson(final JsonWriter jsonWriter, final SpotifyTracksDTO spotifyTracksDTO) {
    AccountScreens.checkNotNullParameter(jsonWriter, "writer");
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
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
}
