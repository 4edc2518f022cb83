/*
 * Converts a SpecialOfferResponse to and from a JSON object whose keys are type, android_sku,
 * days_start and days_duration. Each value goes through an adapter that Moshi supplies for its
 * type. Reading accepts the keys in any order, skips unknown keys, rejects explicit nulls, and
 * requires all four keys once the object closes. Writing always emits all four keys in the same
 * fixed order.
 */
package com.selvevan.zoe.model.entity.firebase.remoteconfiig;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.selvevan.zoe.model.enums.SpecialOfferType;

public final class SpecialOfferResponseJsonAdapter extends JsonAdapter<SpecialOfferResponse> {

    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<SpecialOfferType> specialOfferTypeAdapter;

    public SpecialOfferResponseJsonAdapter(Moshi moshi) {
        // The order of these names sets the indices that selectName returns (0 for type through 3
        // for days_duration), and the branch chain in fromJson depends on it; reordering the names
        // here without changing fromJson would assign values to the wrong fields.
        this.options = JsonReader.Options.of("type", "android_sku", "days_start", "days_duration");
        this.specialOfferTypeAdapter = moshi.adapter(SpecialOfferType.class, Util.NO_ANNOTATIONS, "type");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "sku");
        // Integer.TYPE asks Moshi for the primitive int adapter, which rejects a JSON null. This
        // one adapter reads and writes both days_start and days_duration.
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "startAfter");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpecialOfferResponse)";
    }

    @Override 
    public SpecialOfferResponse fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        SpecialOfferType specialOfferType = null;
        String sku = null;
        Integer startAfter = null;
        Integer duration = null;
        while (jsonReader.hasNext()) {
            // selectName returns -1 for any key not in options and leaves that name unread, so
            // skipName must run before skipValue.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A key that appears twice is simply read again, so the later value
                            // replaces the earlier one.
                            if (index == 3 && (duration = this.intAdapter.fromJson(jsonReader)) == null) {
                                throw Util.unexpectedNull("duration", "days_duration", jsonReader);
                            }
                        } else if ((startAfter = this.intAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("startAfter", "days_start", jsonReader);
                        }
                    } else if ((sku = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("sku", "android_sku", jsonReader);
                    }
                } else if ((specialOfferType = this.specialOfferTypeAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("type", "type", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The missing-key checks run in the order type, sku, startAfter, duration, and only the
        // first gap is reported. For example, {"type":…,"android_sku":"x"} fails on
        // startAfter/days_start even though days_duration is also absent.
        if (specialOfferType == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (sku == null) {
            throw Util.missingProperty("sku", "android_sku", jsonReader);
        } else if (startAfter == null) {
            throw Util.missingProperty("startAfter", "days_start", jsonReader);
        } else if (duration != null) {
            return new SpecialOfferResponse(specialOfferType, sku, startAfter.intValue(), duration.intValue());
        } else {
            throw Util.missingProperty("duration", "days_duration", jsonReader);
        }
    }

    @Override 
    public void toJson(JsonWriter writer, SpecialOfferResponse specialOfferResponse) throws IOException {
        // This adapter does not accept a null value itself; callers that need null handling must
        // wrap it with nullSafe().
        Objects.requireNonNull(specialOfferResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.specialOfferTypeAdapter.toJson(writer, specialOfferResponse.getType());
        writer.name("android_sku");
        this.stringAdapter.toJson(writer, specialOfferResponse.getSku());
        writer.name("days_start");
        // The int fields are boxed because intAdapter is typed as JsonAdapter<Integer>.
        this.intAdapter.toJson(writer, Integer.valueOf(specialOfferResponse.getStartAfter()));
        writer.name("days_duration");
        this.intAdapter.toJson(writer, Integer.valueOf(specialOfferResponse.getDuration()));
        writer.endObject();
    }
}
