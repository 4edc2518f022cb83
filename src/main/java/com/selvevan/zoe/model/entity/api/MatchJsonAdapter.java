/*
 * Maps the JSON object for a match to and from Match. id and name are required and non-null, while
 * photos and has_access_to_private_photos may be absent or null. Reading walks the keys through
 * the options table, skips unknown ones, and checks the required fields after the object closes.
 * Writing emits all four keys in the table's order. Photo lists go through a List<Photo> adapter
 * from Moshi, which in turn uses whatever Photo adapter Moshi supplies.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;

public final class MatchJsonAdapter extends JsonAdapter<Match> {
    public static final int $stable = 8;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<List<Photo>> nullableListOfPhotoAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public MatchJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order (id 0, name 1, photos 2, has_access_to_private_photos 3) must line up
        // with the branches in fromJson.
        this.options = JsonReader.Options.of("id", "name", "photos", "has_access_to_private_photos");
        // Long.TYPE requests the primitive long adapter, matching the required id.
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // Types.newParameterizedType builds List<Photo> at runtime, because generic arguments are
        // erased and List.class alone would lose the element type.
        this.nullableListOfPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, Photo.class), Util.NO_ANNOTATIONS, "photos");
        // The boxed Boolean.class, rather than Boolean.TYPE, keeps null a legal value for the
        // private-photos flag.
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, Util.NO_ANNOTATIONS, "privatePhotosAccess");
    }

    @Override
    public Match fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null in these locals means not seen yet. For photos and privatePhotosAccess it also
        // stands for an absent key or a JSON null, since the two are not told apart.
        Long id = null;
        String name = null;
        List<Photo> photos = null;
        Boolean privatePhotosAccess = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = this.longAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (index == 2) {
                photos = this.nullableListOfPhotoAdapter.fromJson(reader);
            } else if (index == 3) {
                privatePhotosAccess = this.nullableBooleanAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // id is checked before name, so an object missing both reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new Match(id.longValue(), name, photos, privatePhotosAccess);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Match match) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(match, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(match.getId()));
        writer.name("name");
        this.stringAdapter.toJson(writer, match.getName());
        writer.name("photos");
        this.nullableListOfPhotoAdapter.toJson(writer, match.getPhotos());
        // The JSON key differs from the property name privatePhotosAccess; reading and writing
        // both use the snake_case key.
        writer.name("has_access_to_private_photos");
        this.nullableBooleanAdapter.toJson(writer, match.getPrivatePhotosAccess());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(Match)");
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb.toString();
    }
}
