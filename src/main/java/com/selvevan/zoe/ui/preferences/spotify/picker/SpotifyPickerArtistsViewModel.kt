/*
 * Lets the user pick favorite artists from their Spotify top artists. The signed-in profile's
 * favorite artists feed `favoriteArtists`. Each change builds a new paged listing in which
 * favorites start selected. `artistItemViews` and `pagedState` always follow the latest listing. A
 * Spotify error refreshes the token and reloads the listing, and `saveArtists` sends the selected
 * artists to the repository before publishing `Finish` or `ApiError`.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.media.spotify.SpotifyConnectionHelper
import com.selvevan.zoe.business.repository.SpotifyRepository
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.factory.artistItemView
import com.selvevan.zoe.model.entity.factory.favoriteArtistRequest
import com.selvevan.zoe.model.entity.view.SelectableArtistItemView
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class SpotifyPickerArtistsViewModel(
    private val spotifyHelper: SpotifyConnectionHelper,
    private val spotifyRepository: SpotifyRepository,
    private val eventTracker: EventTracker,
    private val resourceProvider: ResourceProvider,
    profileFirebase: ProfileFirebase
) : ZoeViewModel() {

    val events = EventLiveData<SpotifyPickerArtistsEvent>()
    val progress = mutableLiveDataOf(false)
    val isRefreshing = mutableLiveDataOf(false)
    /**
     * Favorites without an id are dropped, and a Loading or Error profile state yields null.
     */
    private val favoriteArtists = profileFirebase.currentUser.map {
        when (it) {
            is State.Success -> it.responseData.profileData.favoriteArtists?.filter { artist -> artist.id != null }
            is State.Loading,
            is State.Error -> null
        }
    }

    /**
     * Every emission of `favoriteArtists` creates a new listing rather than updating the old one.
     */
    private val pagedArtists = favoriteArtists.map { favoriteArtists ->
        val favoriteIds = favoriteArtists?.mapNotNull { it.id }?.toSet() ?: setOf()
        spotifyRepository.getUsersTopArtistsMappedListing {
            SelectableArtistItemView(content = it.artistItemView(), isSelected = favoriteIds.contains(it.id))
        }
    }
    val artistItemViews = pagedArtists.switchMap { it.pagedList }
    /**
     * Any state other than Loading ends the pull-to-refresh indicator, whether it is a success or
     * an error.
     */
    val pagedState = pagedArtists.switchMap { it.stateLiveData }.doOnNext {
        when (it) {
            is PagedState.Loading -> {
            }
            else -> isRefreshing.postValue(false)
        }
        when (it) {
            is PagedState.Error -> {
                when (it.error) {
                    is ZoeApiError.SpotifyError -> {
                        // Refresh the Spotify token, then reload the listing once authorized
                        launch {
                            // Each state of the token refresh is mirrored into `stateController`,
                            // so the screen shows its progress.
                            produceState { spotifyHelper.refreshSpotify() }.consumeEach { state ->
                                stateController.postValue(state)
                                when (state) {
                                    is State.Success -> {
                                        isRefreshing.postValue(true)
                                        // The current listing is reloaded with the refreshed
                                        // token, and `isRefreshing` is set first so the indicator
                                        // shows during the reload.
                                        pagedArtists.getValueNotNull().refresh()
                                    }
                                }
                                when (state) {
                                    is State.Error -> {
                                        events.publish(SpotifyPickerArtistsEvent.ApiError(state.zoeApiError))
                                    }
                                }
                            }
                        }
                    }
                    else -> events.publish(SpotifyPickerArtistsEvent.ApiError(it.error))
                }
            }
        }
    }

    fun saveArtists() {
        launch {
            produceState {
                // Items whose `isSelected` is null count as unselected; if no list is loaded yet,
                // an empty list is sent.
                artistItemViews.value?.filter { it.isSelected.value ?: false }
                        .orEmpty().map { it.content }.map { it.favoriteArtistRequest() }.let {
                            spotifyRepository.updateFavoriteArtists(it)
                        }
            }.consumeEach {
                when (it) {
                    is State.Loading -> progress.value = true
                    is State.Success -> {
                        eventTracker.trackSimple("spotify_artists_set")
                        // `progress` is not cleared on success.
                        events.publish(SpotifyPickerArtistsEvent.Finish)
                    }
                    is State.Error -> {
                        progress.value = false
                        // On failure the error is both shown through `stateController` and
                        // published as an event.
                        stateController.value = errorState(it.zoeApiError)
                        events.publish(SpotifyPickerArtistsEvent.ApiError(it.zoeApiError))
                    }
                }
            }
        }
    }
}
