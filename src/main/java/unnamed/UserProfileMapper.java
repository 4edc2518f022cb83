/*
 * Turns a CardItem into a UserProfileView for display. userProfile is the entry point: it
 * localizes distance, relationship status, looking-for and interests, maps the photos, album
 * photos and Instagram photos, and builds the music entries. It then calls profileDetails, which
 * asks profileDetailView for each attribute in a fixed order and keeps only those that have a
 * title. Localized text comes from the given ResourceProvider, which distance casts to
 * StringResolver.
 */
package unnamed;

import com.selvevan.zoe.R;

import java.util.ArrayList;
import java.util.List;

public abstract class UserProfileMapper {
    /**
     * Returns null when the profile has no distance. Metric mode formats distanceKm unrounded with
     * the kilometres string; otherwise the miles string gets a whole number from getDistanceMiles.
     */
    public static final String distance(CardItem cardItem, boolean useMetric, ResourceProvider resourceProvider) {
        AccountScreens.checkNotNullParameter(cardItem, "<this>");
        AccountScreens.checkNotNullParameter(resourceProvider, "resourceProvider");
        ProfileInfo profileInfo = cardItem.profile;
        String str = null;
        if (profileInfo.distance != null) {
            if (useMetric) {
                StringResolver stringResolver = (StringResolver) resourceProvider;
                str = ((LocalizableString) stringResolver.localizer.localizableString(R.string.kilomentres_away)).format(new Object[]{profileInfo.distance != null ? profileInfo.distance.distanceKm : null});
            } else {
                StringResolver stringResolver2 = (StringResolver) resourceProvider;
                str = ((LocalizableString) stringResolver2.localizer.localizableString(R.string.miles_away)).format(getDistanceMiles(cardItem));
            }
        }
        return str;
    }

    private static final Integer getDistanceMiles(CardItem cardItem) {
        DistanceInfo distanceInfo = cardItem.profile.distance;
        if (distanceInfo != null) {
            // 0.621371192 miles per kilometre, rounded to the nearest whole number. For example,
            // 16.09 km gives 9.998, which rounds to 10.
            return Integer.valueOf(coroutines.roundToInt(distanceInfo.distanceKm * 0.621371192d));
        }
        return null;
    }

    /**
     * Returns null when the field has no detail definition or no title, and the caller then leaves
     * it out. A null value still yields an entry, with null value text.
     */
    private static final ProfileDetailView profileDetailView(ProfileField2 field, String value, ResourceProvider resourceProvider) {
        ProfileField profileDetail = ProfileDetailUtils.profileDetail(field);
        if (profileDetail == null) {
            return null;
        }
        String title = profileDetail.getTitle(resourceProvider);
        if (title == null) {
            return null;
        }
        String str = null;
        if (value != null) {
            ProfileField profileDetail2 = ProfileDetailUtils.profileDetail(field);
            if (profileDetail2 != null) {
                str = profileDetail2.getValue(value, resourceProvider);
            }
        }
        return new ProfileDetailView(field, title, str);
    }

    /**
     * Entries come out in a fixed order: gender, sexuality, alcohol, body, eyes, hair, piercings,
     * tattoo, smoking, zodiac sign.
     */
    private static final List<ProfileDetailView> profileDetails(CardItem cardItem, ResourceProvider resourceProvider) {
        ProfileInfo profileInfo = cardItem.profile;
        DetailListBuilder details = new DetailListBuilder();
        ProfileDetailView profileDetailView = profileDetailView(ProfileField2.GENDER, profileInfo.gender, resourceProvider);
        if (profileDetailView != null) {
            details.add(profileDetailView);
        }
        ProfileDetailView profileDetailView2 = profileDetailView(ProfileField2.SEXUALITY, profileInfo.sexuality, resourceProvider);
        if (profileDetailView2 != null) {
            details.add(profileDetailView2);
        }
        ProfileDetailView profileDetailView3 = profileDetailView(ProfileField2.ALCOHOL, profileInfo.alcohol, resourceProvider);
        if (profileDetailView3 != null) {
            details.add(profileDetailView3);
        }
        ProfileDetailView profileDetailView4 = profileDetailView(ProfileField2.BODY, profileInfo.body, resourceProvider);
        if (profileDetailView4 != null) {
            details.add(profileDetailView4);
        }
        ProfileDetailView profileDetailView5 = profileDetailView(ProfileField2.EYES, profileInfo.eyes, resourceProvider);
        if (profileDetailView5 != null) {
            details.add(profileDetailView5);
        }
        ProfileDetailView profileDetailView6 = profileDetailView(ProfileField2.HAIR, profileInfo.hair, resourceProvider);
        if (profileDetailView6 != null) {
            details.add(profileDetailView6);
        }
        ProfileField2 piercingsField = ProfileField2.PIERCINGS;
        PiercingState piercingState = profileInfo.piercings;
        // The piercings flag becomes "true" or "false" so it can pass through the same
        // string-based value lookup. Missing state passes null.
        ProfileDetailView profileDetailView7 = profileDetailView(piercingsField, piercingState == null ? null : String.valueOf(piercingState.hasPiercings), resourceProvider);
        if (profileDetailView7 != null) {
            details.add(profileDetailView7);
        }
        ProfileField2 tattooField = ProfileField2.TATTOO;
        TattooState tattooState = profileInfo.tattoo;
        ProfileDetailView profileDetailView8 = profileDetailView(tattooField, tattooState == null ? null : String.valueOf(tattooState.hasTattoos), resourceProvider);
        if (profileDetailView8 != null) {
            details.add(profileDetailView8);
        }
        ProfileDetailView profileDetailView9 = profileDetailView(ProfileField2.SMOKING, profileInfo.smoking, resourceProvider);
        if (profileDetailView9 != null) {
            details.add(profileDetailView9);
        }
        ProfileDetailView profileDetailView10 = profileDetailView(ProfileField2.ZODIAC_SIGN, profileInfo.zodiacSign, resourceProvider);
        if (profileDetailView10 != null) {
            details.add(profileDetailView10);
        }
        AccountScreens.finishBuilder(details);
        return details;
    }

