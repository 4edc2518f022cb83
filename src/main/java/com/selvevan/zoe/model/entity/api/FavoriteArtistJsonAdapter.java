/*
 * Converts FavoriteArtist values to and from JSON objects with the keys id, uri, name, cover_url,
 * preview_url and genre, each an optional string. A single String adapter, fetched from the Moshi
 * instance at construction, handles all six values in both directions. fromJson never fails
 * because a key is missing or null: an absent key leaves the matching constructor argument null,
 * and unknown keys are skipped. toJson writes all six keys in the same fixed order.
 */
package com.selvevan.zoe.model.entity.api;

import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

public final class FavoriteArtistJsonAdapter extends JsonAdapter<FavoriteArtist> {
    public static final int $stable = 8;

    /**
     * The indexes 0 to 5 returned by selectName follow this order and must stay in step with the
     * switch in fromJson. The JSON names cover_url and preview_url map to coverUrl and previewUrl.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "uri", "name", "cover_url", "preview_url", "genre");

    private final JsonAdapter<String> nullableStringAdapter;

    public FavoriteArtistJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The "id" name argument does not tie this adapter to that field; the same instance serves
        // all six properties.
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtist");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    /**
     * An empty object {} yields a FavoriteArtist whose six values are all null, and a repeated key
     * keeps its last value.
     */
    @Override
    public FavoriteArtist fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String uri = null;
        String name = null;
        String coverUrl = null;
        String previewUrl = null;
        String genre = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader positioned on the next entry.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 1:
                    uri = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 2:
                    name = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 3:
                    coverUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    genre = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        return new FavoriteArtist(id, uri, name, coverUrl, previewUrl, genre);
    }

    /**
     * Null fields are still named, and the writer's serializeNulls setting decides whether those
     * entries are emitted. Passing a null value_ throws instead of writing JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, FavoriteArtist value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.name("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.name("genre");
        this.nullableStringAdapter.toJson(writer, value_.getGenre());
        writer.endObject();
    }
}
