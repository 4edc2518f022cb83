/*
 * Reads and writes PremiumResponse as a JSON object with the keys "premium" and "expiration". The
 * constructor fetches a boolean adapter and a string adapter from the Moshi instance once.
 * fromJson gathers fields into nullable locals while scanning keys in any order, then builds the
 * object. toJson writes both keys in a fixed order. A missing or null "premium" is an error, while
 * "expiration" may be absent or null.
 */
package com.selbevan.core.model;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.annotation.Annotation;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class PremiumResponseJsonAdapter extends JsonAdapter<PremiumResponse> {
    /**
     * Key order fixes the indexes selectName returns: 0 for "premium", 1 for "expiration", and -1
     * for anything else.
     */
    private final Options options = Options.of("premium", "expiration");
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;

    public PremiumResponseJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> emptySet;
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class cls = Boolean.TYPE;
        emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "isPremium");
        emptySet = EmptySet.INSTANCE;
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "expirationDate");
    }

    @Override
    public String toString() {
        // Capacity 37 equals the length of the appended text, so the builder never has to grow.
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(PremiumResponse)");
        String sb = builder.toString();
        return sb;
    }

    @Override
    public PremiumResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed and null-initialised so that, after the loop, a null means the key never appeared;
        // a repeated key overwrites the earlier value.
        Boolean isPremium = null;
        String expirationDate = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    // selectName leaves an unknown name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    Object fromJson = this.booleanAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("isPremium", "premium", reader);
                    }
                    isPremium = (Boolean) fromJson;
                    continue;
                }
                case 1: {
                    expirationDate = (String) this.nullableStringAdapter.fromJson(reader);
                }
            }
        }
        reader.endObject();
        // An absent "premium" fails here, after endObject; an explicit null has already failed
        // inside the loop via unexpectedNull.
        if (isPremium == null) {
            throw Util.missingProperty("isPremium", "premium", reader);
        }
        return new PremiumResponse((boolean) isPremium, expirationDate);
    }

    @Override
    public void toJson(JsonWriter writer, PremiumResponse value_) throws IOException {
        PremiumResponse premiumResponse = value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (premiumResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("premium");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(premiumResponse.isPremium));
        writer.name("expiration");
        this.nullableStringAdapter.toJson(writer, premiumResponse.expirationDate);
        writer.endObject();
    }
}
