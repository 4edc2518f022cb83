package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selbevan.core.model.contract.powermessage.ShowPowerMessageAction
import com.google.android.material.snackbar.Snackbar
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.AnalyticsEvent.PowerMessageReceivedOpen
import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen
import com.selvevan.analytics.AnalyticsEvent.ProfileInfoSocialLinkTap
import com.selvevan.analytics.AnalyticsEvent.SocialNetwork
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.button.ProfileActionButton
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.core.registerForActivityResultOK
import com.selvevan.zoe.R
import com.selvevan.zoe.business.media.ZoeMusicPlayer
import com.selvevan.zoe.databinding.FragmentUserDetailBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.extensions.openInstagramProfile
import com.selvevan.zoe.extensions.openKikProfile
import com.selvevan.zoe.extensions.openSnapchatProfile
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.model.entity.view.UserDetailItemsAdapter
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserDetailFragment : ZoeFragment<UserDetailViewModel, FragmentUserDetailBinding>(R.layout.fragment_user_detail),
    UserDetailView,
    SocialMediaClick {
    companion object {
        fun newInstance(
            userId: Long,
            origin: AnalyticsEvent.ProfileDetailOpen.Origin,
            relationToMe: Boolean
        ) =
            UserDetailFragment().apply {
                arguments = bundleOf(
                    "extra_profile_id" to userId,
                    "extra_profile_origin" to origin.ordinal,
                    "extra_relation_to_me" to relationToMe
                )
            }
    }

    override val viewModel: UserDetailViewModel by viewModel()

    /**
     * The fragment is passed as a parameter to the injected player's definition.
     */
    private val musicPlayer: ZoeMusicPlayer by inject { parametersOf(this) }

    private val eventTracker: EventTracker by inject()

    private val navigator: Navigator by inject { parametersOf(this) }

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is started. An OK result from the report screen closes the whole host activity.
     */
    private val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResultOK(this) { requireActivity().finish() }

    override val photoAdapter: BindablePagerAdapter<UserPhotoView> =
        BindablePagerAdapter(this) { R.layout.item_user_photo }

    override val infoAdapter: DataBoundAdapter<UserDetailItemView> = UserDetailItemsAdapter(
        this,
        this
    )

    override fun observe() {
        val userProfile = viewModel.userProfile
        lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume, so every reload
            // triggered in onResume is seen by a fresh collector.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                userProfile.collect { user ->
                    if (user != null) {
                        when (viewModel.origin) {
                            ProfileDetailOpen.Origin.Feed,
                            ProfileDetailOpen.Origin.PowerMessage -> {
                                binding.likesButtons.visibility = View.GONE
                                if (user.relationToMe) {
                                    viewModel.updatePowerMessageMeProfileActionButtonState(user)
                                }
                            }
                            ProfileDetailOpen.Origin.Chat -> {
                                binding.likesButtons.visibility = View.GONE
                            }
                            ProfileDetailOpen.Origin.History -> {
                                binding.likesButtons.visibility = View.GONE
                                viewModel.updateHistoryProfileActionButtonState(user)
                            }
                            ProfileDetailOpen.Origin.Swiping -> {
                                if (user.relations.received.powerMessaged) {
                                    binding.likesButtons.visibility = View.GONE
                                    viewModel.updatePowerMessageMeProfileActionButtonState(user)
                                } else {
                                    binding.likesButtons.visibility = View.VISIBLE
                                }
                            }
                            ProfileDetailOpen.Origin.HotShots,
                            ProfileDetailOpen.Origin.MysteryMatch -> throw IllegalStateException("This is not supported on Zoe.")
                            ProfileDetailOpen.Origin.WhoLikesMe -> {
                                binding.likesButtons.visibility = View.GONE
                                viewModel.updateWhoLikesMeProfileActionButtonState(user, onLeftClick)
                            }
                        }

                        // Runs after the origin switch so that viewing one's own profile hides the
                        // like buttons even when the Swiping branch made them visible.
                        if (viewModel.me()) {
                            binding.likesButtons.visibility = View.GONE
                        }

                        // Sections that return null are dropped, and the rest are flattened in
                        // this order, which is the order the rows are shown. An empty result
                        // clears the list.
                        infoAdapter.submitList(
                            listOfNotNull(
                                viewModel.title(user),
                                viewModel.sexuality(user),
                                viewModel.gender(user),
                                viewModel.lookingFor(user),
                                viewModel.socialHandles(user),
                                viewModel.album(user),
                                viewModel.favoriteSong(user),
                                viewModel.topArtists(user),
                                viewModel.relationshipStatus(user),
                                viewModel.interests(user),
                                viewModel.whatElse(user),
                            ).flatten()
                        )
                    }
                }
            }
        }
        // Only ShowPowerMessage is handled here, and other events are ignored.
        bind(viewModel.events) { event ->
            when (event) {
                is UserDetailEvent.ShowPowerMessage -> onShowPowerMessageClick(event)
                else -> Unit
            }
        }
    }

    /**
     * Sends the same result as onDislikeClick. It is a property rather than a call so it can be
     * handed to the WhoLikesMe button state as a callback.
     */
    override val onLeftClick: () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_dislike", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
    override val onRightClick: () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_like", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
    override val onLongClick: () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_pm_send", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including returns from the report or power message screens.
        viewModel.reloadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.profileActionButton.apply {
            // Ties the composition to the view's lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed and rebuilt with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ZoeTheme {
                    val buttonState by viewModel.profileActionButtonState.collectAsState()

                    buttonState?.let {
                        ProfileActionButton(it)
                    }
                }
            }
        }
        viewModel.trackLaunch()
    }

    override fun onShowPowerMessageClick(event: UserDetailEvent.ShowPowerMessage) {
        navigator.navigateToShowPowerMessage(
            event.user.id,
            event.isReceived,
            !event.user.relations.sent.liked && event.user.relations.sent.swiped,
            when (viewModel.origin) {
                ProfileDetailOpen.Origin.WhoLikesMe -> PowerMessageReceivedOpen.Origin.WhoLikes
                ProfileDetailOpen.Origin.Feed -> PowerMessageReceivedOpen.Origin.Feed
                else -> PowerMessageReceivedOpen.Origin.Swiping
            },
            viewModel.origin != ProfileDetailOpen.Origin.History
        ) { action ->
            // Outcome chosen on the power message screen
            when (action) {
                ShowPowerMessageAction.Accept -> onLikeClick()
                ShowPowerMessageAction.Decline -> onDislikeClick()
                ShowPowerMessageAction.None -> Unit
            }
        }
    }

    override fun onSendPowerMessageClick() {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            // Name and photo are null if the profile has not loaded yet, and the null values are
            // still put into the intent.
            putExtra("extra_profile_name", viewModel.userProfile.value?.name)
            // Only the first photo is passed back. With no photos, both photo extras are null.
            putExtra("extra_profile_photo", viewModel.userProfile.value?.photos?.firstOrNull()?.large)
            putExtra("extra_profile_photo_blurhash", viewModel.userProfile.value?.photos?.firstOrNull()?.blurHash)
            putExtra("extra_profile_pm_send", true)
        }
        // setResult must come before finish so the caller receives the chosen action together with
        // extra_profile_id.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onLikeClick() {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_like", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onDislikeClick() {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_dislike", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onFlagClick() {
        viewModel.flagUser()
    }

    override fun onReportClick() {
        val intent = ReportActivity.newIntent(requireContext(), viewModel.userId)
        reportLauncher.launch(intent)
    }

    override fun onSnapchatClick(username: String) {
        eventTracker.trackEvent(ProfileInfoSocialLinkTap(SocialNetwork.Snapchat))
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.openSnapchatProfile(username)
    }

    override fun onInstagramClick(username: String) {
        eventTracker.trackEvent(ProfileInfoSocialLinkTap(SocialNetwork.Instagram))
        activity?.openInstagramProfile(username)
    }

    override fun onKikClick(username: String) {
        eventTracker.trackEvent(ProfileInfoSocialLinkTap(SocialNetwork.Kik))
        activity?.openKikProfile(username)
    }

    fun snackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .show()
    }
}
