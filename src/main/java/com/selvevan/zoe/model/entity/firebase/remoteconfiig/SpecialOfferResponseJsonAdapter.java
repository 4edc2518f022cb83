package com.selvevan.zoe.model.entity.firebase.remoteconfiig;

import java.io.IOException;
import java.util.Objects;

import unnamed.EmptyValueSet;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonErrors;
import unnamed.JsonInput;
import unnamed.JsonOutput;
import unnamed.JsonTypeAdapter;
import unnamed.SpecialOfferType;

/**
 * Reads and writes SpecialOfferResponse as a JSON object with keys "type", "android_sku",
 * "days_start" and "days_duration". All four are required and none may be null.
 */
public final class SpecialOfferResponseJsonAdapter extends JsonTypeAdapter<SpecialOfferResponse> {

    public static final int $stable = 8;
    private final JsonInput.Names options;
    private final JsonTypeAdapter<String> stringAdapter;
    private final JsonTypeAdapter<Integer> intAdapter;
    private final JsonTypeAdapter<SpecialOfferType> specialOfferTypeAdapter;

    public SpecialOfferResponseJsonAdapter(JsonAdapterRegistry moshi) {
        // The order of these names fixes the indexes fromJson branches on: 0 type, 1 android_sku,
        // 2 days_start, 3 days_duration. Reordering here means reordering those branches.
        this.options = JsonInput.Names.of("type", "android_sku", "days_start", "days_duration");
        this.specialOfferTypeAdapter = moshi.adapter(SpecialOfferType.class, EmptyValueSet.INSTANCE, "type");
        this.stringAdapter = moshi.adapter(String.class, EmptyValueSet.INSTANCE, "sku");
        // One int adapter serves both days_start and days_duration.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptyValueSet.INSTANCE, "startAfter");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SpecialOfferResponse)";
    }

    @Override 
    public SpecialOfferResponse fromJson(JsonInput jsonReader) throws IOException {
        jsonReader.beginObject();
        // The locals stay null until their key is read, so null after the loop means the key never
        // appeared.
        SpecialOfferType specialOfferType = null;
        String sku = null;
        Integer startAfter = null;
        Integer duration = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys give -1 and are skipped with their value, so extra keys never fail
            // parsing.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // A known key whose value is JSON null fails at once. A repeated key
                            // just overwrites the earlier value, so the last one wins.
                            if (index == 3 && (duration = this.intAdapter.fromJson(jsonReader)) == null) {
                                throw JsonErrors.unexpectedNull("duration", "days_duration", jsonReader);
                            }
                        } else if ((startAfter = this.intAdapter.fromJson(jsonReader)) == null) {
                            throw JsonErrors.unexpectedNull("startAfter", "days_start", jsonReader);
                        }
                    } else if ((sku = this.stringAdapter.fromJson(jsonReader)) == null) {
                        throw JsonErrors.unexpectedNull("sku", "android_sku", jsonReader);
                    }
                } else if ((specialOfferType = this.specialOfferTypeAdapter.fromJson(jsonReader)) == null) {
                    throw JsonErrors.unexpectedNull("type", "type", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absent keys are checked in the order type, sku, startAfter, duration, and only the first
        // one missing is reported.
        if (specialOfferType == null) {
            throw JsonErrors.missingProperty("type", "type", jsonReader);
        } else if (sku == null) {
            throw JsonErrors.missingProperty("sku", "android_sku", jsonReader);
        } else if (startAfter == null) {
            throw JsonErrors.missingProperty("startAfter", "days_start", jsonReader);
        } else if (duration != null) {
            return new SpecialOfferResponse(specialOfferType, sku, startAfter.intValue(), duration.intValue());
        } else {
            throw JsonErrors.missingProperty("duration", "days_duration", jsonReader);
        }
    }

    @Override 
    public void toJson(JsonOutput writer, SpecialOfferResponse specialOfferResponse) throws IOException {
        // A null response is rejected here. Nullable writes need the nullSafe wrapper named in the
        // message.
        Objects.requireNonNull(specialOfferResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written under the same names fromJson reads, so output parses back.
        writer.name("type");
        this.specialOfferTypeAdapter.toJson(writer, specialOfferResponse.getType());
        writer.name("android_sku");
        this.stringAdapter.toJson(writer, specialOfferResponse.getSku());
        writer.name("days_start");
        this.intAdapter.toJson(writer, Integer.valueOf(specialOfferResponse.getStartAfter()));
        writer.name("days_duration");
        this.intAdapter.toJson(writer, Integer.valueOf(specialOfferResponse.getDuration()));
        writer.endObject();
    }
}
