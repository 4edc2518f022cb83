/*
 * Converts between a JSON object with width and url keys and SpotifyImageResponse. Both keys are
 * required and must be non-null. Other keys are skipped. fromJson collects values into nullable
 * locals and checks them after the object closes: width first, then url.
 */
package com.selvevan.zoe.model.entity.api;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyImageResponseJsonAdapter extends JsonAdapter<SpotifyImageResponse> {
    public static final int $stable = 8;
    /**
     * The adapter type is boxed Integer, but it is built from Integer.TYPE, so Moshi applies its
     * int rules and a JSON null comes back as null rather than as a default.
     */
    private final JsonAdapter<Integer> intAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyImageResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("width", "url");
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        // Integer.TYPE is the primitive int class, so a value such as 12.5 or a non-numeric string
        // fails instead of being silently converted.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "width");
        this.stringAdapter = moshi.adapter(String.class, annotations, "url");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyImageResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyImageResponse)";
    }

    @Override
    public SpotifyImageResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // width is an Integer rather than an int so that null can mean "not seen". A real width of
        // 0 stays distinct from a missing key.
        Integer width = null;
        String url = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        url = this.stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                    }
                } else {
                    // A JSON null width fails on the next line, separately from the missing-key
                    // check after the loop.
                    width = this.intAdapter.fromJson(reader);
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader);
                    }
                }
            } else {
                // selectName leaves an unmatched name unread, so it and its value are skipped
                // together.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // width is checked before url, so an empty object {} reports width as the missing
        // property.
        if (width == null) {
            throw Util.missingProperty("width", "width", reader);
        }
        // Unboxing happens only after the null check above, so it cannot throw here.
        int intValue = width.intValue();
        if (url != null) {
            return new SpotifyImageResponse(intValue, url);
        }
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyImageResponse spotifyImageResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(spotifyImageResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("width");
        // The primitive width is boxed to match the Integer adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(spotifyImageResponse.getWidth()));
        writer.name("url");
        this.stringAdapter.toJson(writer, spotifyImageResponse.getUrl());
        writer.endObject();
    }
}
