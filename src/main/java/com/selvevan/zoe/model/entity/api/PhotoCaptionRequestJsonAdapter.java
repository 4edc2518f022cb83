/*
 * Serializes PhotoCaptionRequest as a JSON object with one caption string, and reads it back. The
 * string adapter is resolved from Moshi once. fromJson stores the caption in a local, ignores
 * other keys, and requires caption to be present and non-null, while toJson always writes it.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PhotoCaptionRequestJsonAdapter extends JsonAdapter<PhotoCaptionRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public PhotoCaptionRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("caption");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "caption");
    }

    @Override
    public PhotoCaptionRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until a caption key is read, so a null after the loop means the key was
        // absent.
        String caption = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                caption = this.stringAdapter.fromJson(reader);
                // A caption of JSON null fails at once. An empty string passes, since only null is
                // checked.
                if (caption == null)
                    throw Util.unexpectedNull("caption", "caption", reader);
                continue;
            }
            // Keys other than caption are skipped along with their values.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // For {"caption":"hi"} this returns a request holding hi; for {} it throws a
        // missing-property error.
        if (caption != null)
            return new PhotoCaptionRequest(caption);
        throw Util.missingProperty("caption", "caption", reader);
    }

    @Override
    public void toJson(JsonWriter writer, PhotoCaptionRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("caption");
        this.stringAdapter.toJson(writer, value_.getCaption());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhotoCaptionRequest)";
    }
}
