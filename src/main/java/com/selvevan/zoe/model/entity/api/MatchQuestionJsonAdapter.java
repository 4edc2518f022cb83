/*
 * Maps a MatchQuestion to and from a JSON object with a required numeric "id" and a required
 * string "title". Values are gathered into boxed locals while the object is read, so null means
 * not seen yet. Only after the closing brace are both checked, and the id is then unboxed to a
 * long for the constructor.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class MatchQuestionJsonAdapter extends JsonAdapter<MatchQuestion> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> stringAdapter;

    public MatchQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "id" and index 1 is "title"; selectName returns -1 for any other key.
        this.options = Options.of("id", "title");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "title");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MatchQuestion)";
    }

    @Override
    public MatchQuestion fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        String str = null;
        while (reader.hasNext()) {
            int M = reader.selectName(this.options);
            if (M != -1) {
                if (M != 0) {
                    // A title of JSON null fails at this point, naming the key, rather than at the
                    // end of the object.
                    if (M == 1 && (str = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if ((l = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id is checked before the title, so {} is reported as missing id; {"id":7} passes
        // this check and then fails on the missing title.
        if (l == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing comes after the null check above; if it came earlier, a missing id would raise
        // a NullPointerException instead of the missing-property error.
        long longValue = l.longValue();
        if (str != null) {
            return new MatchQuestion(longValue, str);
        }
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public void toJson(JsonWriter writer, MatchQuestion value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            // The primitive id is boxed so the Long adapter can write it; id 7 with title "Hi"
            // becomes {"id":7,"title":"Hi"}.
            this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
            writer.name("title");
            this.stringAdapter.toJson(writer, value_.getTitle());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
