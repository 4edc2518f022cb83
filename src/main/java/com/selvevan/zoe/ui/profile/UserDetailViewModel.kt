/*
 * Turns a user id or a ready profile view from the screen's saved state into observable profile
 * data, and turns clicks on photos, Instagram items and top artists into one-shot
 * UserDetailEvents. Every derived LiveData is built in init from userProfile, which is set once
 * from the saved view or after the match request succeeds. Repository calls run through
 * produceState channels whose Loading, Success and Error states drive the progress, toast and
 * snackbar events. The Koin module at the end registers this view model, the host activity's view
 * model and the Spotify repository.
 */
package com.selvevan.zoe.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.business.repository.ReportsRepository
import com.selvevan.zoe.business.repository.SpotifyRepository
import com.selvevan.zoe.business.repository.SpotifyRepositoryImpl
import com.selvevan.zoe.extensions.InstagramPhotosHandler
import com.selvevan.zoe.extensions.produceState
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.SongDetail
import com.selvevan.zoe.model.entity.factory.userProfileView
import com.selvevan.zoe.model.entity.view.Chip
import com.selvevan.zoe.model.entity.view.FavoriteArtistView
import com.selvevan.zoe.model.entity.view.InstagramPhotoView
import com.selvevan.zoe.model.entity.view.ProfileDetailView
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.model.entity.view.UserProfileView
import com.selvevan.zoe.model.entity.view.ZoeUserPhotoView
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.zoe.di.modules.UserDetailViewModelDefinition
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import strv.ktools.EventLiveData
import strv.ktools.logMe

/**
 * Saved state must hold either a real extra_profile_id or, with -1, a user_view; otherwise init
 * throws IllegalArgumentException.
 */
class UserDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val preferences: Preferences,
    private val remoteConfig: RemoteConfig,
    private val applicationProperties: ApplicationProperties,
    private val resourceProvider: ResourceProvider,
    private val spotifyRepository: SpotifyRepository,
    private val reportsRepository: ReportsRepository,
    private val matchRepository: MatchRepository,
    private val instagramPhotosHandler: InstagramPhotosHandler,
) : ZoeViewModel() {

    val userProfile = MutableLiveData<UserProfileView?>(null)
    val userId: Long
    val showLikeButtons: MutableLiveData<Boolean>
    val events = EventLiveData<UserDetailEvent>()

    val currentPhotoIndex = MutableLiveData(0)
    val photos: LiveData<List<UserPhotoView>>
    val updatedInstagramPhotos = MutableLiveData<List<UserDetailItemView>>(listOf())
    val isCurrentPhotoPrivate: LiveData<Boolean>

    val reportText: LiveData<String>

    val showDMButton: LiveData<Boolean>

    init {
        // A user id of -1 means the profile view was handed over directly instead of being loaded
        if (savedStateHandle.get<Long?>("extra_profile_id") != -1L) {
            val id = savedStateHandle.get<Long?>("extra_profile_id")
                ?: throw IllegalArgumentException("Either UserDetail or userId has to be defined. UserId is null.")
            // With an id of 42, a fetch for 42 starts and userId becomes 42, while userProfile
            // stays null until the request succeeds.
            loadUserDetail(id)
            userId = id
        } else {
            val userView = savedStateHandle.get<UserProfileView>("user_view")
                ?: throw IllegalArgumentException("Either UserDetail or userId has to be defined. UserDetail is null.")
            // postValue hands the value to the main thread, so userProfile may still read null
            // right after init.
            userProfile.postValue(userView)
            userId = userView.id
        }

        // This LiveData is backed by the saved state under show_cta_buttons, so it defaults to
        // false and values written to it are kept in that state.
        showLikeButtons = savedStateHandle.getLiveData("show_cta_buttons", false)

        this.photos = MediatorLiveData<List<UserPhotoView>>()
            .also { source ->
                source.addSource(userProfile) { userProfileView ->
                    userProfileView?.photos?.let {
                        // A null profile or a null photo list emits nothing, so the last emitted
                        // list stays.
                        source.value = it
                    }
                }
            }

        this.isCurrentPhotoPrivate = MediatorLiveData<Boolean>()
            .also { source ->
                source.addSource(currentPhotoIndex) { index ->
                    index?.let {
                        // Only changes to currentPhotoIndex trigger this, not changes to photos,
                        // and nothing is emitted while photos has no value.
                        photos.value?.get(it)?.private?.let { isPrivate ->
                            source.value = isPrivate
                        }
                    }
                }
            }

        this.reportText = MediatorLiveData<String>()
            .also { source ->
                source.addSource(userProfile) { userProfile ->
                    userProfile?.let {
                        // Indexing stringf gives a function that takes the user's name and
                        // produces the report label.
                        source.value = resourceProvider.stringf[R.string.report_user].invoke(it.name)
                    }
                }
            }

        MediatorLiveData<Boolean>()
            .also { source ->
                source.addSource(userProfile) { user ->
                    user?.let { profile ->
                        source.value = profile.isTutorial
                    }
                }
            }

        this.showDMButton = MediatorLiveData<Boolean>()
            .also { source ->
                source.addSource(userProfile) { user ->
                    user?.let { profile ->
                        source.value = profile.relation.powerlikedHer.not()

                    }
                }
            }
    }

    private fun loadUserDetail(userId: Long) {
        launch {
            // Every state is logged and forwarded to stateController, but only Success turns the
            // match response into a UserProfileView.
            produceState { matchRepository.getMatch(userId) }.consumeEach { state ->
                logMe(state)
                stateController.postValue(state)
                if (state is State.Success) {
                    userProfile.postValue(userProfileView(state.responseData, resourceProvider))
                }
            }
        }
    }

    fun flagUser() {
        launch {
            // Loading, Success and Error each map to one event; only Error is also pushed to
            // stateController.
            produceState { reportsRepository.flagUser(userId) }.consumeEach { state ->
                if (state is State.Loading) {
                    events.publish(UserDetailEvent.ShowProgressDialog(resourceProvider.string[R.string.please_wait]))
                }
                if (state is State.Success) {
                    events.publish(UserDetailEvent.HideProgressAndShowToast(resourceProvider.string[R.string.user_s_content_was_flagged]))
                }
                if (state is State.Error) {
                    stateController.postValue(state)
                    events.publish(UserDetailEvent.HideProgressAndShowSnackBar(resourceProvider.string[R.string.error_message]))
                }
            }
        }
    }

    /**
     * Returns a click handler over this album; indexOf uses equals, so the first equal photo wins
     * and a photo not in the list gives -1.
     */
    fun album(albumPhotos: List<ZoeUserPhotoView>, userProfile: UserProfileView): (ZoeUserPhotoView) -> Unit =
        { entity ->
            events.publish(
                UserDetailEvent.OpenPhotoFullScreen(
                    albumPhotos,
                    albumPhotos.indexOf(entity),
                    userProfile.name
                )
            )
        }

    /**
     * Replaces the Instagram section with a header and a pager whose extra last item is a showMore
     * placeholder.
     */
    fun instagram(userProfile: UserProfileView): (List<ZoeUserPhotoView>) -> Unit = { instagramPhotos ->
        updatedInstagramPhotos.value = listOf(
            UserDetailItemView.Header(
                resourceProvider.string[R.string.instagram_photos]
            ),
            UserDetailItemView.PhotosViewPager(

                instagramPhotos.plus(InstagramPhotoView(showMore = true)),
                { entity ->
                    if (entity.showMore) {
                        // Tapping the placeholder throws IllegalArgumentException if the profile
                        // has no Instagram name.
                        events.publish(
                            UserDetailEvent.OpenInstagramProfile(
                                requireNotNull(userProfile.social?.instagramName)
                            )
                        )
                    } else {
                        // The index is taken from instagramPhotos without the placeholder, so with
                        // three photos the pager shows four items and tapping the second opens
                        // index 1.
                        events.publish(
                            UserDetailEvent.OpenPhotoFullScreen(
                                instagramPhotos,
                                instagramPhotos.indexOf(entity),
                                userProfile.name
                            )
                        )
                    }
                })
        )
    }

    /**
     * Acts as a toggle: a playing song stops; otherwise the artist's preview plays, or, if it has
     * no preview URL, one is fetched first.
     */
    fun topArtists(): (FavoriteArtistView) -> Unit = { artist ->
        if (artist.song.isPlaying.value == true) {
            events.publish(UserDetailEvent.StopMusic(artist.song))
        } else {
            if (artist.previewUrl == null) {
                previewUrl(requireNotNull(artist.id) { "ArtistId has to be defined" })
            } else {
                events.publish(UserDetailEvent.PlayMusic(artist.song))
            }
        }
    }

    /**
     * Needs a stored Spotify access token; only the first track's previewUrl is played, and a
     * response with no tracks or a non-success state publishes nothing.
     */
    private fun previewUrl(artistId: String) {
        launch {
            produceState {
                spotifyRepository.getArtistDetail(
                    requireNotNull(preferences.spotifyAccessToken) { "Spotify token is null" },
                    artistId
                )
            }.consumeEach { state ->
                if (state is State.Success) {
                    state.responseData.tracks.firstOrNull()?.let { track ->
                        events.publish(UserDetailEvent.PlayMusic(SongDetail(track.previewUrl)))
                    }
                }
            }
        }
    }

    /**
     * Returns null when the profile has no details or no entry with this key has a non-empty
     * value.
     */
    fun profileDetail(profileDetail: ProfileDetail, userProfileView: UserProfileView): ProfileDetailView? =
        userProfileView.profileDetails?.filter {
            // Matches on the enum's key.value, and the first match with a value is returned, so
            // duplicate keys with empty values are skipped.
            it.key == profileDetail.key.value
        }?.firstOrNull {
            !it.value.isNullOrEmpty()
        }

    /**
     * Wraps each string as a Chip in one Chips item.
     */
    fun Chips(list: List<String>) =
        UserDetailItemView.Chips(list.map { chip ->
            Chip(chip)
        })

    /**
     * Single-string form of the overload above, giving a Chips item with one chip.
     */
    fun Chips(element: String) =
        UserDetailItemView.Chips(listOf(Chip(element)))
}

/**
 * The profile screen's view models: the fragment's takes its arguments (extra_profile_id) as its
 * saved state; the host activity's holds nothing of its own.
 */
val userDetailModule = module {
    // Koin passes its parameters on to the definition, which builds the fragment's view model.
    viewModel { parameters -> UserDetailViewModelDefinition(this, parameters) }
    viewModel { UserDetailActivityViewModel() }
    // Stands here until spotifyModule (Spotify.kt, with the legacy Spotify connect screen's view
    // models) is in the build; its Retrofit services come from the legacy apiModule (ApiKt.kt).
    single<SpotifyRepository> { SpotifyRepositoryImpl(get(), get(), get(), get(), get()) }
}
