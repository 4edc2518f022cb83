/*
 * Converts ProfilePhotos objects to and from a JSON object with three optional list properties:
 * profile, instagram and album. The constructor gets a list adapter for each property from Moshi.
 * Reading runs each name through a fixed option table and records in a bitmask which properties
 * appeared. The result is then built either directly or through a cached reflective constructor
 * that also receives the mask. Writing emits all three names in a fixed order.
 */
package com.selvevan.common.data.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import unnamed.EmptySet;
import unnamed.Intrinsics;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.Types;
import unnamed.Util;

public final class ProfilePhotosJsonAdapter extends JsonAdapter {
    /**
     * Constructor taking the three lists, an int mask and a marker. It is looked up on the first
     * read that misses a property and reused afterwards, and volatile makes the stored reference
     * visible to other threads.
     */
    private volatile Constructor<ProfilePhotos> constructorRef;
    /**
     * Order matters: selectName returns the position in this table, so profile is 0, instagram 1
     * and album 2, and fromJson branches on those numbers. Any other name yields -1.
     */
    private final JsonReader.Options options = JsonReader.Options.of("profile", "instagram", "album");
    private final JsonAdapter<List<ProfilePhoto>> nullableListOfProfilePhotoAdapter;

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ProfilePhotos)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ProfilePhotos)";
    }

    private final JsonAdapter<List<InstagramPhoto>> nullableListOfInstagramPhotoAdapter;
    private final JsonAdapter<List<AlbumPhoto>> nullableListOfAlbumPhotoAdapter;

    public ProfilePhotosJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each list adapter is requested with no qualifier annotations, so Moshi resolves it from
        // the parameterized List type alone.
        ParameterizedType type = Types.newParameterizedType(List.class, ProfilePhoto.class);
        EmptySet emptySet = EmptySet.INSTANCE;
        this.nullableListOfProfilePhotoAdapter = moshi.adapter(type, emptySet, "profile");
        this.nullableListOfInstagramPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, InstagramPhoto.class), emptySet, "instagram");
        this.nullableListOfAlbumPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, AlbumPhoto.class), emptySet, "album");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Bitmask of properties not yet seen. It starts with every bit set, and reading a
            // property clears one bit: bit 0 for profile, bit 1 for instagram, bit 2 for album.
            int i = -1;
            List<ProfilePhoto> list = null;
            List<InstagramPhoto> list2 = null;
            List<AlbumPhoto> list3 = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The list adapters are nullable, so an explicit JSON null is
                                // accepted and still clears the bit. A repeated name simply
                                // overwrites the earlier value.
                                list3 = this.nullableListOfAlbumPhotoAdapter.fromJson(reader);
                                i &= -5;
                            }
                        } else {
                            list2 = this.nullableListOfInstagramPhotoAdapter.fromJson(reader);
                            i &= -3;
                        }
                    } else {
                        list = this.nullableListOfProfilePhotoAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    // Unknown names are consumed together with their value so the reader is left
                    // on the next name.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 means every property was read, so the primary constructor can be used
            ProfilePhotos profilePhotos = i == -8 ? new ProfilePhotos(list, list2, list3) : null;
            if (profilePhotos != null) {
                return profilePhotos;
            }
            // Reached when at least one property was absent. Example: JSON with only profile and
            // album leaves i = -1 & -2 & -5 = -6 with bit 1 still set, so the mask -6 is handed to
            // the constructor below to mark instagram as missing.
            Constructor<ProfilePhotos> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<ProfilePhotos> declaredConstructor = ProfilePhotos.class.getDeclaredConstructor(List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ProfilePhotos::class.jav…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The trailing null fills the marker parameter. The lists are passed as read, which is
            // null for any absent property.
            ProfilePhotos newInstance = constructor.newInstance(list, list2, list3, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProfilePhotos profilePhotos = (ProfilePhotos) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here rather than written as JSON null.
        Objects.requireNonNull(profilePhotos, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All three names are written whatever the values, so every key appears in the output and
        // a null list is handed to its adapter as is.
        writer.name("profile");
        this.nullableListOfProfilePhotoAdapter.toJson(writer, profilePhotos.getProfile());
        writer.name("instagram");
        this.nullableListOfInstagramPhotoAdapter.toJson(writer, profilePhotos.getInstagram());
        writer.name("album");
        this.nullableListOfAlbumPhotoAdapter.toJson(writer, profilePhotos.getAlbum());
        writer.endObject();
    }

    // Rethrows any throwable, including checked reflection exceptions, unwrapped.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
