package com.selvevan.core.api.swiping;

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

public final class MatchResponseJsonAdapter extends ab2<MatchResponse> {
    private final ac2.a options;
    private final ab2<List<PhotoResponse>> nullableListOfPhotoResponseAdapter;
    private final ab2<Boolean> nullableBooleanAdapter;
    private final ab2<String> stringAdapter;
    private final ab2<Long> longAdapter;

    public MatchResponseJsonAdapter(o03 moshi) {
        kx3.g(moshi, "moshi");
        // The order of these names fixes the indexes checked in fromJson: 0 id, 1 name, 2 photos,
        // 3 has_access_to_private_photos. Reordering them means reordering the branches there.
        this.options = ac2.a.a("id", "name", "photos", "has_access_to_private_photos");
        this.longAdapter = moshi.d(Long.TYPE, m31.p, "id");
        this.stringAdapter = moshi.d(String.class, m31.p, "name");
        this.nullableListOfPhotoResponseAdapter = moshi.d(fg5.e(List.class, PhotoResponse.class), m31.p, "photos");
        this.nullableBooleanAdapter = moshi.d(Boolean.class, m31.p, "privatePhotosAccess");
    }

    @Override
    public MatchResponse fromJson(ac2 reader) throws IOException {
        kx3.g(reader, "reader");
        reader.b();
        String name = null;
        List<PhotoResponse> photos = null;
        Boolean privatePhotosAccess = null;
        Long id = null;
        while (reader.k()) {
            // A name outside options gives -1, and its name and value are consumed so the loop
            // resumes at the next key. A repeated key overwrites the earlier value.
            int index = reader.F(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // photos and privatePhotosAccess may stay null, whether the key is
                            // absent or its adapter returns null.
                            photos = this.nullableListOfPhotoResponseAdapter.fromJson(reader);
                        } else if (index == 3) {
                            privatePhotosAccess = this.nullableBooleanAdapter.fromJson(reader);
                        }
                    } else {
                        name = this.stringAdapter.fromJson(reader);
                        // A null for a required field fails here, at the value itself. An absent
                        // required field fails only after the object closes.
                        if (name == null) {
                            throw zl5.l("name", "name", reader);
                        }
                    }
                } else {
                    id = this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw zl5.l("id", "id", reader);
                    }
                }
            } else {
                reader.N();
                reader.S();
            }
        }
        reader.g();
        // id is checked before name, so when both are missing the error names id.
        if (id == null) {
            throw zl5.f("id", "id", reader);
        } else if (name == null) {
            throw zl5.f("name", "name", reader);
        } else {
            return new MatchResponse(id.longValue(), name, photos, privatePhotosAccess);
        }
    }

    @Override
    public void toJson(qc2 writer, MatchResponse response) throws IOException {
        kx3.g(writer, "writer");
        // Only non-null responses can be written; a null one throws with this message.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.m("id");
        this.longAdapter.toJson(writer, Long.valueOf(response.id));
        writer.m("name");
        this.stringAdapter.toJson(writer, response.name);
        writer.m("photos");
        this.nullableListOfPhotoResponseAdapter.toJson(writer, response.photos);
        writer.m("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, response.privatePhotosAccess);
        writer.i();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter(MatchResponse)");
        String result = sb.toString();
        kx3.f(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
