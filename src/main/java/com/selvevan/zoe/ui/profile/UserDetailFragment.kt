/*
 * Shows another user's profile as a screen whose result goes back to the activity that opened it.
 * When the view model's profile arrives, it sets whether the like buttons show and builds the info
 * list. It also shows the outcome of flagging and opens the photo preview from view-model events.
 * Like, dislike and private-message actions each put the user id and one flag into a result
 * intent, set it as RESULT_OK and finish the host activity. Reporting opens a report screen, whose
 * result also finishes the host.
 */
package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen
import com.selvevan.analytics.AnalyticsEvent.ProfileInfoSocialLinkTap
import com.selvevan.analytics.AnalyticsEvent.SocialNetwork
import com.selvevan.analytics.EventTracker
import com.selvevan.core.registerForActivityResultOK
import com.selvevan.zoe.R
import com.selvevan.zoe.business.media.ZoeMusicPlayer
import com.selvevan.zoe.databinding.FragmentUserDetailBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.extensions.openInstagramProfile
import com.selvevan.zoe.extensions.openKikProfile
import com.selvevan.zoe.extensions.openSnapchatProfile
import com.selvevan.zoe.model.entity.factory.previewPhotoView
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.model.entity.view.UserDetailItemsAdapter
import com.selvevan.zoe.model.entity.view.UserPhotoView
import com.selvevan.zoe.model.entity.view.UserProfileView
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.enums.ProfileDetail
import com.selvevan.core.model.ProfileDetailKey
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserDetailFragment : ZoeFragment<UserDetailViewModel, FragmentUserDetailBinding>(R.layout.fragment_user_detail),
    UserDetailView,
    SocialMediaClick {
    companion object {
        /**
         * The origin is stored as its enum ordinal, and origin reads it back by indexing values().
         * Reordering the Origin constants would therefore map saved arguments to a different
         * origin.
         */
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

    private val musicPlayer: ZoeMusicPlayer by inject { parametersOf(this) }

    private val eventTracker: EventTracker by inject()

    /**
     * The launcher is created while the fragment is constructed, since AndroidX requires result
     * launchers to be registered before the fragment starts. Its callback finishes the host
     * activity, so the profile closes once the report screen returns.
     */
    private val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResultOK { requireActivity().finish() }

    private val resourceProvider: ResourceProvider by inject()

    /** The screen it was opened from, as the host put it into the arguments. */
    private val origin get() = ProfileDetailOpen.Origin.values()[requireArguments().getInt(EXTRA_PROFILE_ORIGIN)]

    /**
     * Every page of the photo pager uses the same item layout, whatever the photo.
     */
    private val photoAdapter: BindablePagerAdapter<UserPhotoView> =
        BindablePagerAdapter(this) { R.layout.item_user_photo }

    private val infoAdapter: DataBoundAdapter<UserDetailItemView> = UserDetailItemsAdapter(
        this
    )

    override fun getPhotoAdapter() = photoAdapter

    override fun getInfoAdapter() = infoAdapter

    /**
     * The profile observer does nothing while the value is null. Each non-null update sets the
     * buttons again and replaces the whole info list, so a later update fully overrides an earlier
     * one.
     */
    override fun observe() {
        val userProfile = viewModel.userProfile
        userProfile.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // Only Swiping can show the like buttons. For example, a swiped user whose
                // relation has powerlikesMe true gets them hidden, and any other swiped user gets
                // them shown.
                when (origin) {
                    ProfileDetailOpen.Origin.Feed,
                    ProfileDetailOpen.Origin.PowerMessage,
                    ProfileDetailOpen.Origin.Chat,
                    ProfileDetailOpen.Origin.History,
                    ProfileDetailOpen.Origin.WhoLikesMe -> {
                        binding.likesButtons.visibility = View.GONE
                    }
                    ProfileDetailOpen.Origin.Swiping -> {
                        if (user.relation.powerlikesMe) {
                            binding.likesButtons.visibility = View.GONE
                        } else {
                            binding.likesButtons.visibility = View.VISIBLE
                        }
                    }
                    // Opening this screen from these two origins throws as soon as a profile
                    // loads.
                    ProfileDetailOpen.Origin.HotShots,
                    ProfileDetailOpen.Origin.MysteryMatch -> throw IllegalStateException("This is not supported on Zoe.")
                }

                // This check runs after the origin switch so that viewing one's own profile hides
                // the buttons even when Swiping just made them visible.
                if (viewModel.userId.toInt() == viewModel.preferences.userId) {
                    binding.likesButtons.visibility = View.GONE
                }

                // Each helper returns a list of items or null. listOfNotNull drops the empty
                // sections, and flatten joins the rest in this fixed order. For example, with no
                // interests, chips returns null and no Interests header appears. The last section
                // skips gender and sexuality, which are already shown above, and any blank values.
                // It renders each remaining detail as "title: value".
                infoAdapter.submitList(
                    listOfNotNull(
                        title(user),
                        detail(ProfileDetail.Sexuality, user),
                        detail(ProfileDetail.Gender, user),
                        chips(ProfileDetail.LookingFor.getTitle(resourceProvider), user.lookingForKeys.mapNotNull { ProfileDetail.LookingFor.getValue(it, resourceProvider) }),
                        album(user),
                        chips(ProfileDetail.RelationshipStatus.getTitle(resourceProvider), listOfNotNull(user.relationshipStatus)),
                        chips(getString(R.string.interests), user.interests.map { getString(it.titleRes) }),
                        chips(getString(R.string.what_else_is_there), user.profileDetails.orEmpty()
                            .filter { it.key != ProfileDetailKey.GENDER.value && it.key != ProfileDetailKey.SEXUALITY.value && !it.value.isNullOrBlank() }
                            .map { "${it.title}: ${it.value}" }),
                    ).flatten()
                )
            }
        }
        // The flag's outcome and photo taps are handled here, and other events are ignored.
        bind(viewModel.events) { event ->
            when (event) {
                is UserDetailEvent.HideProgressAndShowToast -> snackbar(event.message)
                is UserDetailEvent.HideProgressAndShowSnackBar -> snackbar(event.message)
                // A tapped album or Instagram photo opens the full-screen preview at that photo.
                is UserDetailEvent.OpenPhotoFullScreen<*> -> startActivity(
                    PreviewPhotosActivity.newIntent(requireContext(), event.photos.map { previewPhotoView(it, event.userName) }, event.startIndex)
                )
                else -> Unit
            }
        }
    }

    /** Name, about, age, distance (left out on one's own profile) and the verified mark. */
    private fun title(user: UserProfileView) = listOf(
        UserDetailItemView.Title(user.name, user.about, user.age, user.distanceKm?.takeIf { viewModel.userId.toInt() != viewModel.preferences.userId }
            ?.let { getString(R.string.kilomentres_away, it) }, user.profileVerified)
    )

    /** A header and one chip for a detail the user filled in, else no section. */
    private fun detail(profileDetail: ProfileDetail, user: UserProfileView) =
        viewModel.profileDetail(profileDetail, user)?.let { listOf(UserDetailItemView.Header(it.title), viewModel.Chips(requireNotNull(it.value))) }

    /** A header and its chips, or no section when there are none. */
    private fun chips(header: String, items: List<String>) =
        items.takeIf { it.isNotEmpty() }?.let { listOf(UserDetailItemView.Header(header), viewModel.Chips(it)) }

    /**
     * The album section shows only when the user has album photos. Its pager item carries both the
     * raw photos and what viewModel.album builds from them for this user.
     */
    private fun album(user: UserProfileView) = user.albumPhotos.takeIf { it.isNotEmpty() }?.let {
        listOf(UserDetailItemView.Header(getString(R.string.album_Photos)), UserDetailItemView.PhotosViewPager(it, viewModel.album(it, user)))
    }

    /**
     * A left swipe returns the same result as onDislikeClick: the profile id plus the dislike
     * flag.
     */
    override fun getOnLeftClick(): () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_dislike", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
    /**
     * A right swipe returns the same result as onLikeClick: the profile id plus the like flag.
     */
    override fun getOnRightClick(): () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_like", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }
    /**
     * A long press returns the profile id with the private-message flag, but unlike onLoveKeyClick
     * it adds no name or photo.
     */
    override fun getOnLongClick(): () -> Unit = {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_pm_send", true)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The name and the first photo's large image are read from the current profile value. If the
     * profile has not loaded yet, both extras are null.
     */
    override fun onLoveKeyClick() {
        val intent = Intent().apply {
            putExtra("extra_profile_id", viewModel.userId)
            putExtra("extra_profile_name", viewModel.userProfile.value?.name)
            putExtra("extra_profile_photo", viewModel.userProfile.value?.photos?.firstOrNull()?.large)
            putExtra("extra_profile_pm_send", true)
        }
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

    /**
     * The view model does the flagging. Its outcome comes back through the events collected in
     * observe and shows as a snackbar.
     */
    override fun onFlagClick() {
        viewModel.flagUser()
    }

    /**
     * The report screen is told whether the profile was opened from chat. This is the only origin
     * it distinguishes.
     */
    override fun onReportClick() {
        val intent = ReportActivity.newIntent(requireContext(), viewModel.userId, origin == ProfileDetailOpen.Origin.Chat)
        reportLauncher.launch(intent)
    }

    /**
     * The tap is tracked before the app is opened. If the fragment is no longer attached, activity
     * is null and only the tracking happens.
     */
    override fun onSnapchatClick(username: String) {
        eventTracker.trackEvent(ProfileInfoSocialLinkTap(SocialNetwork.Snapchat))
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

    /**
     * The snackbar is anchored to the root of this fragment's layout, so it can only be shown
     * while the view binding exists.
     */
    fun snackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .show()
    }
}
