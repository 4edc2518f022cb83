/*
 * Reads and writes PhotosRequest as a JSON object with six keys: is_private, is_album, photo_url,
 * crop, caption and faces. The constructor resolves one adapter per value kind from Moshi, and
 * fromJson dispatches on the key index to fill six boxed locals. The first four keys are required
 * and must not be null, while caption and faces may be absent or null and pass through as null.
 * toJson writes all six keys in the same fixed order, including the two optional ones.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PhotosRequestJsonAdapter extends JsonAdapter<PhotosRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<CropEntity> cropEntityAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<Integer> nullableIntAdapter;

    public PhotosRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions in this table are the case labels in fromJson: is_private 0, is_album 1,
        // photo_url 2, crop 3, caption 4, faces 5.
        this.options = JsonReader.Options.of("is_private", "is_album", "photo_url", "crop", "caption", "faces");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        // The boolean adapter serves both flags, and the string adapter serves photo_url.
        this.booleanAdapter = moshi.adapter(boolean.class, emptySet, "isPrivate");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "photoUrl");
        // How crop objects are read and written depends on the adapter Moshi holds for CropEntity.
        this.cropEntityAdapter = moshi.adapter(CropEntity.class, emptySet, "crop");
        // A second String adapter is kept for caption. Unlike photo_url, its null results are
        // passed on rather than rejected.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "caption");
        this.nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "faces");
    }

    @Override
    public PhotosRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean isPrivate = null;
        Boolean isAlbum = null;
        String photoUrl = null;
        CropEntity crop = null;
        String caption = null;
        Integer faces = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                default:
                    continue;
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    isPrivate = this.booleanAdapter.fromJson(reader);
                    if (isPrivate == null)
                        throw Util.unexpectedNull("isPrivate", "is_private", reader);
                    continue;
                case 1:
                    isAlbum = this.booleanAdapter.fromJson(reader);
                    if (isAlbum == null)
                        throw Util.unexpectedNull("isAlbum", "is_album", reader);
                    continue;
                case 2:
                    photoUrl = this.stringAdapter.fromJson(reader);
                    if (photoUrl == null)
                        throw Util.unexpectedNull("photoUrl", "photo_url", reader);
                    continue;
                case 3:
                    crop = this.cropEntityAdapter.fromJson(reader);
                    if (crop == null)
                        throw Util.unexpectedNull("crop", "crop", reader);
                    continue;
                case 4:
                    // No null check here: a JSON null and a missing key both leave caption null.
                    caption = this.nullableStringAdapter.fromJson(reader);
                    continue;
                case 5:
                    // faces is optional in the same way; {"faces":null} and no faces key give the
                    // same null.
                    faces = this.nullableIntAdapter.fromJson(reader);
                    continue;
            }
        }
        reader.endObject();
        // Required keys are checked in is_private, is_album, photo_url, crop order, and each flag
        // is unboxed only after its own check.
        if (isPrivate == null)
            throw Util.missingProperty("isPrivate", "is_private", reader);
        boolean bool1 = isPrivate.booleanValue();
        if (isAlbum == null)
            throw Util.missingProperty("isAlbum", "is_album", reader);
        boolean bool2 = isAlbum.booleanValue();
        if (photoUrl == null)
            throw Util.missingProperty("photoUrl", "photo_url", reader);
        if (crop == null)
            throw Util.missingProperty("crop", "crop", reader);
        // Example: {"is_private":true,"is_album":false,"photo_url":"u","crop":{...}} gives a
        // request with caption and faces both null.
        return new PhotosRequest(bool1, bool2, photoUrl, crop, caption, faces);
    }

    @Override
    public void toJson(JsonWriter writer, PhotosRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("is_private");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isPrivate()));
        writer.name("is_album");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.isAlbum()));
        writer.name("photo_url");
        this.stringAdapter.toJson(writer, value_.getPhotoUrl());
        writer.name("crop");
        this.cropEntityAdapter.toJson(writer, value_.getCrop());
        // caption and faces are always passed to their adapters, whether null or not. Whether a
        // null appears in the output depends on the writer's null-serialization setting.
        writer.name("caption");
        this.nullableStringAdapter.toJson(writer, value_.getCaption());
        writer.name("faces");
        this.nullableIntAdapter.toJson(writer, value_.getFaces());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhotosRequest)";
    }
}
