/*
 * Moshi adapter for PowerMessageProfileDTO objects with the keys "id", "name", "photo" and
 * "matched". "id" and "name" must be present and non-null, "photo" may be absent or null, and
 * "matched" may be absent. fromJson records in an int mask whether "matched" was read. If it was,
 * the four-argument constructor is called directly. Otherwise a constructor that also takes the
 * mask and a marker is looked up once and cached, so the DTO's declared default for "matched"
 * applies.
 */
package com.selbevan.api.powermessages;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.selbevan.api.profile.ProfilePhotoDTO;

import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PowerMessageProfileDTOJsonAdapter extends JsonAdapter<PowerMessageProfileDTO> {
    /**
     * Lazily filled cache of the mask-taking constructor. It is volatile so a value stored by one
     * thread is seen by others, and a race only repeats the lookup.
     */
    private volatile Constructor<PowerMessageProfileDTO> constructorRef;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<ProfilePhotoDTO> nullableProfilePhotoDTOAdapter;
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public PowerMessageProfileDTOJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "name", "photo", "matched");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.nullableProfilePhotoDTOAdapter = moshi.adapter(ProfilePhotoDTO.class, EmptySet.INSTANCE, "photo");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "matched");
    }

    @Override
    public PowerMessageProfileDTO fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Placeholder only: when "matched" is absent this value is still passed, but the set
            // mask bit makes the constructor use its default instead.
            Boolean matched = Boolean.FALSE;
            reader.beginObject();
            Long id = null;
            String name = null;
            ProfilePhotoDTO photo = null;
            // All bits set (-1) means every defaultable parameter still needs its default; only
            // bit 3 (value 8), which stands for "matched", is ever cleared.
            int i = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    id = (Long) this.longAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    name = (String) this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                } else if (index == 2) {
                    // There is no null check here, so both a JSON null and a missing key leave
                    // photo null.
                    photo = this.nullableProfilePhotoDTOAdapter.fromJson(reader);
                } else if (index == 3) {
                    matched = (Boolean) this.booleanAdapter.fromJson(reader);
                    if (matched == null) {
                        throw Util.unexpectedNull("matched", "matched", reader);
                    }
                    // clear bit 3: "matched" was read and needs no default
                    i = (-9) & i;
                } else {
                    continue;
                }
            }
            reader.endObject();
            // -1 with bit 3 cleared is -9 (binary ...11110111), meaning "matched" was read; the
            // plain constructor is then enough and reflection is skipped.
            if (i == -9) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long idValue = id.longValue();
                if (name != null) {
                    return new PowerMessageProfileDTO(idValue, name, photo, matched.booleanValue());
                }
                throw Util.missingProperty("name", "name", reader);
            }
            // some properties are missing; use the defaults constructor with the mask
            Constructor<PowerMessageProfileDTO> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                // The parameter list is the four properties, followed by the int mask and the
                // default-constructor marker type.
                constructorRef = PowerMessageProfileDTO.class.getDeclaredConstructor(Long.TYPE, String.class, ProfilePhotoDTO.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "PowerMessageProfileDTO::…his.constructorRef = it }");
            }
            // The six slots follow the looked-up signature: id, name, photo, matched, mask and
            // marker.
            Object[] args = new Object[6];
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            // The required keys are still checked on this path, because the defaults cover only
            // "matched"; for example, {"name":"a"} throws missingProperty for id.
            args[0] = Long.valueOf(id.longValue());
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            args[1] = name;
            args[2] = photo;
            args[3] = matched;
            // On this path the mask is always -1, so bit 3 is set and the constructor ignores
            // args[3].
            args[4] = Integer.valueOf(i);
            args[5] = null;
            PowerMessageProfileDTO result = constructorRef.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst…torMarker */ null\n      )");
            return result;
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow as it is, without wrapping; this includes
            // JsonDataException from the checks above and reflection exceptions from newInstance.
            // The throw keyword only tells the compiler that this block cannot complete.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PowerMessageProfileDTO value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getId()));
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("photo");
        // photo may be null; the nullable adapter writes it as JSON null rather than leaving out
        // the key.
        this.nullableProfilePhotoDTOAdapter.toJson(writer, value_.getPhoto());
        writer.name("matched");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getMatched()));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PowerMessageProfileDTO)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
