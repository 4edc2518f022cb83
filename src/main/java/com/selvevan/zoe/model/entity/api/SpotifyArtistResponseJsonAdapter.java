package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.fg5;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

public final class SpotifyArtistResponseJsonAdapter extends ab2<SpotifyArtistResponse> {
    public static final int $stable = 8;
    private final ab2<List<String>> nullableListOfStringAdapter;
    private final ab2<List<SpotifyImageResponse>> nullableListOfSpotifyImageResponseAdapter;
    private final ab2<String> nullableStringAdapter;
    private final ac2.a options;
    private final ab2<String> stringAdapter;

    public SpotifyArtistResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The order here matters. The index matched in fromJson is the position in this list: 0
        // id, 1 name, 2 uri, 3 images, 4 genres.
        this.options = ac2.a.a("id", "name", "uri", "images", "genres");
        m31 annotations = m31.p;
        // id and name share this adapter. fromJson rejects a null result from it rather than
        // passing null to the constructor.
        this.stringAdapter = moshi.d(String.class, annotations, "id");
        this.nullableStringAdapter = moshi.d(String.class, annotations, "uri");
        this.nullableListOfSpotifyImageResponseAdapter = moshi.d(fg5.e(List.class, SpotifyImageResponse.class), annotations, "images");
        this.nullableListOfStringAdapter = moshi.d(fg5.e(List.class, String.class), annotations, "genres");
    }

    @Override
    public String toString() {
        kx3.f("GeneratedJsonAdapter(SpotifyArtistResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistResponse)";
    }

    @Override
    public SpotifyArtistResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        String id = null;
        reader.b();
        String name = null;
        String uri = null;
        List<SpotifyImageResponse> images = null;
        List<String> genres = null;
        // Keys may come in any order. A repeated key overwrites the earlier value.
        while (reader.k()) {
            int index = reader.F(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    genres = this.nullableListOfStringAdapter.fromJson(reader);
                                }
                            } else {
                                images = this.nullableListOfSpotifyImageResponseAdapter.fromJson(reader);
                            }
                        } else {
                            uri = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        name = this.stringAdapter.fromJson(reader);
                        // A name key whose value is null fails here, before the object ends.
                        if (name == null) {
                            throw zl5.l("name", "name", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }
                }
            } else {
                // Keys not listed in options take this branch and set no field.
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // A required key that never appeared is reported after the loop. id is checked before
        // name, so an object missing both reports id.
        if (id == null) {
            throw zl5.f("id", "id", reader);
        } else if (name != null) {
            return new SpotifyArtistResponse(id, name, uri, images, genres);
        } else {
            throw zl5.f("name", "name", reader);
        }
    }

    @Override
    public void toJson(qc2 writer, SpotifyArtistResponse spotifyArtistResponse) throws IOException {
        kx3.g(writer, "writer");
        // A null value is refused rather than written out.
        Objects.requireNonNull(spotifyArtistResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        // Keys are written in the same order as options, each followed by its value.
        writer.m("id");
        this.stringAdapter.toJson(writer, spotifyArtistResponse.getId());
        writer.m("name");
        this.stringAdapter.toJson(writer, spotifyArtistResponse.getName());
        writer.m("uri");
        this.nullableStringAdapter.toJson(writer, spotifyArtistResponse.getUri());
        writer.m("images");
        this.nullableListOfSpotifyImageResponseAdapter.toJson(writer, spotifyArtistResponse.getImages());
        writer.m("genres");
        this.nullableListOfStringAdapter.toJson(writer, spotifyArtistResponse.getGenres());
        writer.i();
    }
}
