/*
 * Reads and writes a FirebaseTokenResponse as a JSON object whose single required key, "token",
 * holds a string; on input every other key is skipped, and on output only "token" is written.
 */
package com.selvevan.zoe.model.entity.firebase;

import java.io.IOException;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class FirebaseTokenResponseJsonAdapter extends JsonAdapter<FirebaseTokenResponse> {
    public static final int $stable = 8;
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public FirebaseTokenResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[] { "token" });
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "token");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FirebaseTokenResponse)";
    }

    @Override
    public FirebaseTokenResponse fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String token = null;
        while (true) {
            while (reader.hasNext()) {
                // With one name in options, the index is 0 for "token" and -1 for any other key,
                // which is then skipped along with its value.
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    final String parsed = this.stringAdapter.fromJson(reader);
                    if (parsed == null) {
                        // "token": null fails here at once rather than counting as missing.
                        throw Util.unexpectedNull("token", "token", reader);
                    }
                    token = parsed;
                }
                else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            break;
        }
        reader.endObject();
        // For example, {"token":"abc","extra":1} yields FirebaseTokenResponse("abc"), while {}
        // gets through the loop but fails here as a missing property.
        if (token == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        return new FirebaseTokenResponse(token);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final FirebaseTokenResponse firebaseTokenResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null input is refused instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow that.
        if (firebaseTokenResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, firebaseTokenResponse.getToken());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
