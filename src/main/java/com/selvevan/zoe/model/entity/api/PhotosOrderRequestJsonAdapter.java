package com.selvevan.zoe.model.entity.api;

import java.util.List;

import unnamed.JsonInputReader;
import unnamed.Intrinsics;
import unnamed.StringUtils;
import unnamed.JsonModelAdapter;
import unnamed.EmptyQualifierSet;
import unnamed.JsonErrors;
import unnamed.JsonOutputWriter;
import unnamed.DataSource;
import unnamed.DefinitionHelper;
import unnamed.JsonKeyOptions;

/**
 * Reads and writes two required lists of longs under "public_photos" and "private_photos".
 */
public final class PhotosOrderRequestJsonAdapter extends JsonModelAdapter<PhotosOrderRequest> {
    private final JsonKeyOptions options;

    private final JsonModelAdapter<List<Long>> listOfLongAdapter;

    public PhotosOrderRequestJsonAdapter(DataSource moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "public_photos" and 1 is "private_photos". The fromJson branches follow this
        // order.
        this.options = JsonKeyOptions.of("public_photos", "private_photos");
        EmptyQualifierSet emptySet = EmptyQualifierSet.INSTANCE;
        // One list adapter serves both lists, and its element type is Long.
        this.listOfLongAdapter = moshi.adapter(StringUtils.listTypeOf(Long.class), emptySet, "publicPhotos");
    }

    @Override
    public PhotosOrderRequest fromJson(JsonInputReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<Long> publicPhotos = null;
        List<Long> privatePhotos = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue;
                    } else {
                        privatePhotos = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                        // A null list fails here. Nothing rejects an empty list, so [] is
                        // accepted.
                        if (privatePhotos == null)
                            throw JsonErrors.unexpectedNull("privatePhotos", "private_photos", reader);
                        continue;
                    }
                } else {
                    publicPhotos = (List<Long>) this.listOfLongAdapter.fromJson(reader);
                    if (publicPhotos == null)
                        throw JsonErrors.unexpectedNull("publicPhotos", "public_photos", reader);
                    continue;
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // public_photos is checked first, so it is the one reported when both are absent.
        if (publicPhotos == null)
            throw JsonErrors.missingProperty("publicPhotos", "public_photos", reader);
        if (privatePhotos == null)
            throw JsonErrors.missingProperty("privatePhotos", "private_photos", reader);
        return new PhotosOrderRequest(publicPhotos, privatePhotos);
    }

    @Override
    public void toJson(JsonOutputWriter writer, PhotosOrderRequest value_) {
        Intrinsics.checkNotNullParameter(writer, "writer");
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
        // 40 equals the label length: 21 + 18 + 1.
        return DefinitionHelper.buildWithCapacity(40, "GeneratedJsonAdapter(PhotosOrderRequest)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
