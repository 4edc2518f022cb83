/*
 * Converts a JSON object with "profiles" and "questions" arrays to and from a SwipeResponse. Both
 * arrays are delegated to list adapters obtained from Moshi. Both keys are required and neither
 * may be JSON null. Since no property has a default, no mask or reflective constructor is needed.
 * toJson writes both keys in a fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SwipeResponseJsonAdapter extends JsonAdapter<SwipeResponse> {
    private final JsonReader.Options options;

    private final JsonAdapter<List<UserProfile>> listOfUserProfileAdapter;

    private final JsonAdapter<List<MatchQuestion>> listOfMatchQuestionAdapter;
    public static final int $stable = 8;

    public SwipeResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "profiles" and index 1 is "questions"; fromJson relies on these positions.
        this.options = JsonReader.Options.of("profiles", "questions");
        this.listOfUserProfileAdapter = moshi.adapter(Types.newParameterizedType(List.class, UserProfile.class), Util.NO_ANNOTATIONS, "profiles");
        this.listOfMatchQuestionAdapter = moshi.adapter(Types.newParameterizedType(List.class, MatchQuestion.class), Util.NO_ANNOTATIONS, "matchQuestion");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SwipeResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SwipeResponse)";
    }

    @Override
    public SwipeResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<UserProfile> profiles = null;
        List<MatchQuestion> matchQuestion = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in the options list.
            if (index != -1) {
                if (index == 0) {
                    profiles = this.listOfUserProfileAdapter.fromJson(reader);
                    if (profiles == null) {
                        throw Util.unexpectedNull("profiles", "profiles", reader);
                    }
                } else if (index == 1 && (matchQuestion = this.listOfMatchQuestionAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("matchQuestion", "questions", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported only after the whole object is read. When both are absent, the
        // error names profiles, because it is checked first.
        if (profiles != null) {
            if (matchQuestion != null) {
                return new SwipeResponse(profiles, matchQuestion);
            }
            throw Util.missingProperty("matchQuestion", "questions", reader);
        }
        throw Util.missingProperty("profiles", "profiles", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SwipeResponse swipeResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails at once with a NullPointerException; nullable values need nullSafe().
        Objects.requireNonNull(swipeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("profiles");
        this.listOfUserProfileAdapter.toJson(writer, swipeResponse.getProfiles());
        // matchQuestion is written under "questions", mirroring the name used when reading.
        writer.name("questions");
        this.listOfMatchQuestionAdapter.toJson(writer, swipeResponse.getMatchQuestion());
        writer.endObject();
    }
}
