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

/**
 * Maps AlbumPhoto to and from a JSON object. id, small, medium and large are required; blurhash
 * and caption may be null or absent.
 */
public final class AlbumPhotoJsonAdapter extends ab2<AlbumPhoto> {
    public static final int $stable = 8;

    /**
     * fromJson uses each name's position here as its case number, so reordering these names means
     * reordering the cases too. The wire name is "blurhash", while the property is blurHash.
     */
    private final ac2.a options = ac2.a.a("id", "small", "medium", "large", "blurhash", "caption");

    private final ab2<Long> longAdapter;

    private final ab2<String> nullableStringAdapter;

    private final ab2<String> stringAdapter;

    public AlbumPhotoJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        this.longAdapter = moshi.d(Long.TYPE, m31.p, "id");
        // This one adapter serves small, medium and large.
        this.stringAdapter = moshi.d(String.class, m31.p, "small");
        this.nullableStringAdapter = moshi.d(String.class, m31.p, "blurHash");
    }

    @Override
    public String toString() {
        // The capacity only sets the starting buffer size. The 32-character result still fits
        // because the builder grows.
        StringBuilder stringBuilder = new StringBuilder(28);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("AlbumPhoto");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        kx3.f(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public AlbumPhoto fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        Long id = null;
        String small = null;
        String medium = null;
        String large = null;
        String blurHash = null;
        String caption = null;
        // Unknown names are skipped along with their values. If a name repeats, its last value
        // wins.
        while (reader.k()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.N();
                    reader.S();
                    continue;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    // An explicit null in a required field fails here, as soon as it is read. A
                    // field that is absent fails only after the whole object has been read.
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }
                    continue;
                case 1:
                    small = this.stringAdapter.fromJson(reader);
                    if (small == null) {
                        throw zl5.l("small", "small", reader);
                    }
                    continue;
                case 2:
                    medium = this.stringAdapter.fromJson(reader);
                    if (medium == null) {
                        throw zl5.l("medium", "medium", reader);
                    }
                    continue;
                case 3:
                    large = this.stringAdapter.fromJson(reader);
                    if (large == null) {
                        throw zl5.l("large", "large", reader);
                    }
                    continue;
                case 4:
                    blurHash = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    caption = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.g();
        if (id == null) {
            throw zl5.f("id", "id", reader);
        }
        long longValue = id.longValue();
        // Missing fields are checked in the order id, small, medium, large, so only the first
        // absent one is reported.
        if (small == null) {
            throw zl5.f("small", "small", reader);
        } else if (medium == null) {
            throw zl5.f("medium", "medium", reader);
        } else if (large != null) {
            return new AlbumPhoto(longValue, small, medium, large, blurHash, caption);
        } else {
            throw zl5.f("large", "large", reader);
        }
    }

    @Override
    public void toJson(qc2 writer, AlbumPhoto value_) throws IOException {
        kx3.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
        writer.m("small");
        this.stringAdapter.toJson(writer, value_.getSmall());
        writer.m("medium");
        this.stringAdapter.toJson(writer, value_.getMedium());
        writer.m("large");
        this.stringAdapter.toJson(writer, value_.getLarge());
        writer.m("blurhash");
        this.nullableStringAdapter.toJson(writer, value_.getBlurHash());
        writer.m("caption");
        this.nullableStringAdapter.toJson(writer, value_.getCaption());
        writer.i();
    }
}
