package com.selvevan.zoe.model.entity.api;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptyAnnotations;
import unnamed.JsonErrors;
import unnamed.JsonNameOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.JsonValueAdapter;
import unnamed.StringBuilderFinisher;

/**
 * Maps TravelLocationDetailRequest to {"latitude": ..., "longitude": ...}. Both are required
 * doubles, and no range check is made on either.
 */
public final class TravelLocationDetailRequestJsonAdapter extends JsonValueAdapter<TravelLocationDetailRequest> {
    public static final int $stable = 8;
    private final JsonNameOptions options = JsonNameOptions.of("latitude", "longitude");
    /**
     * One adapter serves both coordinates because they share the double type.
     */
    private final JsonValueAdapter<Double> doubleAdapter;

    public TravelLocationDetailRequestJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        doubleAdapter = moshi.adapter(Double.TYPE, EmptyAnnotations.INSTANCE, "latitude");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(49, "GeneratedJsonAdapter(TravelLocationDetailRequest)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public TravelLocationDetailRequest fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double Double = null;
        // Double holds latitude and Double1 holds longitude. Both have the same type, so mixing
        // them up would swap coordinates without any error.
        Double Double1 = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        Double b = doubleAdapter.fromJson(reader);
                        if (b == null) {
                            throw JsonErrors.unexpectedNull("longitude", "longitude", reader);
                        } else {
                            Double1 = b;
                        }
                    continue;
                } else {
                    Double b = doubleAdapter.fromJson(reader);
                    if (b == null) {
                        throw JsonErrors.unexpectedNull("latitude", "latitude", reader);
                    } else {
                        Double = b;
                    }
                }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Latitude is checked before longitude, so an empty object reports latitude as missing.
        if (Double == null) {
            throw JsonErrors.missingProperty("latitude", "latitude", reader);
        }
        // Unboxed only after the null check, which keeps this from throwing.
        double latitude = Double.doubleValue();
        if (Double1 == null) {
            throw JsonErrors.missingProperty("longitude", "longitude", reader);
        }
        double longitude = Double1.doubleValue();
        return new TravelLocationDetailRequest(latitude, longitude);
    }

    @Override
    public void toJson(JsonStreamWriter writer, TravelLocationDetailRequest value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("latitude");
        doubleAdapter.toJson(writer, Double.valueOf(value.getLatitude()));
        writer.name("longitude");
        // Longitude is written with the same shared adapter as latitude.
        doubleAdapter.toJson(writer, Double.valueOf(value.getLongitude()));
        writer.endObject();
    }
}
