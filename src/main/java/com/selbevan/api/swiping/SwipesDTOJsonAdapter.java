package com.selbevan.api.swiping;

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

public final class SwipesDTOJsonAdapter extends gw3<SwipesDTO> {
    private final xw3 options;
    private final gw3<List<SwipeDTO>> listOfSwipeDTOAdapter;

    public SwipesDTOJsonAdapter(tv4 moshi) {
        c93.Y(moshi, "moshi");
        this.options = xw3.a("swipes");
        this.listOfSwipeDTOAdapter = moshi.b(gb5.Y(SwipeDTO.class), id2.a, "swipes");
    }

    @Override
    public final String toString() {
        // 31 is the text length: 21 + 9 for SwipesDTO + 1.
        return StringOutlines.buildString(31, "GeneratedJsonAdapter(SwipesDTO)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final Object fromJson(ax3 reader) {
        c93.Y(reader, "reader");
        List<SwipeDTO> listFromJson = null;
        reader.b();
        while (reader.i()) {
            // A repeated swipes key keeps its last list.
            int index = reader.M(this.options);
            if (index == -1) {
                reader.Q();
                reader.U();
            } else if (index == 0 && (listFromJson = (List) this.listOfSwipeDTOAdapter.fromJson(reader)) == null) {
                throw jm8.j("swipes", "swipes", reader);
            }
        }
        reader.h();
        // An empty array is accepted; only a missing or null list is rejected.
        if (listFromJson != null) {
            return new SwipesDTO(listFromJson);
        }
        throw jm8.e("swipes", "swipes", reader);
    }

    @Override
    public final void toJson(ox3 writer, Object obj) {
        SwipesDTO swipesDto = (SwipesDTO) obj;
        c93.Y(writer, "writer");
        if (swipesDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.n("swipes");
        this.listOfSwipeDTOAdapter.toJson(writer, swipesDto.swipes);
        writer.i();
    }
}
