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
 * Reads and writes an object with a single required boolean key, "sound".
 */
public final class NotificationSoundRequestJsonAdapter extends JsonModelAdapter<NotificationSoundRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<Boolean> booleanAdapter;

    public NotificationSoundRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonKeyOptions.of("sound");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "sound");
    }

    @Override
    public NotificationSoundRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The value is boxed so that null can mean "not seen yet" until the loop ends.
        Boolean sound = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                sound = this.booleanAdapter.fromJson(reader);
                // An explicit null fails here. A missing key fails only after endObject.
                if (sound == null)
                    throw JsonErrors.unexpectedNull("sound", "sound", reader);
                continue;
            }
            // Unknown keys are skipped along with their values.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        if (sound != null)
            return new NotificationSoundRequest(sound.booleanValue());
        throw JsonErrors.missingProperty("sound", "sound", reader);
    }

    @Override
    public void toJson(JsonOutputWriter writer, NotificationSoundRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sound");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getSound()));
        writer.endObject();
    }

    @Override
    public String toString() {
        // 46 equals the label length: 21 + 24 for the class name + 1.
        return DefinitionHelper.buildWithCapacity(46, "GeneratedJsonAdapter(NotificationSoundRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
