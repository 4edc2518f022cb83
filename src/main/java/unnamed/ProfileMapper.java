/*
 * Converts a ProfileSocialDTO into a SocialProfile. The Facebook and Instagram values are copied
 * as they are. When a Spotify section exists, its optional song becomes a Song and its artist list
 * becomes ArtistModel entries, all wrapped in a SpotifyInfo with the Spotify username.
 */
package unnamed;

import com.selbevan.api.profile.ProfileSocialDTO;
import com.selbevan.api.profile.ProfileSpotifyDTO;
import com.selbevan.api.spotify.ArtistDTO;
import com.selbevan.api.spotify.SongDTO;

import java.util.ArrayList;
import java.util.List;

public final class ProfileMapper {

    public final ValuePair converters;

    public ProfileMapper(ValuePair converters) {
        this.converters = converters;
    }

    public final SocialProfile mapProfile(ProfileSocialDTO profile) {
        Checks.checkParameterNotNull(profile, "from");
        Song song = null;
        SpotifyInfo spotifyInfo = null;
        String str = profile.instagram;
        if (str == null) {
            str = null;
        }
        ProfileSpotifyDTO profileSpotifyDTO = profile.spotify;
        // A missing Spotify section leaves spotifyInfo null; a missing song leaves song null
        // inside the SpotifyInfo.
        if (profileSpotifyDTO != null) {
            SongDTO songDto = profileSpotifyDTO.song;
            if (songDto != null) {
                song = new Song(songDto.id, songDto.uri, songDto.name, songDto.artist, songDto.coverUrl, songDto.previewUrl);
            }
            List artists = profileSpotifyDTO.artists;
            List list;
            // The new list is presized from the artist collection, and a null artist list becomes
            // the shared empty list rather than null.
            if (artists != null) {
                Iterable iterable = (Iterable) artists;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                list = arrayList;
                for (ArtistDTO artist : (Iterable<ArtistDTO>) iterable) {
                    // Every artist element is null-checked, so a null entry throws instead of
                    // being skipped.
                    Checks.checkParameterNotNull(artist, "from");
                    arrayList.add(new ArtistModel(artist.id, artist.name, artist.uri, artist.genre, artist.coverUrl));
                }
            } else {
                list = EmptyListImpl.INSTANCE;
            }

            spotifyInfo = new SpotifyInfo(profileSpotifyDTO.username, song, list);
        }
        return new SocialProfile(profile.facebook, str, spotifyInfo);
    }

}
