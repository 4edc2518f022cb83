/*
 * Converts LogInFacebookResponse to and from a JSON object with nine keys: an int id and int age,
 * a string access_token and string name, and five booleans (admin, has_photo, has_name,
 * has_birthday, has_email). The constructor gets three adapters from the Moshi instance: one for
 * int, one for String and one for boolean. Each adapter is reused for every property of its type.
 * fromJson fills boxed locals and, after the object closes, checks them in a fixed order. Only
 * then does it unbox them into the constructor. toJson boxes each primitive back and writes all
 * nine keys in the same order as options.
 */
package com.selvevan.zoe.model.entity.api.auth.signin;

import java.io.IOException;
import com.squareup.moshi.JsonReader.Options;
import java.lang.annotation.Annotation;
import java.util.Set;
import java.lang.reflect.Type;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class LogInFacebookResponseJsonAdapter extends JsonAdapter<LogInFacebookResponse> {

    public static final int $stable = 8;

    /**
     * selectName maps a key to its index here, 0 through 8. Each switch case in fromJson depends
     * on that exact order, for example 3 is age and 8 is name.
     */
    private final Options options = Options.of("id", "access_token", "admin", "age", "has_photo", "has_name", "has_birthday", "has_email", "name");
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;

    public LogInFacebookResponseJsonAdapter(Moshi moshi) {
        Type type = Integer.TYPE;
        Set<Annotation> annotations = Util.NO_ANNOTATIONS;
        // The int adapter is shared by id and age.
        this.intAdapter = moshi.adapter(type, annotations, "id");
        // The String adapter is shared by access_token and name.
        this.stringAdapter = moshi.adapter(String.class, annotations, "accessToken");
        // Boolean.TYPE is the primitive boolean class. This adapter serves admin and all four has_
        // flags.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "admin");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LogInFacebookResponse)";
    }

    @Override
    public LogInFacebookResponse fromJson(JsonReader reader) throws IOException {
        // stringValue is a scratch local shared by the access_token and name cases. Each case
        // null-checks it before copying it into its own field.
        String stringValue;
        reader.beginObject();
        // Every local starts as null, meaning "not seen". This lets the checks after the loop tell
        // an absent key apart from a real false or 0.
        Integer id = null;
        String accessToken = null;
        String name = null;
        Boolean admin = null;
        Integer age = null;
        Boolean hasPhoto = null;
        Boolean hasName = null;
        Boolean hasBirthday = null;
        Boolean hasEmail = null;
        while (reader.hasNext()) {
            // selectName can only yield -1 or an index from 0 to 8, so these cases cover every
            // result it can produce.
            switch (reader.selectName(this.options)) {
                case -1:
                    // For an unknown key, the name was not consumed, so it is skipped before its
                    // value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.intAdapter.fromJson(reader);
                    // As in every case below, an explicit JSON null is rejected on the spot. A
                    // later duplicate key simply overwrites the stored value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    stringValue = this.stringAdapter.fromJson(reader);
                    if (stringValue == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader);
                    }
                    accessToken = stringValue;
                    break;
                case 2:
                    admin = this.booleanAdapter.fromJson(reader);
                    if (admin == null) {
                        throw Util.unexpectedNull("admin", "admin", reader);
                    }
                    break;
                case 3:
                    // age reuses the int adapter first built for id.
                    age = this.intAdapter.fromJson(reader);
                    if (age == null) {
                        throw Util.unexpectedNull("age", "age", reader);
                    }
                    break;
                case 4:
                    hasPhoto = this.booleanAdapter.fromJson(reader);
                    if (hasPhoto == null) {
                        throw Util.unexpectedNull("hasPhoto", "has_photo", reader);
                    }
                    break;
                case 5:
                    hasName = this.booleanAdapter.fromJson(reader);
                    if (hasName == null) {
                        throw Util.unexpectedNull("hasName", "has_name", reader);
                    }
                    break;
                case 6:
                    hasBirthday = this.booleanAdapter.fromJson(reader);
                    if (hasBirthday == null) {
                        throw Util.unexpectedNull("hasBirthday", "has_birthday", reader);
                    }
                    break;
                case 7:
                    hasEmail = this.booleanAdapter.fromJson(reader);
                    if (hasEmail == null) {
                        throw Util.unexpectedNull("hasEmail", "has_email", reader);
                    }
                    break;
                case 8:
                    stringValue = this.stringAdapter.fromJson(reader);
                    if (stringValue == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    name = stringValue;
                    break;
            }
        }
        reader.endObject();
        // id is validated and unboxed first. After that, each remaining check throws for the first
        // absent key in the order access_token, admin, age, has_photo, has_name, has_birthday,
        // has_email, name. An object lacking only age and name therefore reports age.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader);
        } else if (admin == null) {
            throw Util.missingProperty("admin", "admin", reader);
        } else if (age == null) {
            throw Util.missingProperty("age", "age", reader);
        } else if (hasPhoto == null) {
            throw Util.missingProperty("hasPhoto", "has_photo", reader);
        } else if (hasName == null) {
            throw Util.missingProperty("hasName", "has_name", reader);
        } else if (hasBirthday == null) {
            throw Util.missingProperty("hasBirthday", "has_birthday", reader);
        } else if (hasEmail == null) {
            throw Util.missingProperty("hasEmail", "has_email", reader);
        } else if (name != null) {
            // The arguments follow the constructor's parameter order, which differs from the local
            // declaration order: name comes last.
            return new LogInFacebookResponse(intValue, accessToken, admin.booleanValue(), age.intValue(), hasPhoto.booleanValue(), hasName.booleanValue(), hasBirthday.booleanValue(), hasEmail.booleanValue(), name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LogInFacebookResponse response) throws IOException {
        // A null response throws the NullPointerException below rather than writing JSON null.
        if (response != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(response.getId()));
            writer.name("access_token");
            this.stringAdapter.toJson(writer, response.getAccessToken());
            writer.name("admin");
            // Each primitive getter result is boxed so that it matches the Boolean or Integer type
            // of the adapter that writes it.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getAdmin()));
            writer.name("age");
            this.intAdapter.toJson(writer, Integer.valueOf(response.getAge()));
            writer.name("has_photo");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getHasPhoto()));
            writer.name("has_name");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getHasName()));
            writer.name("has_birthday");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getHasBirthday()));
            writer.name("has_email");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.getHasEmail()));
            writer.name("name");
            this.stringAdapter.toJson(writer, response.getName());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
