/*
 * Maps PremiumPurchaseRequest to and from a JSON object with three string keys: package_name,
 * subscription_id and purchase_token. One string adapter from Moshi handles all three values.
 * fromJson fills one local per key in any order, skips unknown keys, and throws when any value is
 * null or missing. toJson writes the three keys in that same order.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PremiumPurchaseRequestJsonAdapter extends JsonAdapter<PremiumPurchaseRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public PremiumPurchaseRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is package_name, 1 is subscription_id and 2 is purchase_token; the branch
        // nesting in fromJson follows this order.
        this.options = JsonReader.Options.of("package_name", "subscription_id", "purchase_token");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "packageName");
    }

    @Override
    public PremiumPurchaseRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String packageName = null;
        // The JSON key subscription_id feeds the skuId property, and errors for it name both.
        String skuId = null;
        String purchaseToken = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            purchaseToken = this.stringAdapter.fromJson(reader);
                            if (purchaseToken == null)
                                throw Util.unexpectedNull("purchaseToken", "purchase_token", reader);
                            continue;
                        }
                    } else {
                        // For {"subscription_id":"s"} alone, this branch stores s, and the read
                        // then fails on the missing package_name.
                        skuId = this.stringAdapter.fromJson(reader);
                        if (skuId == null)
                            throw Util.unexpectedNull("skuId", "subscription_id", reader);
                        continue;
                    }
                } else {
                    packageName = this.stringAdapter.fromJson(reader);
                    if (packageName == null)
                        throw Util.unexpectedNull("packageName", "package_name", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped, so extra fields do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in package_name, subscription_id, purchase_token order, and
        // the first absent one is reported.
        if (packageName == null)
            throw Util.missingProperty("packageName", "package_name", reader);
        if (skuId == null)
            throw Util.missingProperty("skuId", "subscription_id", reader);
        if (purchaseToken == null)
            throw Util.missingProperty("purchaseToken", "purchase_token", reader);
        return new PremiumPurchaseRequest(packageName, skuId, purchaseToken);
    }

    @Override
    public void toJson(JsonWriter writer, PremiumPurchaseRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is refused; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("package_name");
        this.stringAdapter.toJson(writer, value_.getPackageName());
        writer.name("subscription_id");
        // skuId is written back under subscription_id, matching the read side.
        this.stringAdapter.toJson(writer, value_.getSkuId());
        writer.name("purchase_token");
        this.stringAdapter.toJson(writer, value_.getPurchaseToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PremiumPurchaseRequest)";
    }
}
