/*
 * Converts a NotificationPreviewRequest to and from a one-member JSON object whose key,
 * "message_preview", maps to the preview property. The key is required and may not be null. Error
 * messages give both spellings, so a failure can be traced to either the JSON or the class.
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

public final class NotificationPreviewRequestJsonAdapter extends JsonAdapter<NotificationPreviewRequest> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<Boolean> booleanAdapter;

    public NotificationPreviewRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Because the JSON key differs from the property name, only "message_preview" is matched;
        // an object that carries "preview" instead has that member skipped and then fails as
        // missing.
        this.options = Options.of("message_preview");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "preview");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(NotificationPreviewRequest)";
    }

    @Override
    public NotificationPreviewRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        while (reader.hasNext()) {
            int M = reader.selectName(this.options);
            if (M == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (M == 0 && (bool = this.booleanAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("preview", "message_preview", reader);
            }
        }
        // The presence check comes after the closing brace, so a value anywhere in the object
        // counts, even one that appears after unknown members.
        reader.endObject();
        if (bool != null) {
            return new NotificationPreviewRequest(bool.booleanValue());
        }
        throw Util.missingProperty("preview", "message_preview", reader);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationPreviewRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            writer.beginObject();
            writer.name("message_preview");
            // Writing true, for example, gives {"message_preview":true}.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getPreview()));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
