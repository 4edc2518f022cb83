package com.selbevan.api.swiping;

import com.selbevan.api.profile.LegacyPublicProfileDTO;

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
 * Reads and writes SwipingDTO, whose single profiles key is required.
 */
public final class SwipingDTOJsonAdapter extends gw3<SwipingDTO> {
    private final xw3 options;
    private final gw3<List<LegacyPublicProfileDTO>> listOfLegacyPublicProfileDTOAdapter;

    public SwipingDTOJsonAdapter(tv4 moshi) {
        c93.Y(moshi, "moshi");
        this.options = xw3.a("profiles");
        this.listOfLegacyPublicProfileDTOAdapter = moshi.b(gb5.Y(LegacyPublicProfileDTO.class), id2.a, "profiles");
    }

    @Override
    public final String toString() {
        // 32 is the text length: 21 + 10 for SwipingDTO + 1.
        return StringOutlines.buildString(32, "GeneratedJsonAdapter(SwipingDTO)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final Object fromJson(ax3 reader) {
        c93.Y(reader, "reader");
        List<LegacyPublicProfileDTO> listFromJson = null;
        reader.b();
        while (reader.i()) {
            // A repeated profiles key keeps its last list.
            int index = reader.M(this.options);
            if (index == -1) {
                reader.Q();
                reader.U();
            } else if (index == 0 && (listFromJson = (List) this.listOfLegacyPublicProfileDTOAdapter.fromJson(reader)) == null) {
                throw jm8.j("profiles", "profiles", reader);
            }
        }
        reader.h();
        if (listFromJson != null) {
            return new SwipingDTO(listFromJson);
        }
        throw jm8.e("profiles", "profiles", reader);
    }

    @Override
    public final void toJson(ox3 writer, Object obj) {
        SwipingDTO swipingDto = (SwipingDTO) obj;
        c93.Y(writer, "writer");
        // A null SwipingDTO is rejected rather than written as JSON null.
        if (swipingDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.n("profiles");
        this.listOfLegacyPublicProfileDTOAdapter.toJson(writer, swipingDto.profiles);
        writer.i();
    }
}
