/*
 * Reads and writes LegacyProfileRelationDTO as a JSON object whose three boolean keys are all
 * required. One boolean adapter, obtained from Moshi in the constructor, serves every key. Reading
 * collects each value into a nullable Boolean, so a slot that is still null after the object ends
 * means its key never appeared. Writing emits all three keys in a fixed order.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;

public final class LegacyProfileRelationDTOJsonAdapter extends JsonAdapter<LegacyProfileRelationDTO> {
    private final JsonAdapter<Boolean> booleanAdapter;

    private final Options options;

    public LegacyProfileRelationDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order here must match the 0, 1 and 2 branches in fromJson.
        Options of = Options.of("liked", "matched", "powermessaged");
        this.options = of;
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "liked");
        this.booleanAdapter = adapter;
    }

    @Override
    public final LegacyProfileRelationDTO fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        while (reader.hasNext()) {
            int selectIndex = reader.selectName(this.options);
            // Unknown keys are skipped together with their values; a repeated key keeps its last
            // value.
            if (selectIndex == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectIndex == 0) {
                bool = (Boolean) this.booleanAdapter.fromJson(reader);
                if (bool == null) {
                    // A JSON null is an error here, kept apart from a missing key. The two names
                    // passed are the Java property and the JSON key.
                    throw Util.unexpectedNull("liked", "liked", reader);
                }
            } else if (selectIndex == 1) {
                bool2 = (Boolean) this.booleanAdapter.fromJson(reader);
                if (bool2 == null) {
                    throw Util.unexpectedNull("matched", "matched", reader);
                }
            } else if (selectIndex == 2) {
                bool3 = (Boolean) this.booleanAdapter.fromJson(reader);
                if (bool3 == null) {
                    // Here the two names differ: the property is powerMessaged and the key is
                    // powermessaged.
                    throw Util.unexpectedNull("powerMessaged", "powermessaged", reader);
                }
            }
        }
        reader.endObject();
        // Checks run in field order, so when several keys are missing the error names the first.
        // An object holding only "matched" fails on "liked".
        if (bool == null) {
            throw Util.missingProperty("liked", "liked", reader);
        }
        boolean booleanValue = bool.booleanValue();
        if (bool2 == null) {
            throw Util.missingProperty("matched", "matched", reader);
        }
        boolean booleanValue2 = bool2.booleanValue();
        if (bool3 != null) {
            return new LegacyProfileRelationDTO(booleanValue, booleanValue2, bool3.booleanValue());
        }
        throw Util.missingProperty("powerMessaged", "powermessaged", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, LegacyProfileRelationDTO value_) throws IOException {
        LegacyProfileRelationDTO legacyProfileRelationDTO = (LegacyProfileRelationDTO) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws; wrap the adapter with nullSafe for nullable values.
        if (legacyProfileRelationDTO == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("liked");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(legacyProfileRelationDTO.liked));
        writer.name("matched");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(legacyProfileRelationDTO.matched));
        writer.name("powermessaged");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(legacyProfileRelationDTO.powerMessaged));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 46 equals the length of "GeneratedJsonAdapter(LegacyProfileRelationDTO)": 20 + 1 + 24 +
        // 1.
        StringBuilder sb = new StringBuilder(46);
        sb.append("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("LegacyProfileRelationDTO");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
