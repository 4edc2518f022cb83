/*
 * Converts ProfileResponse to and from a JSON object in which the profiles list and the int total
 * are both required. Reading fills a nullable slot per key, rejects an explicit null as soon as it
 * is read and skips unknown keys. Once the object ends, reading fails if either key never
 * appeared. Writing emits both keys in order through the list and int adapters that the
 * constructor gets from Moshi.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Types;
import unnamed.Util;

public final class ProfileResponseJsonAdapter extends JsonAdapter {
    /**
     * Positions in this table: 0 for profiles, 1 for total, and -1 for any other name.
     */
    private final JsonReader.Options options = JsonReader.Options.of("profiles", "total");

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileResponse)";
    }

    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<List<PublicProfile>> listOfPublicProfileAdapter;

    public ProfileResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list adapter is built from the parameterized type List<PublicProfile>, so element
        // conversion falls to whatever adapter Moshi has for PublicProfile.
        this.listOfPublicProfileAdapter = moshi.adapter(Types.newParameterizedType(List.class, PublicProfile.class), EmptySet.INSTANCE, "profiles");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "total");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<PublicProfile> list = null;
        Integer num = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // Reads into num inside the condition, so a JSON null total is rejected
                    // immediately. A repeated key overwrites the earlier value.
                    if (index == 1 && (num = this.intAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                } else {
                    list = this.listOfPublicProfileAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("profiles", "profiles", reader);
                    }
                }
            } else {
                // Unknown names are skipped together with their value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // profiles is checked first, so when both keys are missing the error names profiles.
        if (list == null) {
            throw Util.missingProperty("profiles", "profiles", reader);
        }
        if (num != null) {
            return new ProfileResponse(list, num.intValue());
        }
        throw Util.missingProperty("total", "total", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProfileResponse profileResponse = (ProfileResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null.
        Objects.requireNonNull(profileResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("profiles");
        this.listOfPublicProfileAdapter.toJson(writer, profileResponse.profiles);
        writer.name("total");
        // total is boxed to pass through the Integer adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(profileResponse.total));
        writer.endObject();
    }
}
