/*
 * Converts TravelLocationRequest to and from a JSON object holding one optional nested object
 * under travel_location. The nested value is decoded and encoded by whatever adapter Moshi
 * supplies for TravelLocationDetailRequest, so that adapter's rules apply inside it. At this level
 * nothing is required, unknown keys are skipped with their values, and a missing key leaves the
 * location null.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class TravelLocationRequestJsonAdapter extends JsonAdapter<TravelLocationRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("travel_location");
    private final JsonAdapter<TravelLocationDetailRequest> nullableTravelLocationDetailRequestAdapter;

    public TravelLocationRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        nullableTravelLocationDetailRequestAdapter = moshi.adapter(TravelLocationDetailRequest.class, Util.NO_ANNOTATIONS, "travelLocation");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TravelLocationRequest)";
    }

    @Override
    public TravelLocationRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        TravelLocationDetailRequest TravelLocationDetailRequest = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) continue;
                    // Assigned without a null check: JSON null here, or no travel_location key at
                    // all, gives a request whose location is null.
                    TravelLocationDetailRequest = nullableTravelLocationDetailRequestAdapter.fromJson(reader);
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // There is no missing-property check, so even {} yields a TravelLocationRequest.
        return new TravelLocationRequest(TravelLocationDetailRequest);
    }

    @Override
    public void toJson(JsonWriter writer, TravelLocationRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("travel_location");
        nullableTravelLocationDetailRequestAdapter.toJson(writer, value.getTravelLocation());
        writer.endObject();
    }
}
