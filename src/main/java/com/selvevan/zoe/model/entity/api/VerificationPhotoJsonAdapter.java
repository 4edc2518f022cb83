/*
 * Converts VerificationPhoto to and from a JSON object with required keys id, a whole number, and
 * image_url, a string read into the url property. fromJson loops over keys in any order, keeps the
 * last value of each known key and skips the rest. It checks that both are present only after the
 * object closes. toJson writes id, then image_url.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class VerificationPhotoJsonAdapter extends JsonAdapter<VerificationPhoto> {
    public static final int $stable = 8;
    /**
     * Index 0 is id and index 1 is image_url; the branches in fromJson depend on this order.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "image_url");
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    public VerificationPhotoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VerificationPhoto)";
    }

    @Override
    public VerificationPhoto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean not yet seen, which a primitive long of 0 could not tell
        // apart from a real id of 0.
        Long Long = null;
        String String = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        String s = stringAdapter.fromJson(reader);
                        if (s == null) {
                            throw Util.unexpectedNull("url", "image_url", reader);
                        } else {
                            String = s;
                        }
                    continue;
                } else {
                    Long b = longAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    } else {
                        Long = b;
                    }
                }
                continue;
            } else {
                // Reached for keys outside options, such as "created" in
                // {"id":7,"created":"x","image_url":"p"}; the name and value are both skipped, and
                // the loop then goes on to image_url.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before image_url, so an object missing both reports id.
        if (Long == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long id = Long.longValue();
        if (String == null) {
            throw Util.missingProperty("url", "image_url", reader);
        }
        return new VerificationPhoto(id, String);
    }

    @Override
    public void toJson(JsonWriter writer, VerificationPhoto value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, Long.valueOf(value.getId()));
        writer.name("image_url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.endObject();
    }
}
