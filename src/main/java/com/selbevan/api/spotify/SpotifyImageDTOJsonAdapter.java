/*
 * Converts SpotifyImageDTO to and from a JSON object with the keys width and url, both required. A
 * JSON null for either throws as soon as it is read, a missing key throws once the object is
 * closed, and unknown keys are skipped. toJson writes width, then url.
 */
package com.selbevan.api.spotify;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader.Options;

/**
 * GeneratedJsonAdapter for {@link SpotifyImageDTO}
 */
public final class SpotifyImageDTOJsonAdapter extends JsonAdapter<SpotifyImageDTO> {
    private final Options options;

    private final JsonAdapter<Integer> intAdapter;
    /**
     * Not nullable, unlike the string adapter used for the artist fields. The explicit null check
     * after each read still keeps null away from the constructor.
     */
    private final JsonAdapter<String> stringAdapter;

    public SpotifyImageDTOJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("width", "url");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "width");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
    }

    @Override
    public SpotifyImageDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null marks width as not yet read.
        Integer width = null;
        String url = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    width = this.intAdapter.fromJson(reader);
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader);
                    }
                    break;
                case 1:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
            }
        }

        reader.endObject();
        // width is checked and unboxed before url is examined, so an object lacking both reports
        // width as missing.
        if (width == null) {
            throw Util.missingProperty("width", "width", reader);
        } else {
            int widthValue = width;
            if (url == null) {
                throw Util.missingProperty("url", "url", reader);
            } else {
                return new SpotifyImageDTO(widthValue, url);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyImageDTO value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("width");
            this.intAdapter.toJson(writer, value.width);
            writer.name("url");
            this.stringAdapter.toJson(writer, value.url);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SpotifyImageDTO)";
    }
}
