package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Maps FavoriteSongUpdateRequest to and from JSON. When any field is absent, the constructor's
 * defaults apply, which requires a reflective call.
 */
public final class FavoriteSongUpdateRequestJsonAdapter extends ab2<FavoriteSongUpdateRequest> {
    public static final int $stable = 8;

    /**
     * The constructor is cached after the first lookup, and volatile lets other threads see the
     * cached value. Two threads may both look it up, which is harmless because they find the same
     * constructor.
     */
    private volatile Constructor<FavoriteSongUpdateRequest> constructorRef;

    private final ac2.a options = ac2.a.a("id", "name", "artist", "uri", "preview_url", "cover_url");

    private final ab2<String> nullableStringAdapter;

    public FavoriteSongUpdateRequestJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(45);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteSongUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteSongUpdateRequest fromJson(ac2 reader) throws IOException {
        try {
            kx3.g(reader, "reader");
            reader.b();
            // Each bit marks a parameter that was not present and falls back to its default value
            int index = -1;
            String id = null;
            String name = null;
            String artist = null;
            String uri = null;
            String previewUrl = null;
            String coverUrl = null;
            while (reader.k()) {
                switch (reader.F(this.options)) {
                    case -1:
                        reader.N();
                        reader.S();
                        continue;
                    case 0:
                        id = this.nullableStringAdapter.fromJson(reader);
                        // -2 is ...11110, so this clears bit 0 to record that id was present.
                        // Later cases clear the next bits: -3 bit 1, -5 bit 2, -9 bit 3, -17 bit
                        // 4, -33 bit 5. An explicit null still counts as present.
                        index &= -2;
                        continue;
                    case 1:
                        name = this.nullableStringAdapter.fromJson(reader);
                        index &= -3;
                        continue;
                    case 2:
                        artist = this.nullableStringAdapter.fromJson(reader);
                        index &= -5;
                        continue;
                    case 3:
                        uri = this.nullableStringAdapter.fromJson(reader);
                        index &= -9;
                        continue;
                    case 4:
                        previewUrl = this.nullableStringAdapter.fromJson(reader);
                        index &= -17;
                        continue;
                    case 5:
                        coverUrl = this.nullableStringAdapter.fromJson(reader);
                        index &= -33;
                        continue;
                }
            }
            reader.g();
            // With all six fields present, the low six bits are clear: -1 & ~63 = -64, so the
            // plain constructor is used. For example, if only id and name are present the mask is
            // -4, bits 2–5 stay set, and the reflective path is taken.
            if (index == -64) {
                return new FavoriteSongUpdateRequest(id, name, artist, uri, previewUrl, coverUrl);
            }

            Constructor<FavoriteSongUpdateRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = FavoriteSongUpdateRequest.class //
                        .getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, zl5.c);
                this.constructorRef = localConstructor;
                kx3.f(localConstructor, "FavoriteSongUpdateReques\u2026his.constructorRef = it }");
            }
            Object instance = localConstructor.newInstance(id, name, artist, uri, previewUrl, coverUrl, index, null);
            kx3.f(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (FavoriteSongUpdateRequest) instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(qc2 writer, FavoriteSongUpdateRequest value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.m("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.m("artist");
        this.nullableStringAdapter.toJson(writer, value_.getArtist());
        writer.m("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.m("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.m("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.i();
    }

    // Rethrows the original throwable unchanged, including checked reflection exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
