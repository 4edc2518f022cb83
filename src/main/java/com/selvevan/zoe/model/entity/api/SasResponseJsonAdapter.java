/*
 * Converts SasResponse to and from a JSON object whose only key, pre_signed_url, is required and
 * maps to the sasUrl property. fromJson reads keys in a loop, skips any it does not know, and
 * keeps the last pre_signed_url string. It throws after the object closes if that key was absent
 * or null. toJson writes the one key back.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class SasResponseJsonAdapter extends JsonAdapter<SasResponse> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("pre_signed_url");
    private final JsonAdapter<String> stringAdapter;

    public SasResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "sasUrl");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SasResponse)";
    }

    @Override
    public SasResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String String = null;
        while (reader.hasNext()) {
            // Only pre_signed_url is matched, as index 0; for {"expires":10,"pre_signed_url":"u"}
            // the first key gives -1 and is skipped with its value, and the second gives 0.
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) continue;
                    String s = stringAdapter.fromJson(reader);
                    // JSON null reaches here as a null String and is rejected, since sasUrl may
                    // not be null.
                    if (s == null) {
                        throw Util.unexpectedNull("sasUrl", "pre_signed_url", reader);
                    } else {
                        String = s;
                    }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (String == null) {
            throw Util.missingProperty("sasUrl", "pre_signed_url", reader);
        }
        return new SasResponse(String);
    }

    @Override
    public void toJson(JsonWriter writer, SasResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pre_signed_url");
        stringAdapter.toJson(writer, value.getSasUrl());
        writer.endObject();
    }
}
