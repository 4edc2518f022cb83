/*
 * Backs a screen for picking favorite artists: the view state holds the query, the search results,
 * the edited list of favorites, a loading flag, an error and a saved flag. Searches and the save
 * call both run through produceState, and each Loading, Success or Error step is folded into the
 * view state. The profile's stored favorites come out as a separate shared flow, and nothing in
 * this class copies them into the view state's list. Add, remove and replace calls edit that list
 * locally until saveArtists sends it.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.artist

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.FavoriteMusicRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.music.Artist
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoriteArtistsPickerViewModel(
    profileRepository: ProfileRepository,
    private val spotifyRepository: FavoriteMusicRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the UI gets a read-only view of it.
     */
    private val _viewState = MutableStateFlow(FavoriteArtistsPickerViewState())
    val viewState: StateFlow<FavoriteArtistsPickerViewState> = _viewState.asStateFlow()

    /**
     * Keeps the running search so the next searchArtists call can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * Loading and Error both map to an empty list, and artists without an id are dropped. The flow
     * is started eagerly with one value replayed, so a late collector still gets the latest list.
     */
    val favoriteArtists: SharedFlow<List<Artist>> = flow {
        emitAll(profileRepository.getMyProfile(true).data.map { state ->
            when (state) {
                is State.Success -> state.responseData?.favoriteArtists?.filter { artist -> artist.id != null }.orEmpty()
                is State.Loading -> emptyList()
                is State.Error -> emptyList()
            }
        })
    }.shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * Resets only the query text; the last search results stay in the state.
     */
    fun clearQuery() = _viewState.update { it.copy(query = TextFieldValue()) }

    fun updateQuery(query: TextFieldValue) = _viewState.update { it.copy(query = query) }

    fun saveArtists() {
        viewModelScope.launch {
            // Sends the edited favorites list as it is in the view state when the block runs, not
            // the profile's stored list.
            produceState { spotifyRepository.updateFavoriteArtists(_viewState.value.favoriteArtists) }
                .consumeEach { state ->
                    when (state) {
                        is State.Loading -> _viewState.update { it.copy(isLoading = true) }
                        is State.Success -> _viewState.update { it.copy(isLoading = false, artistsSaved = true) }
                        is State.Error -> _viewState.update { it.copy(isLoading = false, error = state.cosmicApiError) }
                    }
                }
        }
    }

    /**
     * Each call cancels the previous search, so only the latest query sets artists.
     */
    fun searchArtists(query: TextFieldValue) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            produceState { spotifyRepository.searchForArtists(query.text) }.consumeEach { state ->
                when (state) {
                    is State.Loading -> _viewState.update { it.copy(isLoading = true) }
                    is State.Success -> _viewState.update { it.copy(artists = state.responseData, isLoading = false) }
                    is State.Error -> _viewState.update { it.copy(isLoading = false, error = state.cosmicApiError) }
                }
            }
        }
    }

    /**
     * Replaces the whole list and also clears isLoading.
     */
    fun updateFavoriteArtists(artists: List<Artist>) = _viewState.update {
        it.copy(favoriteArtists = artists, isLoading = false)
    }

    fun addArtistToFavorites(artist: Artist) {
        // Artists are matched by equals, so adding B to [A, B] changes nothing, while adding C
        // gives [A, B, C].
        val artists = viewState.value.favoriteArtists.toMutableList()
        if (!artists.contains(artist)) {
            artists.add(artist)
            _viewState.update { it.copy(favoriteArtists = artists) }
        }
    }

    fun removeFavoriteArtist(artist: Artist) {
        val artists = viewState.value.favoriteArtists.toMutableList()
        // Removes only the first equal entry; if none matches, the copied list equals the old one
        // and StateFlow emits nothing new.
        artists.remove(artist)
        _viewState.update { it.copy(favoriteArtists = artists) }
    }

}
