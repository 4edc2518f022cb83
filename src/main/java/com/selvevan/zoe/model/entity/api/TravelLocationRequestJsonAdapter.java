package com.selvevan.zoe.model.entity.api;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptyAnnotations;
import unnamed.JsonNameOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.JsonValueAdapter;
import unnamed.StringBuilderFinisher;

/**
 * Maps TravelLocationRequest. "travel_location" is optional, so a missing key and a JSON null both
 * give a null travelLocation.
 */
public final class TravelLocationRequestJsonAdapter extends JsonValueAdapter<TravelLocationRequest> {
    public static final int $stable = 8;
    private final JsonNameOptions options = JsonNameOptions.of("travel_location");
    private final JsonValueAdapter<TravelLocationDetailRequest> nullableTravelLocationDetailRequestAdapter;

    public TravelLocationRequestJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        nullableTravelLocationDetailRequestAdapter = moshi.adapter(TravelLocationDetailRequest.class, EmptyAnnotations.INSTANCE, "travelLocation");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(43, "GeneratedJsonAdapter(TravelLocationRequest)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public TravelLocationRequest fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        TravelLocationDetailRequest TravelLocationDetailRequest = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) continue;
                    // There is no null check here, unlike the required fields in the sibling
                    // adapters. A repeated key keeps the last value.
                    TravelLocationDetailRequest = nullableTravelLocationDetailRequestAdapter.fromJson(reader);
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No missing-property check is made, so an empty object is accepted.
        return new TravelLocationRequest(TravelLocationDetailRequest);
    }

    @Override
    public void toJson(JsonStreamWriter writer, TravelLocationRequest value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("travel_location");
        // The nested object, or null, is written through the delegated adapter.
        nullableTravelLocationDetailRequestAdapter.toJson(writer, value.getTravelLocation());
        writer.endObject();
    }
}
