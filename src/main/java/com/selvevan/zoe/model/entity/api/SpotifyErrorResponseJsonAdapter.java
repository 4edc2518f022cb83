package com.selvevan.zoe.model.entity.api;

import java.io.IOException;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * Wraps a single required "error" object, handled by the SpotifyErrorResponseBody adapter
 * requested from moshi.
 */
public final class SpotifyErrorResponseJsonAdapter extends lw1<SpotifyErrorResponse> {
    public static final int $stable = 8;
    private final lx1.a options;
    private final lw1<SpotifyErrorResponseBody> spotifyErrorResponseBodyAdapter;

    public SpotifyErrorResponseJsonAdapter(final dh2 moshi) {
        super();
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("error");
        final hu0 annotations = hu0.n;
        this.spotifyErrorResponseBodyAdapter = moshi.d(SpotifyErrorResponseBody.class, annotations, "errorBody");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(SpotifyErrorResponse)");
        final String string = sb.toString();
        mh4.n(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SpotifyErrorResponse fromJson(final lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        SpotifyErrorResponseBody errorBody = null;
        // The outer loop never repeats: once the fields are read it either returns or throws.
        while (true) {
            while (reader.k()) {
                final int option = reader.J(this.options);
                if (option != -1) {
                    // Any index other than 0 and -1 moves on to the next name without reading a
                    // value.
                    if (option != 0) {
                        continue;
                    }
                    errorBody = this.spotifyErrorResponseBodyAdapter.fromJson(reader);
                    if (errorBody == null) {
                        throw ik4.n("errorBody", "error", reader);
                    }
                    continue;
                }
                else {
                    reader.R();
                    reader.T();
                }
            }
            reader.e();
            // A missing "error" key fails here, while a null value has already failed inside the
            // loop.
            if (errorBody != null) {
                return new SpotifyErrorResponse(errorBody);
            }
            throw ik4.g("errorBody", "error", reader);
        }
    }

    @Override
    public void toJson(final ay1 writer, final SpotifyErrorResponse obj) throws IOException {
        mh4.o(writer, "writer");
        // A null SpotifyErrorResponse is rejected with NullPointerException, as in the other
        // adapters.
        if (obj != null) {
            writer.b();
            writer.m("error");
            this.spotifyErrorResponseBodyAdapter.toJson(writer, obj.getErrorBody());
            writer.h();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
