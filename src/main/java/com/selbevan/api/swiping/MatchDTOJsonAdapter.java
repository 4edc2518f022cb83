package com.selbevan.api.swiping;

import com.selbevan.api.profile.ProfilePhotoDTO;

import java.util.List;

import unnamed.ax3;
import unnamed.c93;
import unnamed.gb5;
import unnamed.gw3;
import unnamed.id2;
import unnamed.jm8;
import unnamed.ox3;
import unnamed.tv4;
import unnamed.StringOutlines;
import unnamed.xw3;

/**
 * Reads and writes MatchDTO. id and name are required; photos and has_access_to_private_photos may
 * be absent or null.
 */
public final class MatchDTOJsonAdapter extends gw3<MatchDTO> {
    private final xw3 options;
    private final gw3<Long> longAdapter;
    private final gw3<String> stringAdapter;
    private final gw3<List<ProfilePhotoDTO>> nullableListOfProfilePhotoDTOAdapter;
    private final gw3<Boolean> nullableBooleanAdapter;

    public MatchDTOJsonAdapter(tv4 moshi) {
        c93.Y(moshi, "moshi");
        // Case numbers in fromJson are positions in this list, so reordering the names means
        // renumbering the cases.
        this.options = xw3.a("id", "name", "photos", "has_access_to_private_photos");
        this.longAdapter = moshi.b(Long.TYPE, id2.a, "id");
        this.stringAdapter = moshi.b(String.class, id2.a, "name");
        this.nullableListOfProfilePhotoDTOAdapter = moshi.b(gb5.Y(ProfilePhotoDTO.class), id2.a, "photos");
        this.nullableBooleanAdapter = moshi.b(Boolean.class, id2.a, "privatePhotosAccess");
    }

    @Override
    public final String toString() {
        // The 30 is the length of the text: 21 for GeneratedJsonAdapter( plus 8 for MatchDTO plus
        // 1 for the closing parenthesis.
        return StringOutlines.buildString(30, "GeneratedJsonAdapter(MatchDTO)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final Object fromJson(ax3 reader) {
        c93.Y(reader, "reader");
        Long l = null;
        String name = null;
        List<ProfilePhotoDTO> listFromJson = null;
        Boolean boolFromJson = null;
        reader.b();
        // A key seen twice keeps its last value.
        while (reader.i()) {
            switch (reader.M(this.options)) {
                // Index -1 lies outside options; the reader moves on without storing anything.
                case -1:
                    reader.Q();
                    reader.U();
                    break;
                case 0:
                    l = (Long) this.longAdapter.fromJson(reader);
                    // An explicit null id fails here, at the key. An absent id fails only after
                    // the object is closed.
                    if (l == null) {
                        throw jm8.j("id", "id", reader);
                    }
                    break;
                case 1:
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw jm8.j("name", "name", reader);
                    }
                    break;
                case 2:
                    listFromJson = (List) this.nullableListOfProfilePhotoDTOAdapter.fromJson(reader);
                    break;
                case 3:
                    boolFromJson = (Boolean) this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        reader.h();
        if (l == null) {
            throw jm8.e("id", "id", reader);
        }
        long idValue = l.longValue();
        if (name != null) {
            return new MatchDTO(idValue, name, listFromJson, boolFromJson);
        }
        throw jm8.e("name", "name", reader);
    }

    @Override
    public final void toJson(ox3 writer, Object obj) {
        MatchDTO matchDto = (MatchDTO) obj;
        c93.Y(writer, "writer");
        if (matchDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.n("id");
        this.longAdapter.toJson(writer, Long.valueOf(matchDto.id));
        writer.n("name");
        this.stringAdapter.toJson(writer, matchDto.name);
        writer.n("photos");
        this.nullableListOfProfilePhotoDTOAdapter.toJson(writer, matchDto.photos);
        writer.n("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, matchDto.privatePhotosAccess);
        writer.i();
    }
}
