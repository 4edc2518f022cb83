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
 * Maps "old_password" and "new_password" to oldPassword and newPassword. Both are required,
 * non-null strings.
 */
public final class PasswordChangeRequestJsonAdapter extends JsonModelAdapter<PasswordChangeRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<String> stringAdapter;

    public PasswordChangeRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "old_password" and 1 is "new_password". The branches in fromJson rely on this
        // order.
        this.options = JsonKeyOptions.of("old_password", "new_password");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        // This one string adapter is used for both fields, not only oldPassword.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "oldPassword");
    }

    @Override
    public PasswordChangeRequest fromJson(JsonInputReader reader) {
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
                        newPassword = this.stringAdapter.fromJson(reader);
                        if (newPassword == null)
                            throw JsonErrors.unexpectedNull("newPassword", "new_password", reader);
                        continue;
                    }
                } else {
                    oldPassword = this.stringAdapter.fromJson(reader);
                    if (oldPassword == null)
                        throw JsonErrors.unexpectedNull("oldPassword", "old_password", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // old_password is checked first, so if both keys are missing only it is reported.
        if (oldPassword == null)
            throw JsonErrors.missingProperty("oldPassword", "old_password", reader);
        if (newPassword == null)
            throw JsonErrors.missingProperty("newPassword", "new_password", reader);
        return new PasswordChangeRequest(oldPassword, newPassword);
    }

    @Override
    public void toJson(JsonOutputWriter writer, PasswordChangeRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are always written in this order, old before new.
        writer.name("old_password");
        this.stringAdapter.toJson(writer, value_.getOldPassword());
        writer.name("new_password");
        this.stringAdapter.toJson(writer, value_.getNewPassword());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 43 equals the label length: 21 + 21 + 1.
        return DefinitionHelper.buildWithCapacity(43, "GeneratedJsonAdapter(PasswordChangeRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
