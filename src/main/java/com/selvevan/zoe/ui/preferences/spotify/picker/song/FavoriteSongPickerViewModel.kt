/*
 * Drives the favorite-song picker screen: it exposes the current favorite from the own profile,
 * runs song searches and saves or deletes the chosen song. The UI reads one immutable view state
 * through viewState, and every change goes through MutableStateFlow.update with a data-class copy.
 * Search and save each consume a stream of State values from produceState. Loading sets isLoading
 * to true, Error stores an error kind from toFavoriteSongPickerError, and Success stores new songs
 * or sets songSaved. The picked song lives only in the view state until saveFavoriteSong sends it
 * to the repository.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.song

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.FavoriteMusicRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.core.model.music.Song
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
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
import com.selbevan.thirdparty.spotify.network.SpotifyHttpException

class FavoriteSongPickerViewModel(
    private val profileRepository: ProfileRepository,
    private val spotifyRepository: FavoriteMusicRepository,
    private val eventTracker: EventTracker
) : ViewModel() {

    // Favorite song taken from the freshly loaded own profile
    private val favoriteSongFlow: SharedFlow<Song?> = flow {
        // Loading and Error both map to null, so a collector cannot tell a pending load from a
        // profile without a favorite song. With Eagerly and a replay of 1, the profile is fetched
        // when the ViewModel is created and the latest value goes to every later collector.
        emitAll(profileRepository.getMyProfile(true).data.map { state ->
            when (state) {
                is State.Success -> state.responseData?.favoriteSong
                is State.Error, is State.Loading -> null
            }
        })
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)


    private val mutableViewState = MutableStateFlow(FavoriteSongPickerViewState())
    val viewState: StateFlow<FavoriteSongPickerViewState> = mutableViewState.asStateFlow()

    /**
     * Handle to the running search collection, kept so the next searchSong call can cancel it.
     */
    private var searchJob: Job? = null

    fun getFavoriteSong(): SharedFlow<Song?> = favoriteSongFlow

    /**
     * Only marks the pick in the view state; nothing is sent until saveFavoriteSong.
     */
    fun addSongToFavorites(song: Song) = mutableViewState.update { it.copy(favoriteSong = song) }

    fun clearQuery() = mutableViewState.update { it.copy(query = TextFieldValue()) }

    fun removeFavoriteSong() = mutableViewState.update { it.copy(favoriteSong = null) }

    fun saveFavoriteSong() {
        // Read before launching, so a pick changed after this call does not alter the request.
        val song = mutableViewState.value.favoriteSong
        viewModelScope.launch {
            // No selected song means the favorite song gets deleted
            produceState({
                if (song != null) {
                    spotifyRepository.updateFavoriteSong(song)
                } else {
                    spotifyRepository.deleteFavoriteSong()
                }
            }, { it.toFavoriteSongPickerError() }).consumeEach { saveSongState ->
                when (saveSongState) {
                    is State.Error -> {
                        mutableViewState.update {
                            it.copy(isLoading = false, error = saveSongState.cosmicApiError)
                        }
                    }
                    is State.Loading -> {
                        mutableViewState.update {
                            it.copy(isLoading = true)
                        }
                    }
                    is State.Success -> {
                        // songSaved is only set here and is never reset in this class, and the
                        // analytics event is tracked only on success, after the state update.
                        mutableViewState.update {
                            it.copy(isLoading = false, songSaved = true)
                        }
                        eventTracker.trackEvent(AnalyticsEvent.EditProfileMySongAdded)
                    }
                }
            }
        }
    }

    fun searchSong(query: TextFieldValue) {
        // Each call cancels the previous search collection, so only the latest query sets
        // songs. Saving and searching share isLoading.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            produceState({
                spotifyRepository.searchForSongs(query.text)
            }, { it.toFavoriteSongPickerError() }).consumeEach { searchResultState ->
                when (searchResultState) {
                    is State.Error -> {
                        mutableViewState.update {
                            it.copy(isLoading = false, error = searchResultState.cosmicApiError)
                        }
                    }
                    is State.Loading -> {
                        mutableViewState.update {
                            it.copy(isLoading = true)
                        }
                    }
                    is State.Success -> {
                        mutableViewState.update {
                            // Replaces the whole list with the latest results rather than
                            // appending to it.
                            it.copy(isLoading = false, songs = searchResultState.responseData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the text only and starts no search; callers must call searchSong to get new results.
     */
    fun updateQuery(query: TextFieldValue) {
        mutableViewState.update {
            it.copy(query = query)
        }
    }
}

/**
 * Maps any failure from the produceState work into the picker's error kinds: a
 * SpotifyHttpException becomes SpotifyError and every other exception becomes UnknownError.
 */
fun Exception.toFavoriteSongPickerError(): FavoriteSongPickerError {
    return when (this) {
        is SpotifyHttpException -> FavoriteSongPickerError.SpotifyError
        else -> FavoriteSongPickerError.UnknownError
    }
}
