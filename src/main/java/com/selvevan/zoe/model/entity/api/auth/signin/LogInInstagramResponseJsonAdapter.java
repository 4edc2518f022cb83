/*
 * Converts between a JSON object and a LogInInstagramResponse, a login reply made of an integer
 * id, an admin flag, an access token string and five has_ flags. The constructor builds one key
 * table and three Moshi sub-adapters, and both directions share them. fromJson matches each key to
 * its index in the table and parses the value with the matching sub-adapter. It builds the result
 * only after the object is closed and all eight keys have been seen. toJson writes the same eight
 * keys in table order, and no field changes after the constructor sets it.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class LogInInstagramResponseJsonAdapter extends JsonAdapter<LogInInstagramResponse> {
    public static final int $stable = 8;
    /**
     * One Boolean adapter serves the admin flag and all five has_ flags, both when reading and
     * when writing.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonReader.Options options;

    public LogInInstagramResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the case number used in fromJson: id 0, admin 1,
        // access_token 2, has_email 3, has_name 4, has_birthday 5, has_gender 6, has_photo 7.
        // Reordering this list requires the same change to the switch.
        this.options = JsonReader.Options.of(new String[] { "id", "admin", "access_token", "has_email", "has_name", "has_birthday", "has_gender", "has_photo" });
        final Class<Integer> type = Integer.TYPE;
        final Set<Annotation> emptySet = Util.NO_ANNOTATIONS;
        // Sub-adapters are resolved once here from the supplied Moshi instance and are reused on
        // every read and write.
        this.intAdapter = moshi.adapter(type, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "admin");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "accessToken");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInInstagramResponse)";
    }

    @Override
    public LogInInstagramResponse fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each local starts as null, meaning the key has not been seen yet, which is how missing
        // keys are detected after the loop. If a key appears twice, the later value overwrites the
        // earlier one.
        reader.beginObject();
        Boolean admin = null;
        Integer id = null;
        Boolean hasEmail = null;
        Boolean hasName = null;
        Boolean hasBirthday = null;
        String accessToken = null;
        Boolean hasGender = null;
        Boolean hasPhoto = null;
        while (true) {
            while (reader.hasNext()) {
                // selectName returns the key's index in options, so "has_birthday" gives 5, and
                // any key not in the table gives -1.
                switch (reader.selectName(this.options)) {
                    case -1: {
                        // An unknown key is consumed together with its whole value, nested objects
                        // included, so extra fields in the input are ignored.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    }
                    case 0: {
                        final Integer parsed = this.intAdapter.fromJson(reader);
                        if (parsed == null) {
                            // An explicit JSON null for a required key fails at once with both the
                            // property name and the JSON name, instead of being treated as absent.
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        id = parsed;
                        continue;
                    }
                    case 1: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("admin", "admin", reader);
                        }
                        admin = parsed;
                        continue;
                    }
                    case 2: {
                        final String parsed = this.stringAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("accessToken", "access_token", reader);
                        }
                        accessToken = parsed;
                        continue;
                    }
                    case 3: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("hasEmail", "has_email", reader);
                        }
                        hasEmail = parsed;
                        continue;
                    }
                    case 4: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("hasName", "has_name", reader);
                        }
                        hasName = parsed;
                        continue;
                    }
                    case 5: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("hasBirthday", "has_birthday", reader);
                        }
                        hasBirthday = parsed;
                        continue;
                    }
                    case 6: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("hasGender", "has_gender", reader);
                        }
                        hasGender = parsed;
                        continue;
                    }
                    case 7: {
                        final Boolean parsed = this.booleanAdapter.fromJson(reader);
                        if (parsed == null) {
                            throw Util.unexpectedNull("hasPhoto", "has_photo", reader);
                        }
                        hasPhoto = parsed;
                        continue;
                    }
                }
            }
            break;
        }
        // The object is closed before the required-key checks, so a missing key is reported only
        // after the whole object has been read.
        reader.endObject();
        // Every key is required. For example, {"id":1,"admin":false} fails at the access_token
        // check below, and no partial response is built.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        final int intValue = id;
        if (admin == null) {
            throw Util.missingProperty("admin", "admin", reader);
        }
        final boolean booleanValue = admin;
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        }
        if (hasEmail == null) {
            throw Util.missingProperty("hasEmail", "has_email", reader);
        }
        final boolean booleanValue2 = hasEmail;
        if (hasName == null) {
            throw Util.missingProperty("hasName", "has_name", reader);
        }
        final boolean booleanValue3 = hasName;
        if (hasBirthday == null) {
            throw Util.missingProperty("hasBirthday", "has_birthday", reader);
        }
        final boolean booleanValue4 = hasBirthday;
        if (hasGender == null) {
            throw Util.missingProperty("hasGender", "has_gender", reader);
        }
        final boolean booleanValue5 = hasGender;
        if (hasPhoto == null) {
            throw Util.missingProperty("hasPhoto", "has_photo", reader);
        }
        final boolean booleanValue6 = hasPhoto;
        // The arguments follow the key-table order. Six of them are booleans, so swapping two
        // would still compile but would silently mix up the flags.
        return new LogInInstagramResponse(intValue, booleanValue, accessToken, booleanValue2, booleanValue3, booleanValue4, booleanValue5, booleanValue6);
    }

    @Override
    public void toJson(final JsonWriter jsonWriter, final LogInInstagramResponse logInInstagramResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused instead of being written as JSON null; the caller must wrap this
        // adapter with nullSafe() to write one.
        if (logInInstagramResponse != null) {
            jsonWriter.beginObject();
            // Writes all eight keys in a fixed order, using the wire names such as access_token
            // rather than the property names, so fromJson can read the output back into the same
            // values.
            jsonWriter.name("id");
            this.intAdapter.toJson(jsonWriter, logInInstagramResponse.getId());
            jsonWriter.name("admin");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getAdmin());
            jsonWriter.name("access_token");
            this.stringAdapter.toJson(jsonWriter, logInInstagramResponse.getAccessToken());
            jsonWriter.name("has_email");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getHasEmail());
            jsonWriter.name("has_name");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getHasName());
            jsonWriter.name("has_birthday");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getHasBirthday());
            jsonWriter.name("has_gender");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getHasGender());
            jsonWriter.name("has_photo");
            this.booleanAdapter.toJson(jsonWriter, logInInstagramResponse.getHasPhoto());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
