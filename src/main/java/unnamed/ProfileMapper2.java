/*
 * Converts a MyProfile2 view into a MyProfile domain object by reading its profile data,
 * verification and search preference sections. Nullable nested lists become EmptyList.INSTANCE,
 * and present lists map element by element into presized ArrayLists. Missing detail keys turn into
 * null fields. The helper methods convert the travel location, favorite song and favorite artists,
 * and toMyProfile calls them only for values that are not null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileMapper2 {

    public static final MyProfile toMyProfile(MyProfile2 myProfileView) {
        // The call fails at once when the view is null.
        Intrinsics.checkNotNullParameter(myProfileView, "<this>");
        List<PhotoView2> photos = myProfileView.getPhotos();
        List emptyList = EmptyList.INSTANCE;
        List list;
        if (photos != null) {
            // collectionSizeOrDefault presizes the list to the source's size, so it does not grow
            // while filling.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos));
            for (PhotoView2 item : photos) {
                destination.add(PhotoMapper.toProfilePhoto(item));
            }
            list = destination;
        } else {
            list = emptyList;
        }
        String name = myProfileView.getProfileData().getName();
        // A null name fails here, so the mapped profile always has a name.
        Intrinsics.checkNotNullParameter(name, "value");
        String about = myProfileView.getProfileData().getAbout();
        String birthday = myProfileView.getProfileData().getBirthday();
        // A narrowing cast turns the age value into an int before it is wrapped in Age.
        int age = (int) myProfileView.getProfileData().getAge();
        String relationship = myProfileView.getProfileData().getRelationshipStatus();
        // getProfileDetailKeys is read again for each attribute, and each read is null-checked
        // separately; a missing object yields null for that attribute.
        ProfileDetailKeys sexualityKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String sexuality = sexualityKeys != null ? sexualityKeys.getSexuality() : null;
        ProfileDetailKeys genderKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String gender = genderKeys != null ? genderKeys.getGender() : null;
        List<String> lookingForKeys = myProfileView.getProfileData().getLookingForKeys();
        List lookingFor;
        if (lookingForKeys != null) {
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lookingForKeys));
            for (String key : lookingForKeys) {
                // Every lookingFor key is checked for null before it is wrapped, so one null entry
                // aborts the whole mapping.
                Intrinsics.checkNotNullParameter(key, "value");
                destination.add(new LookingFor(key));
            }
            lookingFor = destination;
        } else {
            lookingFor = emptyList;
        }
        List<String> interestsKeys = myProfileView.getProfileData().getInterestsKeys();
        List interests;
        if (interestsKeys != null) {
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interestsKeys));
            for (String key : interestsKeys) {
                Intrinsics.checkNotNullParameter(key, "value");
                destination.add(new Interest(key));
            }
            interests = destination;
        } else {
            interests = emptyList;
        }
        ProfileDetailKeys eyesKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String eyes = eyesKeys != null ? eyesKeys.getEyes() : null;
        ProfileDetailKeys hairKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String hair = hairKeys != null ? hairKeys.getHair() : null;
        ProfileDetailKeys bodyKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String body = bodyKeys != null ? bodyKeys.getBody() : null;
        ProfileDetailKeys tattooKeys = myProfileView.getProfileData().getProfileDetailKeys();
        Boolean tattoo = tattooKeys != null ? tattooKeys.getTattoo() : null;
        // Tattoo and piercing are wrapped only when the flag is present, so null stays null
        // instead of becoming false.
        TattooState tattooState = tattoo != null ? new TattooState(tattoo.booleanValue()) : null;
        ProfileDetailKeys piercingKeys = myProfileView.getProfileData().getProfileDetailKeys();
        Boolean piercing = piercingKeys != null ? piercingKeys.getPiercing() : null;
        PiercingState piercingState = piercing != null ? new PiercingState(piercing.booleanValue()) : null;
        ProfileDetailKeys alcoholKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String alcohol = alcoholKeys != null ? alcoholKeys.getAlcohol() : null;
        ProfileDetailKeys smokingKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String smoking = smokingKeys != null ? smokingKeys.getSmoking() : null;
        ProfileDetailKeys zodiacKeys = myProfileView.getProfileData().getProfileDetailKeys();
        String zodiac = zodiacKeys != null ? zodiacKeys.getZodiacSign() : null;
        // The verification chain is read without null checks, so each link must be present.
        String verification = myProfileView.getVerification().getPhoto().getStatus().value;
        SocialLinks social = myProfileView.getProfileData().getSocial();
        String instagram = social != null ? social.getInstagramName() : null;
        List<InstagramPhotoView> instagramPhotos = myProfileView.getProfileData().getInstagramPhotos();
        List instagramPhotoList;
        if (instagramPhotos != null) {
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instagramPhotos));
            for (InstagramPhotoView photo : instagramPhotos) {
                destination.add(PhotoMapper.toInstagramPhoto(photo));
            }
            instagramPhotoList = destination;
        } else {
            instagramPhotoList = emptyList;
        }
        FavoriteSong favoriteSong = myProfileView.getProfileData().getFavoriteSong();
        Song song = favoriteSong != null ? toSong(favoriteSong) : null;
        List artists = emptyList;
        List<FavoriteArtistView> favoriteArtists = myProfileView.getProfileData().getFavoriteArtists();
        if (favoriteArtists != null) {
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteArtists));
            // The artists variable points at the list before it is filled, so it ends up holding
            // every converted artist.
            artists = destination;
            for (FavoriteArtistView artist : favoriteArtists) {
                destination.add(toArtist(artist));
            }
        }
        // Privacy settings take privateMode, hideAge and hideDistance unchanged from the profile
        // data.
        PrivacySettings privacySettings = new PrivacySettings(myProfileView.getProfileData().getPrivateMode(), myProfileView.getProfileData().getHideAge(), myProfileView.getProfileData().getHideDistance());
        Integer minAge = myProfileView.getSearchPreference().getMinAge();
        Integer maxAge = myProfileView.getSearchPreference().getMaxAge();
        Integer distance = myProfileView.getSearchPreference().getDistance();
        GeoPoint travelLocation = myProfileView.getSearchPreference().getTravelLocation();
        // The travel location is converted only when one is set; otherwise SearchPreferences gets
        // null.
        TravelLocation newTravelLocation = travelLocation != null ? toNewTravelLocation(travelLocation) : null;
        Boolean verifiedProfiles = myProfileView.getSearchPreference().getVerifiedProfiles();
        SearchPreferences searchPreferences = new SearchPreferences(minAge, maxAge, distance, newTravelLocation, verifiedProfiles);
        Age profileAge = new Age(age);
        return new MyProfile(list, about, name, birthday, profileAge, relationship, sexuality, gender, lookingFor, interests, eyes, hair, body, tattooState, piercingState, alcohol, smoking, zodiac, verification, instagram, instagramPhotoList, song, artists, privacySettings, searchPreferences);
    }

    public static final TravelLocation toNewTravelLocation(GeoPoint $this$toNewTravelLocation) {
        Intrinsics.checkNotNullParameter($this$toNewTravelLocation, "<this>");
        // Latitude and longitude are copied in the same order.
        return new TravelLocation($this$toNewTravelLocation.getLatitude(), $this$toNewTravelLocation.getLongitude());
    }

    public static final Song toSong(FavoriteSong $this$toSong) {
        Intrinsics.checkNotNullParameter($this$toSong, "<this>");
        // Arguments are passed in getter order: id, uri, name, artist, cover URL and preview URL.
        return new Song($this$toSong.getId(), $this$toSong.getUri(), $this$toSong.getName(), $this$toSong.getArtist(), $this$toSong.getCoverUrl(), $this$toSong.getPreviewUrl());
    }

    public static final ArtistModel toArtist(FavoriteArtistView $this$toArtist) {
        Intrinsics.checkNotNullParameter($this$toArtist, "<this>");
        String id = $this$toArtist.getId();
        String uri = $this$toArtist.getUri();
        String name = $this$toArtist.getName();
        String coverUrl = $this$toArtist.getCoverUrl();
        String genres = $this$toArtist.getGenre();
        // The ArtistModel constructor takes name before uri and genre before coverUrl, which
        // differs from the order the getters are read.
        return new ArtistModel(id, name, uri, genres, coverUrl);
    }
}
