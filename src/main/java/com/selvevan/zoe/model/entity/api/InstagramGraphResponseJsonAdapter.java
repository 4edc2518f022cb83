/*
 * Reads and writes an InstagramGraphResponse as a JSON object holding three required strings:
 * author_name, provider_name and thumbnail_url. The reader collects each value into its own local,
 * skips keys it does not know, and builds the object only after the closing brace, once all three
 * are set. The JSON key thumbnail_url is tied to the url property, which is why its errors name
 * both.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

public final class InstagramGraphResponseJsonAdapter extends JsonAdapter<InstagramGraphResponse> {
    public static final int $stable = 8;
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public InstagramGraphResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("author_name", "provider_name", "thumbnail_url");
        // A single string adapter is shared by all three members, since each has the same type.
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "authorName");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(InstagramGraphResponse)";
    }

    @Override
    public InstagramGraphResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            // The index follows the order given to Options.of: 0 is author_name, 1 is
            // provider_name, 2 is thumbnail_url, and -1 is anything else.
            int M = reader.selectName(this.options);
            if (M != -1) {
                if (M != 0) {
                    if (M != 1) {
                        // A JSON null for any of the three keys fails at once, before the rest of
                        // the object is read.
                        if (M == 2 && (str3 = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("url", "thumbnail_url", reader);
                        }
                    } else if ((str2 = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("providerName", "provider_name", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("authorName", "author_name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing members are reported in a fixed order, so an empty object {} is reported as
        // missing author_name even though all three are absent.
        if (str == null) {
            throw Util.missingProperty("authorName", "author_name", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("providerName", "provider_name", reader);
        } else if (str3 != null) {
            return new InstagramGraphResponse(str, str2, str3);
        } else {
            throw Util.missingProperty("url", "thumbnail_url", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, InstagramGraphResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ != null) {
            // Keys are always written in the same order, author_name, provider_name, then
            // thumbnail_url, with the url property's value under thumbnail_url.
            writer.beginObject();
            writer.name("author_name");
            this.stringAdapter.toJson(writer, value_.getAuthorName());
            writer.name("provider_name");
            this.stringAdapter.toJson(writer, value_.getProviderName());
            writer.name("thumbnail_url");
            this.stringAdapter.toJson(writer, value_.getUrl());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
