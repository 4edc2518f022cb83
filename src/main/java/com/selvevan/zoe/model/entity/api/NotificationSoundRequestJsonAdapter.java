/*
 * Maps NotificationSoundRequest to and from a JSON object with a single boolean sound key, using a
 * boolean adapter resolved from Moshi once in the constructor. fromJson reads the key into a boxed
 * local, skips any other key, and requires sound to be present and non-null. toJson boxes the flag
 * and always writes it.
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

public final class NotificationSoundRequestJsonAdapter extends JsonAdapter<NotificationSoundRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<Boolean> booleanAdapter;

    public NotificationSoundRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sound");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "sound");
    }

    @Override
    public NotificationSoundRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key was not seen; the primitive flag is taken only after
        // the loop.
        Boolean sound = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0)
                    continue;
                // With {"sound":true,"sound":false} the second read overwrites the first, giving
                // false.
                sound = this.booleanAdapter.fromJson(reader);
                if (sound == null)
                    throw Util.unexpectedNull("sound", "sound", reader);
                continue;
            }
            // Other keys and their values are discarded without error.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object without sound, such as {}, ends in a missing-property error instead of
        // defaulting to false.
        if (sound != null)
            return new NotificationSoundRequest(sound.booleanValue());
        throw Util.missingProperty("sound", "sound", reader);
    }

    @Override
    public void toJson(JsonWriter writer, NotificationSoundRequest value_) throws IOException {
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
        return "GeneratedJsonAdapter(NotificationSoundRequest)";
    }
}
