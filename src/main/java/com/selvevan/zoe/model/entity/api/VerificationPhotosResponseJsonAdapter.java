/*
 * Converts VerificationPhotosResponse to and from a JSON object with two required keys:
 * pre_signed_url, a string held in url, and images, an array held in imageList. The array is
 * handled by a List<VerificationPhoto> adapter that Moshi builds from the parameterized type. Each
 * element is therefore read and written by the adapter Moshi supplies for VerificationPhoto.
 * fromJson accepts keys in any order, skips unknown ones and checks presence after the object
 * closes; toJson writes url, then the list.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.Types;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class VerificationPhotosResponseJsonAdapter extends JsonAdapter<VerificationPhotosResponse> {
    public static final int $stable = 8;
    private final JsonReader.Options options = JsonReader.Options.of("pre_signed_url", "images");
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<List<VerificationPhoto>> listOfVerificationPhotoAdapter;

    public VerificationPhotosResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "url");
        // Types.newParameterizedType keeps the element type, which List.class alone would lose to
        // erasure, so elements are built as VerificationPhoto objects and not as generic maps.
        listOfVerificationPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, VerificationPhoto.class), Util.NO_ANNOTATIONS, "imageList");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VerificationPhotosResponse)";
    }

    @Override
    public VerificationPhotosResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String String = null;
        List<VerificationPhoto> List = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        // An empty array gives an empty list and is accepted; only a null result
                        // is rejected just below.
                        List<VerificationPhoto> b = listOfVerificationPhotoAdapter.fromJson(reader);
                        if (b == null) {
                            throw Util.unexpectedNull("imageList", "images", reader);
                        } else {
                            List = b;
                        }
                    continue;
                } else {
                    String s = stringAdapter.fromJson(reader);
                    if (s == null) {
                        throw Util.unexpectedNull("url", "pre_signed_url", reader);
                    } else {
                        String = s;
                    }
                }
                continue;
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (String == null) {
            throw Util.missingProperty("url", "pre_signed_url", reader);
        }
        // For {"pre_signed_url":"u"} this check fails naming imageList and images; with
        // "images":[] it passes and the list is empty.
        if (List == null) {
            throw Util.missingProperty("imageList", "images", reader);
        }
        return new VerificationPhotosResponse(String, List);
    }

    @Override
    public void toJson(JsonWriter writer, VerificationPhotosResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pre_signed_url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.name("images");
        listOfVerificationPhotoAdapter.toJson(writer, value.getImageList());
        writer.endObject();
    }
}
