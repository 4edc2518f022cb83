package com.selvevan.zoe.model.entity.api;

import unnamed.JsonInputReader;
import unnamed.Intrinsics;
import unnamed.JsonModelAdapter;
import unnamed.EmptyQualifierSet;
import unnamed.JsonErrors;
import unnamed.JsonOutputWriter;
import unnamed.DataSource;
import unnamed.DefinitionHelper;
import unnamed.JsonKeyOptions;

/**
 * Reads and writes an object with a single key, "caption". The caption is required and may not be
 * null.
 */
public final class PhotoCaptionRequestJsonAdapter extends JsonModelAdapter<PhotoCaptionRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<String> stringAdapter;

    public PhotoCaptionRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonKeyOptions.of("caption");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "caption");
    }

    @Override
    public PhotoCaptionRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String caption = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                caption = this.stringAdapter.fromJson(reader);
                // A null caption fails here. A missing one fails only after endObject.
                if (caption == null)
                    throw JsonErrors.unexpectedNull("caption", "caption", reader);
                continue;
            }
            // Unknown keys and their values are skipped.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // If "caption" appears more than once, the last value is used.
        if (caption != null)
            return new PhotoCaptionRequest(caption);
        throw JsonErrors.missingProperty("caption", "caption", reader);
    }

    @Override
    public void toJson(JsonOutputWriter writer, PhotoCaptionRequest value_) {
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
        // 41 equals the label length: 21 + 19 + 1.
        return DefinitionHelper.buildWithCapacity(41, "GeneratedJsonAdapter(PhotoCaptionRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
