/*
 * Converts FavoriteSong values to and from JSON objects with the keys id, uri, name, artist,
 * cover_url and preview_url, each an optional string. A single String adapter, fetched from the
 * Moshi instance at construction, handles all six values in both directions. fromJson never fails
 * because a key is missing or null: absent keys become null constructor arguments, and unknown
 * keys are skipped. toJson writes the six keys in the same fixed order.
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

public final class FavoriteSongJsonAdapter extends JsonAdapter<FavoriteSong> {
    public static final int $stable = 8;

    /**
     * The indexes 0 to 5 returned by selectName follow this order and must match the switch in
     * fromJson. The JSON names cover_url and preview_url map to coverUrl and previewUrl.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "uri", "name", "artist", "cover_url", "preview_url");

    private final JsonAdapter<String> nullableStringAdapter;

    public FavoriteSongJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The "id" name argument does not tie the adapter to that field; this one instance reads
        // and writes all six properties.
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(31);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteSong");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    /**
     * An empty object {} yields a FavoriteSong with all six values null, and a repeated key keeps
     * its last value.
     */
    @Override
    public FavoriteSong fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String uri = null;
        String name = null;
        String artist = null;
        String coverUrl = null;
        String previewUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader aligned with the next entry.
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
                    artist = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 4:
                    coverUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    previewUrl = this.nullableStringAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        return new FavoriteSong(id, uri, name, artist, coverUrl, previewUrl);
    }

    /**
     * Every key is named even for null values, and the writer's serializeNulls setting decides
     * whether those entries are emitted. A null value_ throws instead of becoming JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, FavoriteSong value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("artist");
        this.nullableStringAdapter.toJson(writer, value_.getArtist());
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.name("preview_url");
        this.nullableStringAdapter.toJson(writer, value_.getPreviewUrl());
        writer.endObject();
    }
}
