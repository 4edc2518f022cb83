/*
 * Reads and writes FavoriteArtistsUpdateRequest as an object whose only key, favorite_artists,
 * holds an array of FavoriteArtistUpdateRequest objects. The constructor asks Moshi for a List
 * adapter built from a parameterized type, and that adapter decodes each element as
 * FavoriteArtistUpdateRequest. The list is required: fromJson fails if the key is absent or its
 * value is null.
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

public final class FavoriteArtistsUpdateRequestJsonAdapter extends JsonAdapter<FavoriteArtistsUpdateRequest> {
    public static final int $stable = 8;

    private final JsonReader.Options options = JsonReader.Options.of("favorite_artists");

    private final JsonAdapter<List<FavoriteArtistUpdateRequest>> listOfFavoriteArtistUpdateRequestAdapter;

    public FavoriteArtistsUpdateRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType keeps the element type, which a raw List.class would lose, so
        // each array element is decoded as a FavoriteArtistUpdateRequest rather than as an untyped
        // value.
        this.listOfFavoriteArtistUpdateRequestAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavoriteArtistUpdateRequest.class), Util.NO_ANNOTATIONS, "artists");
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(52);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("FavoriteArtistsUpdateRequest");
        stringBuilder.append(')');
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    @Override
    public FavoriteArtistsUpdateRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<FavoriteArtistUpdateRequest> artists = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (i == 0 && (artists = this.listOfFavoriteArtistUpdateRequestAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("artists", "favorite_artists", reader);
            }
        }
        reader.endObject();
        // A missing key leaves artists null and ends in missingProperty. By contrast,
        // {"favorite_artists":[]} succeeds with an empty list.
        if (artists != null) {
            return new FavoriteArtistsUpdateRequest(artists);
        }
        throw Util.missingProperty("artists", "favorite_artists", reader);
    }

    /**
     * The list is written under favorite_artists using the same list adapter, which writes each
     * element as a FavoriteArtistUpdateRequest object. A null value_ throws instead of producing
     * JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, FavoriteArtistsUpdateRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("favorite_artists");
        this.listOfFavoriteArtistUpdateRequestAdapter.toJson(writer, value_.getArtists());
        writer.endObject();
    }
}
