package com.selbevan.api.swiping;

import java.util.Date;
import java.util.List;

import unnamed.ax3;
import unnamed.c93;
import unnamed.gb5;
import unnamed.gw3;
import unnamed.id2;
import unnamed.ox3;
import unnamed.tv4;
import unnamed.StringOutlines;
import unnamed.xw3;

/**
 * Every field is optional: {} yields a MatchesDTO with all three fields null, and no key ever
 * fails the read.
 */
public final class MatchesDTOJsonAdapter extends gw3<MatchesDTO> {
    private final xw3 options;
    private final gw3<List<MatchDTO>> nullableListOfMatchDTOAdapter;
    private final gw3<Integer> nullableIntAdapter;
    private final gw3<Date> nullableDateAdapter;

    public MatchesDTOJsonAdapter(tv4 moshi) {
        c93.Y(moshi, "moshi");
        // Case numbers in fromJson are positions here. The loveKeys names are the wire names for
        // the powerMessages fields.
        this.options = xw3.a("matches", "loveKeysLeft", "loveKeysTimeout");
        this.nullableListOfMatchDTOAdapter = moshi.b(gb5.Y(MatchDTO.class), id2.a, "matches");
        this.nullableIntAdapter = moshi.b(Integer.class, id2.a, "powerMessagesLeft");
        this.nullableDateAdapter = moshi.b(Date.class, id2.a, "powerMessagesTimeout");
    }

    @Override
    public final String toString() {
        // 32 is the text length: 21 + 10 for MatchesDTO + 1.
        return StringOutlines.buildString(32, "GeneratedJsonAdapter(MatchesDTO)", "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    @Override
    public final Object fromJson(ax3 reader) {
        c93.Y(reader, "reader");
        List<MatchDTO> listFromJson = null;
        Integer numFromJson = null;
        Date dateFromJson = null;
        reader.b();
        while (reader.i()) {
            switch (reader.M(this.options)) {
                case -1:
                    reader.Q();
                    reader.U();
                    break;
                // A repeated key keeps its last value, and an explicit null stores null just like
                // an absent key.
                case 0:
                    listFromJson = (List) this.nullableListOfMatchDTOAdapter.fromJson(reader);
                    break;
                case 1:
                    numFromJson = (Integer) this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    dateFromJson = (Date) this.nullableDateAdapter.fromJson(reader);
                    break;
            }
        }
        reader.h();
        return new MatchesDTO(listFromJson, numFromJson, dateFromJson);
    }

    @Override
    public final void toJson(ox3 writer, Object obj) {
        MatchesDTO matchesDto = (MatchesDTO) obj;
        c93.Y(writer, "writer");
        // A null MatchesDTO is rejected rather than written as JSON null; callers that need null
        // must wrap the adapter as the message says.
        if (matchesDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.n("matches");
        this.nullableListOfMatchDTOAdapter.toJson(writer, matchesDto.matches);
        writer.n("loveKeysLeft");
        this.nullableIntAdapter.toJson(writer, matchesDto.powerMessagesLeft);
        writer.n("loveKeysTimeout");
        this.nullableDateAdapter.toJson(writer, matchesDto.powerMessagesTimeout);
        writer.i();
    }
}
