/*
 * Converts ProfileSocial to and from a JSON object with the keys facebook, instagram and spotify.
 * facebook is a boolean that may be absent but not null, while instagram (a string) and spotify (a
 * nested ProfileSpotify) accept null. Reading clears one bit of a mask for each key seen. When all
 * three appear it calls the three-argument constructor; otherwise it uses a reflective
 * constructor, found once and cached, that also receives the mask. Writing always emits the three
 * keys in order.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Util;

public final class ProfileSocialJsonAdapter extends JsonAdapter {
    /**
     * Cached five-parameter constructor (boolean, String, ProfileSpotify, int mask, marker),
     * looked up on the first read that lacks a key. volatile makes the stored reference visible
     * across threads.
     */
    private volatile Constructor<ProfileSocial> constructorRef;
    /**
     * Positions in this table: 0 for facebook, 1 for instagram, 2 for spotify, and -1 for other
     * names.
     */
    private final JsonReader.Options options = JsonReader.Options.of("facebook", "instagram", "spotify");
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<ProfileSpotify> nullableProfileSpotifyAdapter;

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfileSocial)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ProfileSocial)";
    }

    public ProfileSocialJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class<Boolean> type = Boolean.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(type, emptySet, "facebook");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "instagram");
        this.nullableProfileSpotifyAdapter = moshi.adapter(ProfileSpotify.class, emptySet, "spotify");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Per-iteration holder for instagram, stored back into str2 after the branch. Branches
            // other than instagram set it to str2 so the value already read is kept.
            String str;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Starts as false, so the value handed to the reflective constructor is never null
            // when facebook is absent. Bit 0 of the mask still marks it as missing.
            Boolean bool = Boolean.FALSE;
            reader.beginObject();
            String str2 = null;
            ProfileSpotify profileSpotify = null;
            // Mask of unseen keys: all bits start set and one is cleared per key read, bit 0 for
            // facebook, bit 1 for instagram, bit 2 for spotify. The long literals below are the
            // 32-bit patterns of -5, -3 and -2.
            int i = -1;
            while (true) {
                if (reader.hasNext()) {
                    int index = reader.selectName(this.options);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    // A JSON null spotify is accepted and still clears bit 2.
                                    profileSpotify = this.nullableProfileSpotifyAdapter.fromJson(reader);
                                    str = str2;
                                    i &= (int) 4294967291L;
                                }
                                str = str2;
                            } else {
                                str = this.nullableStringAdapter.fromJson(reader);
                                i &= (int) 4294967293L;
                            }
                        } else {
                            // facebook may be absent but not null, so an explicit JSON null throws
                            // here.
                            bool = this.booleanAdapter.fromJson(reader);
                            if (bool != null) {
                                str = str2;
                                i &= (int) 4294967294L;
                            } else {
                                throw Util.unexpectedNull("facebook", "facebook", reader);
                            }
                        }
                        str2 = str;
                    } else {
                        // Unknown names are consumed with their value so the loop can continue at
                        // the next name.
                        reader.skipName();
                        reader.skipValue();
                    }
                } else {
                    String str3 = str2;
                    reader.endObject();
                    // -8 means every property was read, so the primary constructor can be used
                    ProfileSocial profileSocial = i == -8 ? new ProfileSocial(bool.booleanValue(), str3, profileSpotify) : null;
                    if (profileSocial != null) {
                        return profileSocial;
                    }
                    // Example: with only facebook and spotify present, i = -1 & -2 & -5 = -6 with
                    // bit 1 still set, so this path runs with instagram null and mask -6.
                    Constructor<ProfileSocial> constructor = this.constructorRef;
                    if (constructor == null) {
                        Class booleanClass = Boolean.TYPE;
                        Class intClass = Integer.TYPE;
                        Constructor<ProfileSocial> declaredConstructor = ProfileSocial.class.getDeclaredConstructor(booleanClass, String.class, ProfileSpotify.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = declaredConstructor;
                        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ProfileSocial::class.jav…his.constructorRef = it }");
                        constructor = declaredConstructor;
                    }
                    // bool arrives boxed and reflection unboxes it for the primitive parameter.
                    // The trailing null fills the marker slot.
                    ProfileSocial newInstance = constructor.newInstance(bool, str2, profileSpotify, Integer.valueOf(i), null);
                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                    return newInstance;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProfileSocial profileSocial = (ProfileSocial) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected rather than written as JSON null.
        Objects.requireNonNull(profileSocial, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("facebook");
        // getFacebook returns a primitive, which is boxed for the Boolean adapter. The nullable
        // instagram and spotify values are passed as is.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(profileSocial.getFacebook()));
        writer.name("instagram");
        this.nullableStringAdapter.toJson(writer, profileSocial.getInstagram());
        writer.name("spotify");
        this.nullableProfileSpotifyAdapter.toJson(writer, profileSocial.getSpotify());
        writer.endObject();
    }

    // Rethrows any throwable, including checked reflection exceptions, unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
