/*
 * Reads and writes SpotifyTokenDTO as a JSON object with the keys access_token and expires_in.
 * fromJson needs both keys with non-null values and ignores any other key. When a required key is
 * missing or null, it throws a Moshi error naming both the Kotlin property and the JSON key.
 * toJson writes both keys in a fixed order and rejects a null object.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyTokenDTOJsonAdapter extends JsonAdapter<SpotifyTokenDTO> {
  private final Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * This adapter is for primitive int, but fromJson receives a boxed Integer.
   */
  private final JsonAdapter<Integer> intAdapter;

  public SpotifyTokenDTOJsonAdapter(final Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = Options.of("access_token", "expires_in");
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
    this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "expiresIn");
  }

  public String toString() {
    return "GeneratedJsonAdapter(SpotifyTokenDTO)";
  }

  @Override
  public SpotifyTokenDTO fromJson(final JsonReader jsonReader) throws IOException {
    Intrinsics.checkNotNullParameter(jsonReader, "reader");
    jsonReader.beginObject();
    String s = null;
    // Stays null until expires_in is read, which is how a missing key is detected after the loop.
    Integer value = null;

    while (jsonReader.hasNext()) {
      final int selectName = jsonReader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          s = this.stringAdapter.fromJson(jsonReader);
          // A key that is present with a null value gets this error, which differs from the
          // missing-key error raised after endObject.
          if (s == null) {
            throw Util.unexpectedNull("accessToken", "access_token", jsonReader);
          }
        }
        else if (selectName == 1) {
          value = this.intAdapter.fromJson(jsonReader);
          if (value == null) {
            throw Util.unexpectedNull("expiresIn", "expires_in", jsonReader);
          }
        }
      }
      else {
        jsonReader.skipName();
        jsonReader.skipValue();
      }
    }

    jsonReader.endObject();
    // access_token is checked before expires_in, so an object lacking both reports access_token.
    if (s == null) {
      throw Util.missingProperty("accessToken", "access_token", jsonReader);
    }
    if (value != null) {
      // value is unboxed to int here, and the null case falls through to the throw below.
      return new SpotifyTokenDTO(s, value);
    }
    throw Util.missingProperty("expiresIn", "expires_in", jsonReader);
  }

  @Override
  public void toJson(final JsonWriter jsonWriter, final SpotifyTokenDTO spotifyTokenDTO) throws IOException {
    Intrinsics.checkNotNullParameter(jsonWriter, "writer");
    if (spotifyTokenDTO != null) {
      jsonWriter.beginObject();
      jsonWriter.name("access_token");
      this.stringAdapter.toJson(jsonWriter, spotifyTokenDTO.accessToken);
      jsonWriter.name("expires_in");
      this.intAdapter.toJson(jsonWriter, spotifyTokenDTO.expiresIn);
      jsonWriter.endObject();
      return;
    }
    // Null input is refused instead of being written as JSON null.
    throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
  }
}
