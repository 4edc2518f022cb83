package com.selvevan.core.api.swiping;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.fg5;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;

public final class MatchesResponseJsonAdapter extends ab2<MatchesResponse> {
    private final ac2.a options;
    private final ab2<List<MatchResponse>> nullableListOfMatchResponseAdapter;
    private final ab2<Integer> nullableIntAdapter;
    private final ab2<Date> nullableDateAdapter;

    public MatchesResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The indexes in fromJson follow this order: 0 matches, 1 loveKeysLeft, 2 loveKeysTimeout.
        // Reordering the names must be matched there.
        this.options = ac2.a.a("matches", "loveKeysLeft", "loveKeysTimeout");
        this.nullableListOfMatchResponseAdapter = moshi.d(fg5.e(List.class, MatchResponse.class), m31.p, "matches");
        this.nullableIntAdapter = moshi.d(Integer.class, m31.p, "powerMessagesLeft");
        this.nullableDateAdapter = moshi.d(Date.class, m31.p, "powerMessagesTimeout");
    }

    @Override
    public MatchesResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        Date timeout = null;
        Integer left = null;
        List<MatchResponse> matches = null;
        // Nothing in this loop throws for a missing key; that field is simply left null. A
        // repeated key keeps its last value.
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    matches = this.nullableListOfMatchResponseAdapter.fromJson(reader);
                } else if (index == 1) {
                    left = this.nullableIntAdapter.fromJson(reader);
                } else if (index == 2) {
                    timeout = this.nullableDateAdapter.fromJson(reader);
                }
            } else {
                // Unlisted names give -1 and are consumed together with their values.
                reader.N();
                reader.S();
            }
        }
        reader.g();
        return new MatchesResponse(matches, left, timeout);
    }

    @Override
    public void toJson(qc2 writer, MatchesResponse response) throws IOException {
        kx3.g(writer, "writer");
        // A null response is rejected with this message rather than written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("matches");
        this.nullableListOfMatchResponseAdapter.toJson(writer, response.matches);
        writer.m("loveKeysLeft");
        this.nullableIntAdapter.toJson(writer, response.powerMessagesLeft);
        writer.m("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, response.powerMessagesTimeout);
        writer.i();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter(MatchesResponse)");
        String result = sb.toString();
        kx3.f(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
