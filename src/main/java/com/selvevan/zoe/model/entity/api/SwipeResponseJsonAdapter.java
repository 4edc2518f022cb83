package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.Types;
import unnamed.Intrinsics;
import unnamed.EmptySet;
import unnamed.Moshi;
import unnamed.JsonWriter;
import unnamed.Util;

/**
 * Both lists are required and neither has a default, so this adapter needs no mask and no
 * reflective constructor. The questions key fills matchQuestion.
 */
public final class SwipeResponseJsonAdapter extends JsonAdapter<SwipeResponse> {
    private final JsonReader.Options options;

    private final JsonAdapter<List<UserProfile>> listOfUserProfileAdapter;

    private final JsonAdapter<List<MatchQuestion>> listOfMatchQuestionAdapter;
    public static final int $stable = 8;

    public SwipeResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.g(moshi, "moshi");
        this.options = JsonReader.Options.of("profiles", "questions");
        this.listOfUserProfileAdapter = moshi.adapter(Types.e(List.class, UserProfile.class), EmptySet.p, "profiles");
        this.listOfMatchQuestionAdapter = moshi.adapter(Types.e(List.class, MatchQuestion.class), EmptySet.p, "matchQuestion");
    }

    @Override
    public String toString() {
        Intrinsics.f("GeneratedJsonAdapter(SwipeResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(SwipeResponse)";
    }

    @Override
    public SwipeResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.g(reader, "reader");
        reader.b();
        List<UserProfile> profiles = null;
        List<MatchQuestion> matchQuestion = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    profiles = this.listOfUserProfileAdapter.fromJson(reader);
                    if (profiles == null) {
                        throw Util.l("profiles", "profiles", reader);
                    }
                } else if (index == 1 && (matchQuestion = this.listOfMatchQuestionAdapter.fromJson(reader)) == null) {
                    throw Util.l("matchQuestion", "questions", reader);
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Keys that never appeared are checked after the loop. Profiles is tested first, so when
        // both are absent the error names profiles.
        if (profiles != null) {
            if (matchQuestion != null) {
                return new SwipeResponse(profiles, matchQuestion);
            }
            throw Util.f("matchQuestion", "questions", reader);
        }
        throw Util.f("profiles", "profiles", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SwipeResponse swipeResponse) throws IOException {
        Intrinsics.g(writer, "writer");
        // Null is rejected outright. Callers with a nullable value wrap the adapter with
        // nullSafe(), as the message says.
        Objects.requireNonNull(swipeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("profiles");
        this.listOfUserProfileAdapter.toJson(writer, swipeResponse.getProfiles());
        writer.m("questions");
        this.listOfMatchQuestionAdapter.toJson(writer, swipeResponse.getMatchQuestion());
        writer.i();
    }
}
