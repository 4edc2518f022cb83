/*
 * Translates PasswordChangeRequest to and from JSON using the snake_case keys old_password and
 * new_password. One string adapter, taken from Moshi in the constructor, reads and writes both
 * values. fromJson gathers each key into a local, skips unknown keys, and fails when either
 * password is null or absent. toJson always writes old_password before new_password.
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

public final class PasswordChangeRequestJsonAdapter extends JsonAdapter<PasswordChangeRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public PasswordChangeRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is old_password and index 1 is new_password; the nested branches in fromJson
        // follow this order.
        this.options = JsonReader.Options.of("old_password", "new_password");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        // Shared by both fields. The field name passed only labels Moshi lookup errors.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "oldPassword");
    }

    @Override
    public PasswordChangeRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String oldPassword = null;
        String newPassword = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    } else {
                        // Errors name both the property and the JSON key, here newPassword and
                        // new_password, so the message points at the input key.
                        newPassword = this.stringAdapter.fromJson(reader);
                        if (newPassword == null)
                            throw Util.unexpectedNull("newPassword", "new_password", reader);
                        continue;
                    }
                } else {
                    oldPassword = this.stringAdapter.fromJson(reader);
                    if (oldPassword == null)
                        throw Util.unexpectedNull("oldPassword", "old_password", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped: for {"old_password":"a","new_password":"b","x":1} the
                // result holds a and b.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // oldPassword is checked first, so input missing both keys reports old_password.
        if (oldPassword == null)
            throw Util.missingProperty("oldPassword", "old_password", reader);
        if (newPassword == null)
            throw Util.missingProperty("newPassword", "new_password", reader);
        return new PasswordChangeRequest(oldPassword, newPassword);
    }

    @Override
    public void toJson(JsonWriter writer, PasswordChangeRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("old_password");
        this.stringAdapter.toJson(writer, value_.getOldPassword());
        writer.name("new_password");
        this.stringAdapter.toJson(writer, value_.getNewPassword());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PasswordChangeRequest)";
    }
}
