/*
 * Turns the signed-in user's profile stream into the rows of the preferences screen and sends row
 * taps out as one-shot events. Each profile emission passes through items, which mirrors the state
 * into stateController and rebuilds the whole list, so each click lambda captures the profile of
 * that emission. Most row handlers publish a PreferencesEvent on events for the screen to act on.
 * The Spotify connect row goes through SpotifyConnectionHelper and ConnectSpotifyAction instead,
 * which publish back onto the same events. The send methods launch coroutines that post repository
 * results into stateController, and a successful Instagram auth-code result chains into a token
 * update.
 */
package com.selvevan.zoe.ui.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.media.spotify.SpotifyConnectionHelper
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.MyProfile
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import com.selvevan.zoe.model.entity.view.preferenceEntry
import com.selvevan.zoe.model.entity.view.preferenceSectionTitle
import com.selvevan.zoe.model.entity.view.preferenceSocialMedia
import com.selvevan.zoe.model.entity.view.preferenceVerification
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

internal class PreferencesViewModel(
    profileFirebase: ProfileFirebase,
    private val resources: ResourceProvider,
    private val instagramRepository: InstagramRepository,
    private val spotifyHelper: SpotifyConnectionHelper,
    private val remoteLogger: RemoteLogger,
    private val remoteConfig: RemoteConfig
) : ZoeViewModel() {

    /**
     * Exposed so the screen can observe the raw profile state; items is derived from this same
     * source.
     */
    internal val profileData: LiveData<State<MyProfile>> = profileFirebase.currentUser

    /**
     * Transformations.map recomputes this on the main thread for each profileData emission while
     * it is observed. The state is posted to stateController first, so loading and error still
     * reach the screen even though the list then stays empty.
     */
    internal val items: LiveData<List<PreferenceItemView>> = Transformations.map(profileData) { profileState ->
        stateController.postValue(profileState)

        // Loading and Error fall through with this empty list, so the screen shows no rows until a
        // Success arrives.
        var itemList: List<PreferenceItemView> = emptyList()
        when (profileState) {
            is State.Loading, is State.Error -> Unit
            is State.Success -> {
                val profile = profileState.responseData

                // Mutable because a verification row chosen by status is appended below.
                val profileSectionList = mutableListOf(
                    preferenceSectionTitle(resources.getString()[R.string.profile]),
                    preferenceEntry(resources.getString()[R.string.personal_info]) { onPersonalInfoClick() },
                    preferenceEntry(resources.getString()[R.string.about]) { onAboutClick(profile) }
                )

                // Each listed status maps to a title, icon and click target. PENDING shows a
                // loading row whose tap only reports the pending state, and VERIFIED has a no-op
                // click. NA, FAILED and DECLINED pass isLoading = false plus an extra positional
                // true.
                when (profile.verification.status) {
                    VerificationStatus.PENDING -> {
                        profileSectionList.add(
                            preferenceVerification(
                                title = resources.getString()[R.string.verification_pending],
                                iconId = R.drawable.ic_pending,
                                isLoading = true,
                                clickListener = ::onVerificationPendingClick
                            )
                        )
                    }
                    VerificationStatus.VERIFIED -> {
                        profileSectionList.add(
                            preferenceVerification(
                                title = resources.getString()[R.string.verified],
                                iconId = R.drawable.ic_check_green,
                                clickListener = {}
                            )
                        )
                    }
                    // NA and FAILED share the icon and click target, both opening verification
                    // with the current profile; only the title differs, and NA passes an empty
                    // title.
                    VerificationStatus.NA -> {
                        profileSectionList.add(
                            preferenceVerification(
                                title = "",
                                iconId = R.drawable.ic_empty_circle,
                                isLoading = false,
                                true,
                                clickListener = { onVerificationRequiredClick(profile) }
                            )
                        )
                    }
                    VerificationStatus.FAILED -> {
                        profileSectionList.add(
                            preferenceVerification(
                                title = resources.getString()[R.string.verification_required],
                                iconId = R.drawable.ic_empty_circle,
                                isLoading = false,
                                true,
                                clickListener = { onVerificationRequiredClick(profile) }
                            )
                        )
                    }
                    // DECLINED opens the rejection screen instead of the verification flow.
                    VerificationStatus.DECLINED -> {
                        profileSectionList.add(
                            preferenceVerification(
                                title = resources.getString()[R.string.verification_rejected],
                                iconId = R.drawable.ic_cross_red,
                                isLoading = false,
                                true,
                                clickListener = { onVerificationRejectedClick(profile) }
                            )
                        )
                    }
                }

                // Photos is always present; the Instagram and Spotify rows are added only when
                // remote config enables them.
                val mediaSectionList = mutableListOf(
                    preferenceSectionTitle(resources.getString()[R.string.media]),
                    preferenceEntry(resources.getString()[R.string.photos]) { onPhotosClick() }
                )

                // run scopes the feature checks to remoteConfig, so
                // isInstagramProfilePhotosEnabled and isSpotifyEnabled resolve on it.
                remoteConfig.run {
                    if (isInstagramProfilePhotosEnabled()) {
                        // A null social block counts as not connected: the safe call makes
                        // instagramId null, isNullOrEmpty returns true, and the connect row is
                        // chosen.
                        val social = profile.profileData.social
                        mediaSectionList.add(
                            if (social?.instagramId.isNullOrEmpty()) {
                                preferenceSocialMedia(
                                    title = resources.getString()[R.string.connect_my_instagram],
                                    subtitle = null,
                                    iconId = null,
                                    clickListener = ::onConnectInstagramClick
                                )
                            } else {
                                preferenceSocialMedia(
                                    title = resources.getString()[R.string.instagram],
                                    subtitle = "@${social?.instagramName}",
                                    iconId = R.drawable.ic_instagram_small,
                                    clickListener = ::onInstagramClick
                                )
                            }
                        )
                    }

                    // Same connect/connected split as Instagram, keyed on spotifyId; tapping the
                    // connected row publishes a disconnect event rather than reconnecting.
                    if (isSpotifyEnabled()) {
                        val social = profile.profileData.social
                        mediaSectionList.add(
                            if (social?.spotifyId.isNullOrEmpty()) {
                                preferenceSocialMedia(
                                    title = resources.getString()[R.string.connect_spotify],
                                    subtitle = null,
                                    iconId = null,
                                    clickListener = ::onSpotifyClick
                                )
                            } else {
                                preferenceSocialMedia(
                                    title = resources.getString()[R.string.spotify],
                                    subtitle = (social?.spotifyName).toString(),
                                    iconId = R.drawable.ic_spotify,
                                    clickListener = ::onSpotifyDisconnectClick
                                )
                            }
                        )
                    }
                }

                // Fixed settings section of five rows, independent of the profile's contents.
                val actionList = listOf(
                    preferenceSectionTitle(resources.getString()[R.string.settings]),
                    preferenceEntry(resources.getString()[R.string.account]) { onAccountClick() },
                    preferenceEntry(resources.getString()[R.string.filter]) { onFilterClick() },
                    preferenceEntry(resources.getString()[R.string.zoe_premium]) { onSubscriptionClick() },
                    preferenceEntry(resources.getString()[R.string.private_photos_access]) { onPrivatePhotosClick() }
                )

                // Sections are concatenated in order. For example, a VERIFIED profile with
                // Instagram enabled and connected and Spotify disabled gives 4 + 3 + 5 = 12 rows.
                itemList = profileSectionList + mediaSectionList + actionList
            }
        }
        itemList
    }

    /**
     * One-shot event stream the screen observes; every click handler and ConnectSpotifyAction
     * publish here.
     */
    internal val events = EventLiveData<PreferencesEvent>()

    /**
     * Navigation handlers publish parameterless screen events, except About, Verification and
     * VerificationRejected, which carry the profile captured when the list was built.
     */
    private fun onPersonalInfoClick() {
        events.publish(PreferencesEvent.OpenScreen.PersonalInfo)
    }

    private fun onAboutClick(profile: MyProfile) {
        events.publish(PreferencesEvent.OpenScreen.About(profile))
    }

    private fun onVerificationPendingClick() {
        events.publish(PreferencesEvent.VerificationPending)
    }

    private fun onVerificationRequiredClick(profile: MyProfile) {
        events.publish(PreferencesEvent.OpenScreen.Verification(profile))
    }

    private fun onVerificationRejectedClick(profile: MyProfile) {
        events.publish(PreferencesEvent.OpenScreen.VerificationRejected(profile))
    }

    private fun onPhotosClick() {
        events.publish(PreferencesEvent.OpenScreen.Photos)
    }

    private fun onConnectInstagramClick() {
        events.publish(PreferencesEvent.OpenScreen.ConnectInstagram)
    }

    private fun onInstagramClick() {
        events.publish(PreferencesEvent.DisconnectInstagram)
    }

    /**
     * Hands a ConnectSpotifyAction to the helper, so the authorization request comes back as an
     * OpenScreen.ConnectSpotify event on this view model.
     */
    private fun onSpotifyClick() {
        spotifyHelper.connect(ConnectSpotifyAction(this))
    }

    private fun onSpotifyDisconnectClick() {
        events.publish(PreferencesEvent.DisconnectSpotify)
    }

    private fun onAccountClick() {
        events.publish(PreferencesEvent.OpenScreen.Account)
    }

    private fun onFilterClick() {
        events.publish(PreferencesEvent.OpenScreen.Filter)
    }

    private fun onSubscriptionClick() {
        events.publish(PreferencesEvent.OpenScreen.Subscription)
    }

    private fun onPrivatePhotosClick() {
        events.publish(PreferencesEvent.OpenScreen.PrivatePhotosAccess)
    }

    /**
     * Collects each state from the channel that produceState returns for the token update and
     * mirrors it to stateController. Only errors produce an event: an ApiError carrying the server
     * error.
     */
    fun sendInstagramToken(instagramToken: String): Job = launch {
        produceState { instagramRepository.updateInstagramToken(instagramToken) }
            .consumeEach {
                stateController.postValue(it)

                if (it is State.Error) events.publish(PreferencesEvent.ApiError(it.zoeApiError))
                if (it is State.Success) {
                }
            }
    }

    /**
     * First step of linking Instagram. Errors here are only logged remotely and are not published
     * as events. A success passes the token from the response to sendInstagramToken.
     */
    internal fun sendInstagramAuthCode(authorizationCode: String) = launch {
        produceState { instagramRepository.sendAuthCode(authorizationCode) }
            .consumeEach {
                stateController.postValue(it)

                if (it is State.Error) remoteLogger.log("Instagram error: ${it.zoeApiError}")
                // Called inside this collection loop, so each Success starts its own token-update
                // job.
                if (it is State.Success) sendInstagramToken(it.responseData.instagramToken)
            }
    }

    /**
     * Mirrors every state of the Spotify code submission to stateController; no event is published
     * here for success or error.
     */
    internal fun sendSpotifyCode(spotifyToken: String) = launch {
        produceState { spotifyHelper.sendSpotifyAuthCode(spotifyToken) }
            .consumeEach {
                stateController.postValue(it)
            }
    }
}
