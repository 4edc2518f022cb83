/*
 * Reads and writes BranchDeepLink as a JSON object whose five keys are all optional and nullable.
 * A missing key and an explicit null both leave the matching property null, and neither raises an
 * error here. The two String properties share one string adapter and the two Boolean properties
 * share one Boolean adapter, all obtained from Moshi at construction. toJson names all five keys
 * in a fixed order, whatever their values.
 */
package com.selvevan.zoe.model.entity;

import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class BranchDeepLinkJsonAdapter extends JsonAdapter<BranchDeepLink> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public BranchDeepLinkJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // This order fixes the indexes that selectName returns: 0 target_screen, 1 android_sku, 2
        // user_id, 3 +is_first_session, 4 +clicked_branch_link.
        JsonReader.Options readerOptions = JsonReader.Options.of("target_screen", "android_sku", "user_id", "+is_first_session", "+clicked_branch_link");
        this.options = readerOptions;
        Set<Annotation> noAnnotations = Util.NO_ANNOTATIONS;
        JsonAdapter<String> adapter = moshi.adapter(String.class, noAnnotations, "targetScreen");
        this.nullableStringAdapter = adapter;
        // The boxed Long and Boolean classes are used instead of primitive types, so the adapters
        // can yield null for these nullable properties.
        JsonAdapter<Long> adapter2 = moshi.adapter(Long.class, noAnnotations, "userId");
        this.nullableLongAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.class, noAnnotations, "firstSession");
        this.nullableBooleanAdapter = adapter3;
    }

    @Override
    public BranchDeepLink fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String targetScreen = null;
        String sku = null;
        Long userId = null;
        Boolean firstSession = null;
        Boolean clickedBranchLink = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    sku = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 2) {
                    userId = this.nullableLongAdapter.fromJson(reader);
                } else if (index == 3) {
                    firstSession = this.nullableBooleanAdapter.fromJson(reader);
                } else if (index == 4) {
                    clickedBranchLink = this.nullableBooleanAdapter.fromJson(reader);
                }
            } else {
                targetScreen = this.nullableStringAdapter.fromJson(reader);
            }
        }
        // No required-property checks follow, so even an empty object {} yields a BranchDeepLink
        // with all five properties null.
        reader.endObject();

        return new BranchDeepLink(targetScreen, sku, userId, firstSession, clickedBranchLink);
    }

    @Override
    public void toJson(JsonWriter writer, BranchDeepLink branchDeepLink) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws NullPointerException with this message for a null value. Callers that need to
        // write null must use the null-safe wrapper named in the message.
        Objects.requireNonNull(branchDeepLink, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("target_screen");
        this.nullableStringAdapter.toJson(writer, branchDeepLink.getTargetScreen());
        writer.name("android_sku");
        this.nullableStringAdapter.toJson(writer, branchDeepLink.getSku());
        writer.name("user_id");
        this.nullableLongAdapter.toJson(writer, branchDeepLink.getUserId());
        writer.name("+is_first_session");
        this.nullableBooleanAdapter.toJson(writer, branchDeepLink.getFirstSession());
        writer.name("+clicked_branch_link");
        this.nullableBooleanAdapter.toJson(writer, branchDeepLink.getClickedBranchLink());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BranchDeepLink)";
    }
}
