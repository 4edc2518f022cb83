/*
 * Reads and writes TravelLocationDetailRequest as a JSON object with required numeric keys
 * latitude and longitude. Both coordinates go through the same double adapter. fromJson collects
 * them into boxed holders in any key order and skips unknown keys. It unboxes them only after the
 * object closes and both are known to be present. toJson writes latitude, then longitude.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class TravelLocationDetailRequestJsonAdapter extends JsonAdapter<TravelLocationDetailRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("latitude", "longitude");
    /**
     * One adapter serves both coordinates because they share a type; the "latitude" label given
     * when looking it up does not limit it to that key.
     */
    private final JsonAdapter<Double> doubleAdapter;

    public TravelLocationDetailRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        doubleAdapter = moshi.adapter(Double.TYPE, Util.NO_ANNOTATIONS, "latitude");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TravelLocationDetailRequest)";
    }

    @Override
    public TravelLocationDetailRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Double holds latitude and Double1 holds longitude; null means that key has not been read
        // yet.
        Double Double = null;
        Double Double1 = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        // Index 1 is longitude; values are taken exactly as the reader parses
                        // them, with no range check.
                        Double b = doubleAdapter.fromJson(reader);
                        if (b == null) {
                            throw Util.unexpectedNull("longitude", "longitude", reader);
                        } else {
                            Double1 = b;
                        }
                    continue;
                } else {
                    Double b = doubleAdapter.fromJson(reader);
                    if (b == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader);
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
        // Latitude is checked first, so {"longitude":2.5} fails naming latitude, while
        // {"latitude":1.0,"longitude":2.5} passes both checks and yields (1.0, 2.5).
        if (Double == null) {
            throw Util.missingProperty("latitude", "latitude", reader);
        }
        double latitude = Double.doubleValue();
        if (Double1 == null) {
            throw Util.missingProperty("longitude", "longitude", reader);
        }
        double longitude = Double1.doubleValue();
        return new TravelLocationDetailRequest(latitude, longitude);
    }

    @Override
    public void toJson(JsonWriter writer, TravelLocationDetailRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("latitude");
        doubleAdapter.toJson(writer, Double.valueOf(value.getLatitude()));
        writer.name("longitude");
        doubleAdapter.toJson(writer, Double.valueOf(value.getLongitude()));
        writer.endObject();
    }
}