    /**
     * Builds the full profile view. A missing name becomes "", and city, description, distance and
     * relationship status may stay null. A missing looking-for, interests or artists list becomes
     * the shared empty list.
     */
    public static final UserProfileView userProfile(CardItem cardItem, boolean useMetric, ResourceProvider resourceProvider, boolean ownProfile, PhotoOrigin origin, Config config, boolean blurPhotos) {
        AccountScreens.checkNotNullParameter(cardItem, "userProfile");
        AccountScreens.checkNotNullParameter(resourceProvider, "resourceProvider");
        AccountScreens.checkNotNullParameter(origin, "origin");
        AccountScreens.checkNotNullParameter(config, "properties");
        ProfileInfo profileInfo = cardItem.profile;
        String name = profileInfo.name;
        if (name == null) {
            name = "";
        }
        long id = cardItem.id;
        String relationshipStatus;
        List list;
        List list2;
        Age age = profileInfo.age;
        // A missing age stays a null reference rather than becoming the text "null".
        String valueOf = age != null ? String.valueOf(age.value) : null;
        String city = profileInfo.city;
        if (city == null) {
            city = null;
        }
        String distance = distance(cardItem, useMetric, resourceProvider);
        boolean online = cardItem.online;
        ProfileRelations profileRelations = cardItem.relations;
        String relationshipStatusKey = profileInfo.relationshipStatus;
        if (relationshipStatusKey != null) {
            // Localized only when a key is present.
            relationshipStatus = ProfileField.RelationshipStatus.getValue(relationshipStatusKey, resourceProvider);
        } else {
            relationshipStatus = null;
        }
        EmptyLists emptyList = EmptyLists.INSTANCE;
        List lookingFor = profileInfo.lookingFor;
        if (lookingFor != null) {
            ArrayList arrayList = new ArrayList();
            for (LookingFor item : (Iterable<LookingFor>) lookingFor) {
                // Entries whose localization returns null are dropped, so this list can be shorter
                // than the source.
                String value = ProfileField.LookingFor.getValue(item.value, resourceProvider);
                if (value != null) {
                    arrayList.add(value);
                }
            }
            list = arrayList;
        } else {
            list = emptyList;
        }
        List interests = profileInfo.interests;
        if (interests != null) {
            ArrayList arrayList2 = new ArrayList();
            for (Interest interest : (Iterable<Interest>) interests) {
                String value2 = ProfileField.Interests.getValue(interest.value, resourceProvider);
                if (value2 != null) {
                    arrayList2.add(value2);
                }
            }
            list2 = arrayList2;
        } else {
            list2 = emptyList;
        }
        Iterable iterable = (Iterable) cardItem.photos;
        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
        for (Photo photo : (Iterable<Photo>) iterable) {
            // Each photo gets the owner's name, the relations, the own-profile flag, the origin
            // and the blur flag.
            arrayList3.add(PhotoMapper.userPhotoView(photo, name, cardItem.relations, ownProfile, origin, blurPhotos));
        }
        Iterable iterable2 = (Iterable) cardItem.albumPhotos;
        ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2));
        for (Photo photo : (Iterable<Photo>) iterable2) {
            arrayList4.add(PhotoMapper.albumPhoto(photo));
        }
        List instagramPhotos = cardItem.instagramPhotos;
        Iterable iterable3 = (Iterable) instagramPhotos;
        ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(iterable3));
        for (InstagramPhoto instagramPhoto : (Iterable<InstagramPhoto>) iterable3) {
            arrayList5.add(PhotoMapper.instagramPhoto(instagramPhoto));
        }
        AppConfig appConfig = (AppConfig) config;
        int size = instagramPhotos.size();
        // Caps Instagram photos at appConfig.minSdkVersion entries. With 12 photos and a cap of 9,
        // the first 9 are kept; with 5 photos, all 5 are kept. The result is a subList view of the
        // mapped list.
        List subList = arrayList5.subList(0, appConfig.minSdkVersion <= size ? appConfig.minSdkVersion : size);
        MediaInfo mediaInfo = cardItem.media;
        String description = mediaInfo.description;
        if (description == null) {
            description = null;
        }
        MusicInfo musicInfo = mediaInfo.music;
        // Passes a null song when there is no music info.
        FavoriteSong favoriteSong = MusicMapper.favoriteSong(musicInfo != null ? musicInfo.song : null);
        List artists;
        List favoriteArtists;
        if (musicInfo != null && (artists = musicInfo.artists) != null) {
            ArrayList arrayList6 = new ArrayList();
            for (Artist artist : (Iterable<Artist>) artists) {
                FavoriteArtistView favoriteArtist = MusicMapper.favoriteArtist(artist);
                if (favoriteArtist != null) {
                    arrayList6.add(favoriteArtist);
                }
            }
            // Artists that map to null are dropped, and the rest are sorted with
            // CoverUrlComparator.
            favoriteArtists = CollectionOps.sortedWith(new CoverUrlComparator(), arrayList6);
        } else {
            favoriteArtists = emptyList;
        }
        return new UserProfileView(new UserId(id), name, valueOf, city, distance, online, relationshipStatus, list, list2, profileRelations, ownProfile, arrayList3, arrayList4, subList, description, favoriteSong, favoriteArtists, profileDetails(cardItem, resourceProvider));
    }
}
