package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.AccountScreens;
import unnamed.DataSource;
import unnamed.EmptyAnnotations;
import unnamed.JsonErrors;
import unnamed.JsonNameOptions;
import unnamed.JsonStreamReader;
import unnamed.JsonStreamWriter;
import unnamed.JsonValueAdapter;
import unnamed.StringBuilderFinisher;
import unnamed.StringUtils;

/**
 * Maps VerificationPhotosResponse: "pre_signed_url" goes to url and "images" goes to imageList.
 * Both are required.
 */
public final class VerificationPhotosResponseJsonAdapter extends JsonValueAdapter<VerificationPhotosResponse> {
    public static final int $stable = 8;
    private final JsonNameOptions options = JsonNameOptions.of("pre_signed_url", "images");
    private final JsonValueAdapter<String> stringAdapter;
    private final JsonValueAdapter<List<VerificationPhoto>> listOfVerificationPhotoAdapter;

    public VerificationPhotosResponseJsonAdapter(DataSource moshi) {
        AccountScreens.checkNotNullParameter(moshi, "moshi");
        stringAdapter = moshi.adapter(String.class, EmptyAnnotations.INSTANCE, "url");
        // Elements are read and written as VerificationPhoto, using the adapter the moshi instance
        // provides for that type.
        listOfVerificationPhotoAdapter = moshi.adapter(StringUtils.listTypeOf(VerificationPhoto.class), EmptyAnnotations.INSTANCE, "imageList");
    }

    @Override
    public String toString() {
        return StringBuilderFinisher.build(48, "GeneratedJsonAdapter(VerificationPhotosResponse)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    @Override
    public VerificationPhotosResponse fromJson(JsonStreamReader reader) {
        AccountScreens.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String String = null;
        List<VerificationPhoto> List = null;
        while (reader.hasNext()) {
            int it = reader.selectName(options);
            if (it != -1) {
                if (it != 0) {
                    if (it != 1) continue;
                        List<VerificationPhoto> b = listOfVerificationPhotoAdapter.fromJson(reader);
                        // A null list is rejected. An empty array is not null and passes this
                        // check.
                        if (b == null) {
                            throw JsonErrors.unexpectedNull("imageList", "images", reader);
                        } else {
                            List = b;
                        }
                    continue;
                } else {
                    // This URL sits beside the list under its own key and is separate from each
                    // photo's "image_url".
                    String s = stringAdapter.fromJson(reader);
                    if (s == null) {
                        throw JsonErrors.unexpectedNull("url", "pre_signed_url", reader);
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
        // url is checked before imageList, so when both are missing the error names url.
        if (String == null) {
            throw JsonErrors.missingProperty("url", "pre_signed_url", reader);
        }
        if (List == null) {
            throw JsonErrors.missingProperty("imageList", "images", reader);
        }
        return new VerificationPhotosResponse(String, List);
    }

    @Override
    public void toJson(JsonStreamWriter writer, VerificationPhotosResponse value) {
        AccountScreens.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pre_signed_url");
        stringAdapter.toJson(writer, value.getUrl());
        writer.name("images");
        // The list is handed as a whole to the list adapter, which writes each element.
        listOfVerificationPhotoAdapter.toJson(writer, value.getImageList());
        writer.endObject();
    }
}
