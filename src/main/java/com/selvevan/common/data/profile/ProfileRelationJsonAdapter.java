/*
 * Reads and writes ProfileRelation as a JSON object with three required boolean properties, all
 * served by one boolean adapter from Moshi. Reading keeps each value in a nullable Boolean, so a
 * slot still null after the object ends means its key was absent, and that is an error. An
 * explicit JSON null is rejected as soon as it is read, and unknown keys are skipped.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.util.Objects;

import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Util;

public final class ProfileRelationJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position in this table: 0 for liked, 1 for matched, 2 for
     * powermessaged, and -1 for anything else.
     */
    private final JsonReader.Options options = JsonReader.Options.of("liked", "matched", "powermessaged");
    private final JsonAdapter<Boolean> booleanAdapter;

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileRelation)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileRelation)";
    }

    public ProfileRelationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The adapter for the primitive boolean type is requested once. The label says liked, but
        // the same adapter serves matched and powermessaged too.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "liked");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null means not yet seen. A slot stays null until its key arrives with a non-null value,
        // and a repeated key overwrites the earlier value.
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // The assignment sits inside the condition: the value is read and stored
                        // in bool3, and a JSON null raises unexpectedNull naming the property.
                        if (index == 2 && (bool3 = this.booleanAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("powermessaged", "powermessaged", reader);
                        }
                    } else {
                        bool2 = this.booleanAdapter.fromJson(reader);
                        if (bool2 == null) {
                            throw Util.unexpectedNull("matched", "matched", reader);
                        }
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(reader);
                    if (bool == null) {
                        throw Util.unexpectedNull("liked", "liked", reader);
                    }
                }
            } else {
                // Unknown names are consumed along with their value so parsing continues at the
                // next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in property order, so when several keys are missing the error names whichever
        // of liked, matched and powermessaged comes first.
        if (bool == null) {
            throw Util.missingProperty("liked", "liked", reader);
        }
        boolean booleanValue = bool.booleanValue();
        if (bool2 == null) {
            throw Util.missingProperty("matched", "matched", reader);
        }
        boolean booleanValue2 = bool2.booleanValue();
        if (bool3 != null) {
            return new ProfileRelation(booleanValue, booleanValue2, bool3.booleanValue());
        }
        throw Util.missingProperty("powermessaged", "powermessaged", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProfileRelation profileRelation = (ProfileRelation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null.
        Objects.requireNonNull(profileRelation, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The flags are boxed to pass through the Boolean adapter, and all three keys are written
        // in a fixed order.
        writer.name("liked");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(profileRelation.liked));
        writer.name("matched");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(profileRelation.matched));
        writer.name("powermessaged");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(profileRelation.powermessaged));
        writer.endObject();
    }
}
