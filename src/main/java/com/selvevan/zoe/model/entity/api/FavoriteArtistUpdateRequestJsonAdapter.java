/*
 * Reads and writes FavoriteArtistUpdateRequest as a JSON object with the keys id, name, uri,
 * cover_url and genre, all optional strings handled by one String adapter from the Moshi instance.
 * fromJson accepts the keys in any order, skips unknown ones and builds the request after the
 * closing brace, leaving absent values null. toJson emits the five keys in a fixed order that
 * matches the options list.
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

public final class FavoriteArtistUpdateRequestJsonAdapter extends JsonAdapter<FavoriteArtistUpdateRequest> {
    public static final int $stable = 8;

    /**
     * Each name's position in this list is the index selectName returns. The nested checks in
     * fromJson test those indexes, 0 through 4, in this order.
     */
    private final JsonReader.Options options = JsonReader.Options.of("id", "name", "uri", "cover_url", "genre");

    private final JsonAdapter<String> nullableStringAdapter;

    public FavoriteArtistUpdateRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(45);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtistUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteArtistUpdateRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String name = null;
        String uri = null;
        String coverUrl = null;
        String genre = null;
        while (reader.hasNext()) {
            // The nested ifs act as a switch on this index: -1 skips the entry, and 0 to 4 assign
            // id, name, uri, coverUrl or genre. For example, the key "uri" gives i = 2, so the
            // tests against -1, 0 and 1 fall through and uri is read.
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) genre = this.nullableStringAdapter.fromJson(reader);
                            } else coverUrl = this.nullableStringAdapter.fromJson(reader);
                        } else uri = this.nullableStringAdapter.fromJson(reader);
                    } else name = this.nullableStringAdapter.fromJson(reader);
                } else id = this.nullableStringAdapter.fromJson(reader);
            } else {
                // selectName leaves an unknown name unconsumed, so the name is skipped before its
                // value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No property is required, so {} gives a request with all five values null, and a repeated
        // key keeps its last value.
        return new FavoriteArtistUpdateRequest(id, name, uri, coverUrl, genre);
    }

    /**
     * Names are written for null values too, and the writer's serializeNulls setting decides
     * whether those entries reach the output. A null value_ throws.
     */
    @Override
    public void toJson(JsonWriter writer, FavoriteArtistUpdateRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value_.getId());
        writer.name("name");
        this.nullableStringAdapter.toJson(writer, value_.getName());
        writer.name("uri");
        this.nullableStringAdapter.toJson(writer, value_.getUri());
        writer.name("cover_url");
        this.nullableStringAdapter.toJson(writer, value_.getCoverUrl());
        writer.name("genre");
        this.nullableStringAdapter.toJson(writer, value_.getGenre());
        writer.endObject();
    }
}
