/*
 * Reads the current favorite artists from the holder and pushes them to the API as one
 * FavoriteArtistsUpdateDTO through the repository implementation.
 */
package unnamed

import com.selbevan.api.spotify.ArtistDTO
import com.selbevan.api.spotify.FavoriteArtistsUpdateDTO

import java.util.ArrayList

class FavoriteArtistsSyncLambda(
    private val sessionHolder: FavoriteArtistsHolder,
) {

    suspend operator fun invoke() {
        val repository = sessionHolder.repository
        // The state is read once, so changes made during the request are not part of this update.
        val state = sessionHolder.state.value
        val artists = state.artists

        // If the repository is any other type, the cast throws ClassCastException.
        val repositoryImpl = repository as ArtistsRepositoryImpl

        // Maps the favorite artists to their API form and sends them in one update.
        val list = ArrayList<ArtistDTO>(CollectionUtils.sizeOrDefault(artists))
        for (artist in artists) {
            list.add(ArtistDTO(artist.id, artist.name, artist.imageUrl, artist.url, artist.genres))
        }
        val dto = FavoriteArtistsUpdateDTO(list)
        repositoryImpl.api.updateFavoriteArtists(dto)
    }
}
