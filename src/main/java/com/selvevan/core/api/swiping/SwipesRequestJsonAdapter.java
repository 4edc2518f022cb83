/*
 * Converts between a JSON object with a single "swipes" array and a SwipesRequest. Each array is
 * handed to a List<SwipeRequest> adapter obtained from the Moshi instance at construction.
 * fromJson scans the object's keys, keeps the list and builds the request only after the object is
 * closed; toJson writes the same single key back.
 */
package com.selvevan.core.api.swiping;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

public final class SwipesRequestJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter<List<SwipeRequest>> listOfSwipeRequestAdapter;

    public SwipesRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("swipes");
        this.options = readerOptions;
        // The list type is built at runtime so that Moshi resolves an adapter for the element type
        // SwipeRequest; no qualifier annotations are requested.
        JsonAdapter<List<SwipeRequest>> adapter = moshi.adapter(Types.newParameterizedType(List.class, SwipeRequest.class), EmptySet.INSTANCE, "swipes");
        this.listOfSwipeRequestAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<SwipeRequest> swipes = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Unknown keys are skipped together with their values, so extra fields in the payload
            // are tolerated.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // If "swipes" appears twice, the later array replaces the earlier one. An empty
                // array yields an empty, non-null list and passes both null checks.
                swipes = listOfSwipeRequestAdapter.fromJson(reader);
                if (swipes == null) {
                    throw Util.unexpectedNull("swipes", "swipes", reader);
                }
            }
        }
        reader.endObject();
        // Reached only when the key never appeared, because an explicit null was already rejected
        // inside the loop.
        if (swipes == null) {
            throw Util.missingProperty("swipes", "swipes", reader);
        }

        return new SwipesRequest(swipes);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        SwipesRequest swipesRequest = (SwipesRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(swipesRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("swipes");
        listOfSwipeRequestAdapter.toJson(writer, swipesRequest.swipes);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SwipesRequest)";
    }
}
