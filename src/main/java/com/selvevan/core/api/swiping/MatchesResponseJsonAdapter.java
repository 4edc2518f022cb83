/*
 * Reads and writes MatchesResponse as a JSON object for Moshi. The constructor fetches delegate
 * adapters for the match list, the integer and the date once, and fromJson sends each recognized
 * key's value to one of them by its index in the option list. No key is required, so a missing key
 * yields null rather than an error; toJson writes the three keys back under their JSON names.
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
import java.util.Date;
import java.util.List;
import java.util.Objects;


public final class MatchesResponseJsonAdapter extends JsonAdapter<MatchesResponse> {
    private final Options options;
    private final JsonAdapter<List<MatchResponse>> nullableListOfMatchResponseAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Date> nullableDateAdapter;

    public MatchesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is matches, 1 loveKeysLeft and 2 loveKeysTimeout; fromJson's branches rely on
        // this order.
        this.options = Options.of("matches", "loveKeysLeft", "loveKeysTimeout");
        this.nullableListOfMatchResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, MatchResponse.class), Util.NO_ANNOTATIONS, "matches");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "powerMessagesLeft");
        this.nullableDateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "powerMessagesTimeout");
    }

    @Override
    public MatchesResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Date timeout = null;
        Integer left = null;
        List<MatchResponse> matches = null;
        while (reader.hasNext()) {
            // A key not in options gives -1 and is skipped with its value; a repeated key
            // overwrites the earlier one.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    matches = this.nullableListOfMatchResponseAdapter.fromJson(reader);
                } else if (index == 1) {
                    left = this.nullableIntAdapter.fromJson(reader);
                } else if (index == 2) {
                    timeout = this.nullableDateAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No presence checks are made, so an absent key and an explicit JSON null both give a null
        // field; an empty object yields three nulls.
        return new MatchesResponse(matches, left, timeout);
    }

    @Override
    public void toJson(JsonWriter writer, MatchesResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values fail here; callers use nullSafe() to write a JSON null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("matches");
        this.nullableListOfMatchResponseAdapter.toJson(writer, response.matches);
        writer.name("loveKeysLeft");
        this.nullableIntAdapter.toJson(writer, response.powerMessagesLeft);
        writer.name("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, response.powerMessagesTimeout);
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(MatchesResponse)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
