/*
 * Converts a SpotifyAlbumResponse to and from a JSON object whose only known key, "images", holds
 * an array of SpotifyImageResponse values. fromJson skips any other key and fails if "images" is
 * null or absent; toJson writes just that key.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class SpotifyAlbumResponseJsonAdapter extends JsonAdapter<SpotifyAlbumResponse> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("images");
    private final JsonAdapter<List<SpotifyImageResponse>> listOfSpotifyImageResponseAdapter;

    public SpotifyAlbumResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<SpotifyImageResponse> type, so Moshi resolves
        // a list adapter that passes each element through the SpotifyImageResponse adapter.
        this.listOfSpotifyImageResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyImageResponse.class), Util.NO_ANNOTATIONS, "images");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyAlbumResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyAlbumResponse)";
    }

    @Override
    public SpotifyAlbumResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null unless "images" is read. A repeated key keeps the last array, and an empty
        // array [] is a valid non-null list.
        List<SpotifyImageResponse> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    List<SpotifyImageResponse> images = this.listOfSpotifyImageResponseAdapter.fromJson(reader);
                    if (images != null) {
                        list = images;
                    } else {
                        // "images": null fails here at once; an absent key fails after the loop
                        // instead.
                        throw Util.unexpectedNull("images", "images", reader);
                    }
                }
            } else {
                // Any other key, for example "name", is skipped name first, because selectName
                // leaves unmatched names unread.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (list != null) {
            return new SpotifyAlbumResponse(list);
        }
        throw Util.missingProperty("images", "images", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyAlbumResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response throws NullPointerException; wrap the adapter with nullSafe() to accept
        // null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("images");
        this.listOfSpotifyImageResponseAdapter.toJson(writer, response.getImages());
        writer.endObject();
    }
}
