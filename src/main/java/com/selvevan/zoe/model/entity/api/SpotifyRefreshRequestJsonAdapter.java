package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;

public final class SpotifyRefreshRequestJsonAdapter extends ab2<SpotifyRefreshRequest> {
    public static final int $stable = 8;
    private final ab2<String> nullableStringAdapter;
    private final ac2.a options;

    public SpotifyRefreshRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The JSON key refresh_token maps to the refreshToken property.
        this.options = ac2.a.a("refresh_token");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "refreshToken");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyRefreshRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyRefreshRequest)";
    }

    @Override
    public SpotifyRefreshRequest fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String refreshToken = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    // There is no null check here. A null or missing refresh_token gives a request
                    // with a null token.
                    refreshToken = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // Always returns a request, even for an empty object, so callers must handle a null token.
        return new SpotifyRefreshRequest(refreshToken);
    }

    @Override
    public void toJson(qc2 writer, SpotifyRefreshRequest spotifyRefreshRequest) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyRefreshRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("refresh_token");
        // A null token goes to the nullable adapter rather than being refused.
        this.nullableStringAdapter.toJson(writer, spotifyRefreshRequest.getRefreshToken());
        writer.i();
    }
}
