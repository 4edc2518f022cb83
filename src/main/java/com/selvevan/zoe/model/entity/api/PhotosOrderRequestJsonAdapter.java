/*
 * Converts PhotosOrderRequest to and from JSON holding two arrays of longs under public_photos and
 * private_photos. A single list-of-Long adapter, built from a parameterized List type in the
 * constructor, handles both arrays in each direction. fromJson fills the two lists in whatever
 * order the keys arrive, drops unknown keys, and fails if either array is null or missing. toJson
 * writes public_photos and then private_photos.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.Types;
import java.util.List;

import com.squareup.moshi.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class PhotosOrderRequestJsonAdapter extends JsonAdapter<PhotosOrderRequest> {
    private final JsonReader.Options options;

    private final JsonAdapter<List<Long>> listOfLongAdapter;

    public PhotosOrderRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("public_photos", "private_photos");
        Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        // The parameterized type List<Long> makes Moshi return a collection adapter whose elements
        // go through its Long adapter. The field name only labels errors.
        this.listOfLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "publicPhotos");
    }

    @Override
    public PhotosOrderRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Long> publicPhotos = null;
        List<Long> privatePhotos = null;
        while (reader.hasNext()) {
            // Index 0 is public_photos, 1 is private_photos, and -1 is any other key.
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    } else {
                        // For {"private_photos":[7],"public_photos":[3,4]} the keys arrive as 1
                        // and then 0, giving public [3,4] and private [7]; key order in the input
                        // does not matter.
                        privatePhotos = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                        if (privatePhotos == null)
                            throw Util.unexpectedNull("privatePhotos", "private_photos", reader);
                        continue;
                    }
                } else {
                    publicPhotos = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                    // An empty array is accepted; only a JSON null list is rejected here.
                    if (publicPhotos == null)
                        throw Util.unexpectedNull("publicPhotos", "public_photos", reader);
                    continue;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been read.
        if (publicPhotos == null)
            throw Util.missingProperty("publicPhotos", "public_photos", reader);
        if (privatePhotos == null)
            throw Util.missingProperty("privatePhotos", "private_photos", reader);
        return new PhotosOrderRequest(publicPhotos, privatePhotos);
    }

    @Override
    public void toJson(JsonWriter writer, PhotosOrderRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused instead of being written as JSON null.
        if (value_ == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("public_photos");
        this.listOfLongAdapter.toJson(writer, value_.getPublicPhotos());
        writer.name("private_photos");
        this.listOfLongAdapter.toJson(writer, value_.getPrivatePhotos());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PhotosOrderRequest)";
    }
}
