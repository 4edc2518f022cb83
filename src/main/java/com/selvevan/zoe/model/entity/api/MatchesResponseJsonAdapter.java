package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.eg4;
import unnamed.hu0;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * Every field is optional. An empty object parses to a MatchesResponse holding three nulls, and no
 * missing key throws.
 */
public final class MatchesResponseJsonAdapter extends lw1<MatchesResponse> {
    public static final int $stable = 8;
    private final lw1<Date> nullableDateAdapter;
    private final lw1<Integer> nullableIntAdapter;
    private final lw1<List<Match>> nullableListOfMatchAdapter;
    private final lx1.a options;

    public MatchesResponseJsonAdapter(dh2 moshi) {
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("matches", "loveKeysLeft", "loveKeysTimeout");
        this.nullableListOfMatchAdapter = moshi.d(eg4.e(List.class, Match.class), hu0.n, "matches");
        // Integer.class rather than Integer.TYPE keeps a missing or null loveKeysLeft as null
        // rather than 0.
        this.nullableIntAdapter = moshi.d(Integer.class, hu0.n, "loveKeysLeft");
        this.nullableDateAdapter = moshi.d(Date.class, hu0.n, "loveKeysTimeout");
    }

    @Override // unnamed.lw1
    public MatchesResponse fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        List<Match> matches = null;
        Integer loveKeysLeft = null;
        Date loveKeysTimeout = null;
        while (reader.k()) {
            int index = reader.J(this.options);
            if (index == -1) {
                reader.R();
                reader.T();
            } else if (index == 0) {
                matches = this.nullableListOfMatchAdapter.fromJson(reader);
            } else if (index == 1) {
                loveKeysLeft = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 2) {
                loveKeysTimeout = this.nullableDateAdapter.fromJson(reader);
            }
        }
        reader.e();
        // Duplicate keys keep the last value read. Unlike Match, the JSON names here are
        // camelCase.
        return new MatchesResponse(matches, loveKeysLeft, loveKeysTimeout);
    }

    @Override // unnamed.lw1
    public void toJson(ay1 writer, MatchesResponse matchesResponse) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(matchesResponse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("matches");
        this.nullableListOfMatchAdapter.toJson(writer, matchesResponse.getMatches());
        writer.m("loveKeysLeft");
        this.nullableIntAdapter.toJson(writer, matchesResponse.getLoveKeysLeft());
        writer.m("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, matchesResponse.getLoveKeysTimeout());
        writer.h();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(MatchesResponse)");
        mh4.n(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
