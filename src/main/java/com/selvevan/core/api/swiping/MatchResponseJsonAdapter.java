/*
 * Converts MatchResponse to and from a JSON object for Moshi. The constructor fetches one delegate
 * adapter per field type from the Moshi instance, and fromJson walks the object's keys, matching
 * each against a fixed option list and handing its value to the matching delegate. id and name
 * must be present and non-null, while photos and has_access_to_private_photos may be absent or
 * null; toJson writes all four keys back in the same order.
 */
package com.selvevan.core.api.swiping;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;


public final class MatchResponseJsonAdapter extends JsonAdapter<MatchResponse> {
    private final Options options;
    private final JsonAdapter<List<PhotoResponse>> nullableListOfPhotoResponseAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Long> longAdapter;

    public MatchResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index selectName returns, so fromJson's branches 0
        // to 3 depend on this order.
        this.options = Options.of("id", "name", "photos", "has_access_to_private_photos");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.nullableListOfPhotoResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, PhotoResponse.class), Util.NO_ANNOTATIONS, "photos");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "privatePhotosAccess");
    }

    @Override
    public MatchResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        List<PhotoResponse> photos = null;
        Boolean privatePhotosAccess = null;
        // All four locals start null so that, after the loop, a null id or name means the key
        // never appeared; an explicit null for either has already failed inside the loop.
        Long id = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and a repeated key simply overwrites
            // the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            photos = this.nullableListOfPhotoResponseAdapter.fromJson(reader);
                        } else if (index == 3) {
                            privatePhotosAccess = this.nullableBooleanAdapter.fromJson(reader);
                        }
                    } else {
                        name = this.stringAdapter.fromJson(reader);
                        // An explicit null name fails at once with an unexpected-null error naming
                        // both the property and the JSON key, instead of being treated as absent.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // payload do not stop parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked only after endObject, id before name, so an object lacking
        // both reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else {
            return new MatchResponse(id.longValue(), name, photos, privatePhotosAccess);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MatchResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails immediately; wrapping this adapter with nullSafe() is how callers
        // write a JSON null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, response.name);
        writer.name("photos");
        this.nullableListOfPhotoResponseAdapter.toJson(writer, response.photos);
        writer.name("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, response.privatePhotosAccess);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(MatchResponse)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
