/*
 * Reads and writes SwipesRequest as a JSON object holding one required key, swipes, whose value is
 * an array of SwipeRequest objects. Both directions delegate the array, and each element in it, to
 * the list adapter Moshi builds in the constructor.
 */
package com.selvevan.zoe.model.entity.api;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class SwipesRequestJsonAdapter extends JsonAdapter<SwipesRequest> {
    public static final int $stable = 8;
    private final JsonReader.Options options;
    private final JsonAdapter<List<SwipeRequest>> listOfSwipeRequestAdapter;

    public SwipesRequestJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("swipes");
        final Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        // Types.newParameterizedType gives the full List<SwipeRequest> type, so Moshi returns a
        // list adapter that reads each element as a SwipeRequest.
        this.listOfSwipeRequestAdapter = moshi.adapter(Types.newParameterizedType(List.class, SwipeRequest.class), annotations, "swipes");
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(SwipesRequest)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public SwipesRequest fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<SwipeRequest> list = null;
        // Runs only once: after the keys run out it returns or throws.
        while (true) {
            while (reader.hasNext()) {
                final int option = reader.selectName(this.options);
                if (option != -1) {
                    if (option != 0) {
                        continue;
                    }
                    // An empty array gives an empty list and passes; only a JSON null or an absent
                    // key fails.
                    list = this.listOfSwipeRequestAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("swipes", "swipes", reader);
                    }
                    continue;
                }
                else {
                    // Keys other than swipes are skipped with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A missing swipes key fails here, after the object has been closed.
            if (list != null) {
                return new SwipesRequest(list);
            }
            throw Util.missingProperty("swipes", "swipes", reader);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final SwipesRequest obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null SwipesRequest throws NullPointerException with the nullSafe() hint instead of
        // writing JSON null.
        if (obj != null) {
            writer.beginObject();
            writer.name("swipes");
            this.listOfSwipeRequestAdapter.toJson(writer, obj.getSwipes());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
}
