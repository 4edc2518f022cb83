/*
 * Converts a JSON object of 22 profile keys to and from a UserProfile. fromJson reads each known
 * key into a local and skips unknown keys. It rejects JSON null for id, name,
 * procentual_match_total, relation and the three booleans. It clears one bit of a mask for each of
 * the booleans has_access_to_private_photos, profile_verified and is_tutorial that appears. When
 * all three booleans were present, the public constructor is called directly. Otherwise a cached
 * reflective constructor receives the mask, so each absent boolean takes its declared default.
 * toJson writes every key in the same order as the options list.
 */
package com.selvevan.zoe.model.entity.api;


import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class UserProfileJsonAdapter extends JsonAdapter<UserProfile> {
    /**
     * A key's position in this list is both its case label in fromJson and, for the three
     * booleans, its bit number in the mask (15, 17 and 21).
     */
    private final JsonReader.Options options;

    /**
     * Adapters without "nullable" in their name serve properties whose JSON null fromJson rejects.
     * The nullable ones pass null through as the value.
     */
    private final JsonAdapter<Long> longAdapter;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Shared by "age" and "distance_km".
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    private final JsonAdapter<List<String>> nullableListOfNullableStringAdapter;

    /**
     * Shared by "relationship_status" and "about".
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<List<PhotoResponse>> nullableListOfPhotoResponseAdapter;

    private final JsonAdapter<List<AlbumPhoto>> nullableListOfAlbumPhotoAdapter;

    private final JsonAdapter<List<InstagramPhoto>> nullableListOfInstagramPhotoAdapter;

    private final JsonAdapter<Float> floatAdapter;

    private final JsonAdapter<ProcentualMatchInfoEntity> nullableProcentualMatchInfoEntityAdapter;

    private final JsonAdapter<List<ProfileQuestionEntity>> nullableListOfProfileQuestionEntityAdapter;

    private final JsonAdapter<List<ProfileDetailEntity>> nullableListOfProfileDetailEntityAdapter;

    /**
     * Shared by all three boolean properties that can be defaulted.
     */
    private final JsonAdapter<Boolean> booleanAdapter;

    private final JsonAdapter<RelationEntity> relationEntityAdapter;

    private final JsonAdapter<Social> nullableSocialAdapter;

    private final JsonAdapter<FavoriteSong> nullableFavoriteSongAdapter;

    private final JsonAdapter<List<FavoriteArtist>> nullableListOfFavoriteArtistAdapter;

    /**
     * Looked up on the first parse where a defaultable boolean is missing, then reused. Volatile
     * makes a stored value visible to other threads.
     */
    private volatile Constructor<UserProfile> constructorRef;
    public static final int $stable = 8;

    public UserProfileJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "age", "distance_km", "looking_for_keys", "interests_keys", "relationship_status", "about", "photos", "album_photos", "instagram_photos", "procentual_match_total", "procentual_match_info", "profile_questions", "profile_details", "has_access_to_private_photos", "relation", "profile_verified", "social", "favorite_song", "favorite_artists", "is_tutorial");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "id");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        this.nullableIntAdapter = moshi.adapter(Integer.class, Util.NO_ANNOTATIONS, "age");
        this.nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "lookingForKeys");
        this.nullableListOfNullableStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "interests");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "relationshipStatus");
        this.nullableListOfPhotoResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, PhotoResponse.class), Util.NO_ANNOTATIONS, "photos");
        this.nullableListOfAlbumPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, AlbumPhoto.class), Util.NO_ANNOTATIONS, "albumPhotos");
        this.nullableListOfInstagramPhotoAdapter = moshi.adapter(Types.newParameterizedType(List.class, InstagramPhoto.class), Util.NO_ANNOTATIONS, "instagramPhotos");
        this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "procentualMatchTotal");
        this.nullableProcentualMatchInfoEntityAdapter = moshi.adapter(ProcentualMatchInfoEntity.class, Util.NO_ANNOTATIONS, "procentualMatchInfo");
        this.nullableListOfProfileQuestionEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProfileQuestionEntity.class), Util.NO_ANNOTATIONS, "profileQuestions");
        this.nullableListOfProfileDetailEntityAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProfileDetailEntity.class), Util.NO_ANNOTATIONS, "profileDetails");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "hasAccessToPrivatePhotos");
        this.relationEntityAdapter = moshi.adapter(RelationEntity.class, Util.NO_ANNOTATIONS, "relation");
        this.nullableSocialAdapter = moshi.adapter(Social.class, Util.NO_ANNOTATIONS, "social");
        this.nullableFavoriteSongAdapter = moshi.adapter(FavoriteSong.class, Util.NO_ANNOTATIONS, "favoriteSong");
        this.nullableListOfFavoriteArtistAdapter = moshi.adapter(Types.newParameterizedType(List.class, FavoriteArtist.class), Util.NO_ANNOTATIONS, "favoriteArtists");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UserProfile)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(UserProfile)";
    }

    @Override
    public UserProfile fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE is only a placeholder for each of the three booleans. Reading a key replaces
            // the local rather than changing the shared object, so sharing one value is harmless.
            Boolean hasAccessToPrivatePhotos = Boolean.FALSE;
            reader.beginObject();
            Boolean profileVerified = hasAccessToPrivatePhotos;
            Boolean isTutorial = profileVerified;
            // All bits start set; bits 15, 17 and 21 mark the three booleans as not yet seen.
            int mask = -1;
            // Null here means "not seen yet". For the required id, name, procentualMatchTotal and
            // relation, that leads to missingProperty after the object ends.
            Long id = null;
            String name = null;
            Integer age = null;
            Integer distanceKm = null;
            List<String> lookingForKeys = null;
            List<String> interests = null;
            String relationshipStatus = null;
            String about = null;
            List<PhotoResponse> photos = null;
            List<AlbumPhoto> albumPhotos = null;
            List<InstagramPhoto> instagramPhotos = null;
            Float procentualMatchTotal = null;
            ProcentualMatchInfoEntity procentualMatchInfo = null;
            List<ProfileQuestionEntity> profileQuestions = null;
            List<ProfileDetailEntity> profileDetails = null;
            RelationEntity relation = null;
            Social social = null;
            FavoriteSong favoriteSong = null;
            List<FavoriteArtist> favoriteArtists = null;
            while (true) {
                if (reader.hasNext()) {
                    switch (reader.selectName(this.options)) {
                    case -1:
                        // Skipping the name and its value keeps the reader aligned on the next
                        // key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.longAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    case 2:
                        // For nullable properties an explicit JSON null and an absent key both
                        // leave the local null, and the two cases are not told apart.
                        age = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 3:
                        distanceKm = this.nullableIntAdapter.fromJson(reader);
                        break;
                    case 4:
                        lookingForKeys = this.nullableListOfStringAdapter.fromJson(reader);
                        break;
                    case 5:
                        interests = this.nullableListOfNullableStringAdapter.fromJson(reader);
                        break;
                    case 6:
                        relationshipStatus = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        about = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 8:
                        photos = this.nullableListOfPhotoResponseAdapter.fromJson(reader);
                        break;
                    case 9:
                        albumPhotos = this.nullableListOfAlbumPhotoAdapter.fromJson(reader);
                        break;
                    case 10:
                        instagramPhotos = this.nullableListOfInstagramPhotoAdapter.fromJson(reader);
                        break;
                    case 11:
                        procentualMatchTotal = this.floatAdapter.fromJson(reader);
                        // An explicit JSON null fails here, unlike the nullable fields, because
                        // procentualMatchTotal is passed as a primitive float.
                        if (procentualMatchTotal == null) {
                            throw Util.unexpectedNull("procentualMatchTotal", "procentual_match_total", reader);
                        }
                        break;
                    case 12:
                        procentualMatchInfo = this.nullableProcentualMatchInfoEntityAdapter.fromJson(reader);
                        break;
                    case 13:
                        profileQuestions = this.nullableListOfProfileQuestionEntityAdapter.fromJson(reader);
                        break;
                    case 14:
                        profileDetails = this.nullableListOfProfileDetailEntityAdapter.fromJson(reader);
                        break;
                    case 15:
                        hasAccessToPrivatePhotos = this.booleanAdapter.fromJson(reader);
                        if (hasAccessToPrivatePhotos == null) {
                            throw Util.unexpectedNull("hasAccessToPrivatePhotos", "has_access_to_private_photos", reader);
                        }
                        // -32769 is ~32768, so this clears bit 15 (has_access_to_private_photos).
                        mask &= -32769;
                        break;
                    case 16:
                        relation = this.relationEntityAdapter.fromJson(reader);
                        if (relation == null) {
                            throw Util.unexpectedNull("relation", "relation", reader);
                        }
                        break;
                    case 17:
                        profileVerified = this.booleanAdapter.fromJson(reader);
                        if (profileVerified == null) {
                            throw Util.unexpectedNull("profileVerified", "profile_verified", reader);
                        }
                        // -131073 is ~131072, so this clears bit 17 (profile_verified).
                        mask &= -131073;
                        break;
                    case 18:
                        social = this.nullableSocialAdapter.fromJson(reader);
                        break;
                    case 19:
                        favoriteSong = this.nullableFavoriteSongAdapter.fromJson(reader);
                        break;
                    case 20:
                        favoriteArtists = this.nullableListOfFavoriteArtistAdapter.fromJson(reader);
                        break;
                    case 21:
                        isTutorial = this.booleanAdapter.fromJson(reader);
                        if (isTutorial == null) {
                            throw Util.unexpectedNull("isTutorial", "is_tutorial", reader);
                        }
                        // -2097153 is ~2097152, so this clears bit 21 (is_tutorial).
                        mask &= -2097153;
                        break;
                    }
                } else {
                    // endObject confirms that the object closed before any result is built.
                    reader.endObject();
                    // All properties with default values were present: call the primary constructor.
                    if (mask == -2260993) {
                        // Both paths check the required values in the order id, name,
                        // procentualMatchTotal, relation, so the error names the first one that is
                        // missing.
                        if (id == null) {
                            throw Util.missingProperty("id", "id", reader);
                        }
                        long idValue = id.longValue();
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        }
                        if (procentualMatchTotal != null) {
                            float matchTotalValue = procentualMatchTotal.floatValue();
                            if (relation != null) {
                                // The three Boolean locals are unboxed here and hold parsed
                                // values, since all three keys were present.
                                return new UserProfile(idValue, name, age, distanceKm, lookingForKeys, interests, relationshipStatus, about, photos, albumPhotos, instagramPhotos, matchTotalValue, procentualMatchInfo, profileQuestions, profileDetails, hasAccessToPrivatePhotos, relation, profileVerified, social, favoriteSong, favoriteArtists, isTutorial);
                            }
                            throw Util.missingProperty("relation", "relation", reader);
                        }
                        throw Util.missingProperty("procentualMatchTotal", "procentual_match_total", reader);
                    }
                    // Reached when any boolean key was absent. For example, with only is_tutorial
                    // missing, the mask is ~(32768+131072) = -163841 and bit 21 is still set.
                    Constructor<UserProfile> constructor = this.constructorRef;
                    if (constructor == null) {
                        // Types must match the target constructor: the 22 property types in order,
                        // then one int mask (22 bits fit in one int), then Util.DEFAULT_CONSTRUCTOR_MARKER.
                        constructor = UserProfile.class.getDeclaredConstructor(Long.TYPE, String.class, Integer.class, Integer.class, List.class, List.class, String.class, String.class, List.class, List.class, List.class, Float.TYPE, ProcentualMatchInfoEntity.class, List.class, List.class, Boolean.TYPE, RelationEntity.class, Boolean.TYPE, Social.class, FavoriteSong.class, List.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.constructorRef = constructor;
                        Intrinsics.checkNotNullExpressionValue(constructor, "UserProfile::class.java.…his.constructorRef = it }");
                    }
                    // 24 slots: the 22 property values in options order, then the mask, then the
                    // marker.
                    Object[] args = new Object[24];
                    if (id == null) {
                        throw Util.missingProperty("id", "id", reader);
                    }
                    // Primitive properties go in boxed; reflection unboxes them to the long, float
                    // and boolean parameter types.
                    args[0] = Long.valueOf(id.longValue());
                    if (name == null) {
                        throw Util.missingProperty("name", "name", reader);
                    }
                    args[1] = name;
                    args[2] = age;
                    args[3] = distanceKm;
                    args[4] = lookingForKeys;
                    args[5] = interests;
                    args[6] = relationshipStatus;
                    args[7] = about;
                    args[8] = photos;
                    args[9] = albumPhotos;
                    args[10] = instagramPhotos;
                    if (procentualMatchTotal != null) {
                        args[11] = Float.valueOf(procentualMatchTotal.floatValue());
                        args[12] = procentualMatchInfo;
                        args[13] = profileQuestions;
                        args[14] = profileDetails;
                        // This may be the FALSE placeholder; if so, bit 15 of the mask is still
                        // set and the constructor uses the property's default instead.
                        args[15] = hasAccessToPrivatePhotos;
                        if (relation != null) {
                            args[16] = relation;
                            args[17] = profileVerified;
                            args[18] = social;
                            args[19] = favoriteSong;
                            args[20] = favoriteArtists;
                            args[21] = isTutorial;
                            // The mask tells the constructor which booleans to default; the
                            // example above passes -163841, defaulting only is_tutorial.
                            args[22] = Integer.valueOf(mask);
                            // The marker parameter only distinguishes this constructor's
                            // signature, so null is passed.
                            args[23] = null;
                            UserProfile newInstance = constructor.newInstance(args);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                            return newInstance;
                        }
                        throw Util.missingProperty("relation", "relation", reader);
                    }
                    throw Util.missingProperty("procentualMatchTotal", "procentual_match_total", reader);
                }
            }
        } catch (Throwable th) {
            // Rethrows IOException, reflection exceptions and Util data errors unchanged instead
            // of wrapping them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserProfile userProfile) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null profile fails at once with a NullPointerException; nullable values need
        // nullSafe().
        Objects.requireNonNull(userProfile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All 22 keys are written, including the three booleans. Reading this output back
        // therefore always takes the primary-constructor path.
        writer.beginObject();
        writer.name("id");
        // Primitive getters are boxed to suit the shared adapters.
        this.longAdapter.toJson(writer, Long.valueOf(userProfile.getId()));
        writer.name("name");
        this.stringAdapter.toJson(writer, userProfile.getName());
        writer.name("age");
        this.nullableIntAdapter.toJson(writer, userProfile.getAge());
        writer.name("distance_km");
        this.nullableIntAdapter.toJson(writer, userProfile.getDistanceKm());
        writer.name("looking_for_keys");
        this.nullableListOfStringAdapter.toJson(writer, userProfile.getLookingForKeys());
        writer.name("interests_keys");
        // The interests property is written under "interests_keys", mirroring the name used when
        // reading.
        this.nullableListOfNullableStringAdapter.toJson(writer, userProfile.getInterests());
        writer.name("relationship_status");
        this.nullableStringAdapter.toJson(writer, userProfile.getRelationshipStatus());
        writer.name("about");
        this.nullableStringAdapter.toJson(writer, userProfile.getAbout());
        writer.name("photos");
        this.nullableListOfPhotoResponseAdapter.toJson(writer, userProfile.getPhotos());
        writer.name("album_photos");
        this.nullableListOfAlbumPhotoAdapter.toJson(writer, userProfile.getAlbumPhotos());
        writer.name("instagram_photos");
        this.nullableListOfInstagramPhotoAdapter.toJson(writer, userProfile.getInstagramPhotos());
        writer.name("procentual_match_total");
        this.floatAdapter.toJson(writer, Float.valueOf(userProfile.getProcentualMatchTotal()));
        writer.name("procentual_match_info");
        this.nullableProcentualMatchInfoEntityAdapter.toJson(writer, userProfile.getProcentualMatchInfo());
        writer.name("profile_questions");
        this.nullableListOfProfileQuestionEntityAdapter.toJson(writer, userProfile.getProfileQuestions());
        writer.name("profile_details");
        this.nullableListOfProfileDetailEntityAdapter.toJson(writer, userProfile.getProfileDetails());
        writer.name("has_access_to_private_photos");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userProfile.getHasAccessToPrivatePhotos()));
        writer.name("relation");
        this.relationEntityAdapter.toJson(writer, userProfile.getRelation());
        writer.name("profile_verified");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userProfile.getProfileVerified()));
        writer.name("social");
        this.nullableSocialAdapter.toJson(writer, userProfile.getSocial());
        writer.name("favorite_song");
        this.nullableFavoriteSongAdapter.toJson(writer, userProfile.getFavoriteSong());
        writer.name("favorite_artists");
        this.nullableListOfFavoriteArtistAdapter.toJson(writer, userProfile.getFavoriteArtists());
        writer.name("is_tutorial");
        // The getter for is_tutorial is isTutorial(), not a get-prefixed name.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userProfile.isTutorial()));
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked, erased cast lets any Throwable escape without being declared. The return
        // type exists only so callers can write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
