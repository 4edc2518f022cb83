/*
 * Converts between JSON objects and SpotifyArtistResponse with Moshi. The constructor builds one
 * key table and four delegate adapters, and every fromJson and toJson call reuses them. fromJson
 * reads the keys in whatever order they arrive and keeps the last value seen for each. It then
 * checks that id and name were present before building the object. toJson writes the five names in
 * one fixed order: id, name, uri, images, genres.
 */
package com.selvevan.zoe.model.entity.api;

import java.lang.annotation.Annotation;
import java.util.Set;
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

public final class SpotifyArtistResponseJsonAdapter extends JsonAdapter<SpotifyArtistResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;
    private final JsonAdapter<List<SpotifyImageResponse>> nullableListOfSpotifyImageResponseAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The keys are listed in the order id, name, uri, images, genres. selectName returns a key's
     * position in this table, and fromJson branches on that position, so reordering the table
     * would send values to the wrong fields.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public SpotifyArtistResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "uri", "images", "genres");
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        // Both string adapters come from the same String type. The split only marks which results
        // fromJson rejects when null (id, name) and which it accepts (uri).
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "uri");
        // Types.newParameterizedType builds the List<SpotifyImageResponse> type, so Moshi returns
        // a list adapter that passes each element through the image adapter.
        this.nullableListOfSpotifyImageResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, SpotifyImageResponse.class), annotations, "images");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "genres");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SpotifyArtistResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(SpotifyArtistResponse)";
    }

    @Override
    public SpotifyArtistResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Every local starts as null, so after the loop a null id or name means that key never
        // appeared in the object.
        String id = null;
        reader.beginObject();
        String name = null;
        String uri = null;
        List<SpotifyImageResponse> images = null;
        List<String> genres = null;
        // A repeated key overwrites the earlier value. For example, {"id":"a","id":"b"} leaves id
        // as "b".
        while (reader.hasNext()) {
            // selectName returns -1 when the key is not in options, and in that case it has not
            // consumed the name.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    genres = this.nullableListOfStringAdapter.fromJson(reader);
                                }
                            } else {
                                images = this.nullableListOfSpotifyImageResponseAdapter.fromJson(reader);
                            }
                        } else {
                            uri = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        name = this.stringAdapter.fromJson(reader);
                        // An explicit JSON null for name fails here through unexpectedNull. An
                        // absent name key is a different case, and the check after the loop
                        // reports it as missing.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // The name is not consumed on -1, so both skipName and skipValue are needed.
                // Unknown keys such as {"x":1} are tolerated and dropped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before name, so when both keys are missing the error names only id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new SpotifyArtistResponse(id, name, uri, images, genres);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SpotifyArtistResponse spotifyArtistResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected outright; writing null requires wrapping this adapter with
        // nullSafe().
        Objects.requireNonNull(spotifyArtistResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // id and name can never be null here because the constructor enforces it, so the non-null
        // stringAdapter is always given a value.
        this.stringAdapter.toJson(writer, spotifyArtistResponse.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, spotifyArtistResponse.getName());
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, spotifyArtistResponse.getUri());
        writer.name("images");
        this.nullableListOfSpotifyImageResponseAdapter.toJson(writer, spotifyArtistResponse.getImages());
        writer.name("genres");
        this.nullableListOfStringAdapter.toJson(writer, spotifyArtistResponse.getGenres());
        writer.endObject();
    }
}
