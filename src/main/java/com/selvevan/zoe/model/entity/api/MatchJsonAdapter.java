package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ay1;
import unnamed.dh2;
import unnamed.eg4;
import unnamed.hu0;
import unnamed.ik4;
import unnamed.lw1;
import unnamed.lx1;
import unnamed.mh4;

/**
 * id and name are required. photos and has_access_to_private_photos may be absent or null and
 * reach Match as null.
 */
public final class MatchJsonAdapter extends lw1<Match> {
    public static final int $stable = 8;
    private final lw1<Long> longAdapter;
    private final lw1<List<Photo>> nullableListOfPhotoAdapter;
    private final lw1<Boolean> nullableBooleanAdapter;
    private final lx1.a options;
    private final lw1<String> stringAdapter;

    public MatchJsonAdapter(dh2 moshi) {
        mh4.o(moshi, "moshi");
        this.options = lx1.a.a("id", "name", "photos", "has_access_to_private_photos");
        this.longAdapter = moshi.d(Long.TYPE, hu0.n, "id");
        this.stringAdapter = moshi.d(String.class, hu0.n, "name");
        this.nullableListOfPhotoAdapter = moshi.d(eg4.e(List.class, Photo.class), hu0.n, "photos");
        // Boxed Boolean rather than Boolean.TYPE, so an absent flag stays null instead of becoming
        // false.
        this.nullableBooleanAdapter = moshi.d(Boolean.class, hu0.n, "privatePhotosAccess");
    }

    @Override // unnamed.lw1
    public Match fromJson(lx1 reader) throws IOException {
        mh4.o(reader, "reader");
        reader.b();
        Long id = null;
        String name = null;
        List<Photo> photos = null;
        Boolean privatePhotosAccess = null;
        while (reader.k()) {
            int index = reader.J(this.options);
            if (index == -1) {
                reader.R();
                reader.T();
            } else if (index == 0) {
                id = this.longAdapter.fromJson(reader);
                if (id == null) {
                    throw ik4.n("id", "id", reader);
                }
            } else if (index == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw ik4.n("name", "name", reader);
                }
            } else if (index == 2) {
                // There is no null check here. A JSON null list is kept as null, not turned into
                // an empty list.
                photos = this.nullableListOfPhotoAdapter.fromJson(reader);
            } else if (index == 3) {
                privatePhotosAccess = this.nullableBooleanAdapter.fromJson(reader);
            }
        }
        reader.e();
        // id is checked before name, so an object missing both reports id.
        if (id == null) {
            throw ik4.g("id", "id", reader);
        } else if (name != null) {
            return new Match(id.longValue(), name, photos, privatePhotosAccess);
        } else {
            throw ik4.g("name", "name", reader);
        }
    }

    @Override // unnamed.lw1
    public void toJson(ay1 writer, Match match) throws IOException {
        mh4.o(writer, "writer");
        Objects.requireNonNull(match, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        // id is a primitive long and is boxed for the adapter.
        this.longAdapter.toJson(writer, Long.valueOf(match.getId()));
        writer.m("name");
        this.stringAdapter.toJson(writer, match.getName());
        writer.m("photos");
        this.nullableListOfPhotoAdapter.toJson(writer, match.getPhotos());
        writer.m("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, match.getPrivatePhotosAccess());
        writer.h();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(Match)");
        mh4.n(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
