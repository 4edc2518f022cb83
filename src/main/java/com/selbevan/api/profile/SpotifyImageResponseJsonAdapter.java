/*
 * Reads and writes SpotifyImageResponse as a JSON object with an integer width and a string url.
 * fromJson loops over the keys, matches them against the two option names and skips any other key.
 * After the object closes, it requires both values before calling the constructor. toJson writes
 * width and then url.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import kotlin.collections.EmptySet;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class SpotifyImageResponseJsonAdapter extends JsonAdapter<SpotifyImageResponse> {
    private final Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyImageResponseJsonAdapter(Moshi dataSource) {
        this.options = Options.of("width", "url");
        // Integer.TYPE selects the primitive int adapter. Both this adapter and the String adapter
        // are fetched once here and reused on every call.
        this.intAdapter = dataSource.adapter(Integer.TYPE, EmptySet.INSTANCE, "width");
        this.stringAdapter = dataSource.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public final SpotifyImageResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // A boxed Integer lets null stand for "not seen yet" until the presence checks after
        // endObject.
        Integer width = null;
        String url = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    width = this.intAdapter.fromJson(reader);
                    // A width or url that is present but null is rejected as unexpectedNull. A key
                    // that never appears is reported later as missingProperty; for example,
                    // {"width":300} throws missingProperty for url.
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader);
                    }
                    break;
                case 1:
                    url = this.stringAdapter.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        if (width == null) {
            throw Util.missingProperty("width", "width", reader);
        }

        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }

        return new SpotifyImageResponse(width.intValue(), url);
    }

    @Override
    public final void toJson(JsonWriter writer, SpotifyImageResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        if (response == null) {
            // Null responses are refused. Wrap the adapter with nullSafe to write JSON null
            // instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("width");
        this.intAdapter.toJson(writer, Integer.valueOf(response.width));
        writer.name("url");
        this.stringAdapter.toJson(writer, response.url);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpotifyImageResponse)";
    }
}
