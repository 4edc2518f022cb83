package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

public final class SpotifyConnectRequestJsonAdapter extends ab2<SpotifyConnectRequest> {
    public static final int $stable = 8;
    private final ac2.a options;
    private final ab2<String> stringAdapter;

    public SpotifyConnectRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The JSON key spotify_code maps to the code property. The error calls pass both names,
        // code and spotify_code.
        this.options = ac2.a.a("spotify_code");
        this.stringAdapter = moshi.d(String.class, m31.p, "code");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyConnectRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyConnectRequest)";
    }

    @Override
    public SpotifyConnectRequest fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String code = null;
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A null spotify_code fails at once. A missing key fails after the loop.
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw zl5.l("code", "spotify_code", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        if (code != null) {
            return new SpotifyConnectRequest(code);
        }
        throw zl5.f("code", "spotify_code", reader);
    }

    @Override
    public void toJson(qc2 writer, SpotifyConnectRequest spotifyConnectRequest) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(spotifyConnectRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Written under spotify_code, the same key fromJson reads, so a round trip keeps the code.
        writer.m("spotify_code");
        this.stringAdapter.toJson(writer, spotifyConnectRequest.getCode());
        writer.i();
    }
}
