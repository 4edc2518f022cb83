/*
 * Moshi adapter that converts EnabledWrapperDTO to and from a JSON object whose only kept key is
 * "enabled". fromJson walks the object, skipping unknown keys, and holds the value in a nullable
 * Boolean so that a key never seen can be told apart from false. It builds the DTO after
 * endObject, while toJson boxes the field and writes it under the same key.
 */
package com.selbevan.api.account;

import java.io.IOException;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class EnabledWrapperDTOJsonAdapter extends JsonAdapter {
    private final JsonAdapter booleanAdapter;
    private final Options options;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed rather than primitive: null here means the key has not been read yet.
        Boolean enabled = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    enabled = (Boolean)this.booleanAdapter.fromJson(reader);
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader);
                    }
            }
        }

        reader.endObject();
        // An object without "enabled", such as {}, fails here instead of defaulting to false.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader);
        } else {
            return new EnabledWrapperDTO(enabled);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        EnabledWrapperDTO dto = (EnabledWrapperDTO)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null DTO is refused; nullable values need the nullSafe wrapper named in the message.
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("enabled");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dto.enabled));
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(EnabledWrapperDTO)";
    }

    public EnabledWrapperDTOJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of(new String[]{"enabled"});
        // Boolean.TYPE asks Moshi for the primitive boolean adapter.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }
}
