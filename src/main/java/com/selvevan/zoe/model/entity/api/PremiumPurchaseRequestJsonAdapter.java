package com.selvevan.zoe.model.entity.api;

import unnamed.JsonInputReader;
import unnamed.Intrinsics;
import unnamed.JsonModelAdapter;
import unnamed.EmptyQualifierSet;
import unnamed.JsonErrors;
import unnamed.JsonOutputWriter;
import unnamed.DataSource;
import unnamed.DefinitionHelper;
import unnamed.JsonKeyOptions;

/**
 * Reads and writes a purchase request with three required strings: "package_name",
 * "subscription_id" and "purchase_token".
 */
public final class PremiumPurchaseRequestJsonAdapter extends JsonModelAdapter<PremiumPurchaseRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<String> stringAdapter;

    public PremiumPurchaseRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is package_name, 1 is subscription_id and 2 is purchase_token. The nested
        // branches in fromJson follow this order.
        this.options = JsonKeyOptions.of("package_name", "subscription_id", "purchase_token");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        // A single string adapter reads and writes all three fields.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "packageName");
    }

    @Override
    public PremiumPurchaseRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String packageName = null;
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
                                throw JsonErrors.unexpectedNull("purchaseToken", "purchase_token", reader);
                            continue;
                        }
                    } else {
                        // The JSON key "subscription_id" fills the property skuId, and error
                        // messages give both names.
                        skuId = this.stringAdapter.fromJson(reader);
                        if (skuId == null)
                            throw JsonErrors.unexpectedNull("skuId", "subscription_id", reader);
                        continue;
                    }
                } else {
                    packageName = this.stringAdapter.fromJson(reader);
                    if (packageName == null)
                        throw JsonErrors.unexpectedNull("packageName", "package_name", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in key order, so only the first missing key is reported.
        if (packageName == null)
            throw JsonErrors.missingProperty("packageName", "package_name", reader);
        if (skuId == null)
            throw JsonErrors.missingProperty("skuId", "subscription_id", reader);
        if (purchaseToken == null)
            throw JsonErrors.missingProperty("purchaseToken", "purchase_token", reader);
        return new PremiumPurchaseRequest(packageName, skuId, purchaseToken);
    }

    @Override
    public void toJson(JsonOutputWriter writer, PremiumPurchaseRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("package_name");
        this.stringAdapter.toJson(writer, value_.getPackageName());
        writer.name("subscription_id");
        // skuId is written back under "subscription_id", so output keys match input keys.
        this.stringAdapter.toJson(writer, value_.getSkuId());
        writer.name("purchase_token");
        this.stringAdapter.toJson(writer, value_.getPurchaseToken());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 44 equals the label length: 21 + 22 + 1.
        return DefinitionHelper.buildWithCapacity(44, "GeneratedJsonAdapter(PremiumPurchaseRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
