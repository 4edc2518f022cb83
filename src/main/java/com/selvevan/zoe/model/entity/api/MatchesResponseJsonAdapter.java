/*
 * Maps the matches payload to and from MatchesResponse, where each of the keys matches,
 * loveKeysLeft and loveKeysTimeout is optional and may be null. Reading never fails for a missing
 * key: unknown keys are skipped, and any key not seen leaves its field null. Nested values are
 * handled by the adapters Moshi supplies for List<Match>, Integer and Date.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class MatchesResponseJsonAdapter extends JsonAdapter<MatchesResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<Date> nullableDateAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<List<Match>> nullableListOfMatchAdapter;
    private final JsonReader.Options options;

    public MatchesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // These keys are camelCase on the wire, and their index order matches the branches in
        // fromJson.
        this.options = JsonReader.Options.of("matches", "loveKeysLeft", "loveKeysTimeout");
        this.nullableListOfMatchAdapter = moshi.adapter(Types.newParameterizedType(List.class, Match.class), Util.NO_ANNOTATIONS, "matches");
        // The boxed Integer.class keeps null legal for loveKeysLeft.
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "loveKeysLeft");
        // The wire format of loveKeysTimeout is decided by whichever Date adapter the Moshi
        // instance supplies.
        this.nullableDateAdapter = moshi.adapter(Date.class, Util.NO_ANNOTATIONS, "loveKeysTimeout");
    }

    @Override
    public MatchesResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Match> matches = null;
        Integer loveKeysLeft = null;
        Date loveKeysTimeout = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                matches = this.nullableListOfMatchAdapter.fromJson(reader);
            } else if (index == 1) {
                loveKeysLeft = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 2) {
                loveKeysTimeout = this.nullableDateAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // An empty object {} yields a response with all three fields null.
        return new MatchesResponse(matches, loveKeysLeft, loveKeysTimeout);
    }

    @Override
    public void toJson(JsonWriter writer, MatchesResponse matchesResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(matchesResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("matches");
        // Each field is passed as it is, null included, to its nullable adapter.
        this.nullableListOfMatchAdapter.toJson(writer, matchesResponse.getMatches());
        writer.name("loveKeysLeft");
        this.nullableIntAdapter.toJson(writer, matchesResponse.getLoveKeysLeft());
        writer.name("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, matchesResponse.getLoveKeysTimeout());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(MatchesResponse)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
