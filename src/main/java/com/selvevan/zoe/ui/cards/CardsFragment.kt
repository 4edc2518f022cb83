/*
 * Runs the browse screen: a swipeable stack of profile cards driven by a card-stack layout
 * manager, with like, pass, rewind, love-key and filter actions. Button actions and events from
 * the view model call swipe(), which animates the top card away. The library then calls
 * onCardSwiped, which reports the swipe, may publish a Match and asks for more cards when the
 * stack runs low. Events from CardsViewModel open dialogs, premium screens and location fixes, and
 * results come back through onActivityResult under request codes 124, 128 and 360. layoutManager
 * is created in onCreateView and must exist before topCard, swipe() or the listener read it.
 */
package com.selvevan.zoe.ui.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.FragmentCardsBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.view.CardView
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.model.entity.view.MatchView
import com.selvevan.zoe.model.enums.PremiumOpenedFrom
import com.selvevan.zoe.model.enums.TooltipType
import com.selvevan.zoe.ui.DashboardViewModel
import com.selvevan.zoe.ui.DataBoundAdapter
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.GlideListener
import com.selvevan.zoe.ui.binding.OnCardClickListener
import com.selvevan.zoe.ui.dialog.MatchDialogFragment
import com.selvevan.zoe.ui.dialog.RatingDialogFragment
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogFragment
import com.selvevan.zoe.ui.dialog.matchDialog
import com.selvevan.zoe.ui.preferences.FilterActivity
import com.selvevan.zoe.ui.premium.PremiumActivity
import com.selvevan.zoe.ui.profile.UserDetailActivity
import com.selvevan.zoe.ui.view.Tooltip
import com.selvevan.zoe.extensions.overlayMultiplier
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import kotlin.LazyThreadSafetyMode
import kotlin.collections.getOrNull
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import strv.ktools.FragmentPermissionManager
import strv.ktools.logD
import strv.ktools.logE
import strv.ktools.logMe

/**
 * Class of the browse-screen fragment.
 */
class CardsFragment : ZoeFragment<CardsViewModel, FragmentCardsBinding>(R.layout.fragment_cards), CardsView {

    private val remoteLogger: RemoteLogger by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RemoteLogger>() }
    private val eventTracker: EventTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<EventTracker>() }
    private val permissionManager: FragmentPermissionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FragmentPermissionManager> { parametersOf(this) }
    }
    private val remoteConfig: RemoteConfig by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RemoteConfig>() }
    /**
     * Assigned in onCreateView before the superclass builds the view. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var layoutManager: CardStackLayoutManager
    /**
     * Holds at most one tooltip. Showing a new one dismisses the old one first, so two tooltips
     * never stack.
     */
    private var activeTooltip: Tooltip? = null
    private val errorDelegate: ErrorDelegate by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ErrorDelegate> { parametersOf(requireActivity()) }
    }
    /**
     * Resolved from the activity's ViewModelStore, so it is the instance the hosting activity
     * shares. Its coordinator routes the dashboard to error sections.
     */
    private val dashboardViewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<DashboardViewModel>(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) })
    }

    // binding variable ids
    override val emptyExtras = hashMapOf<Int, Any>(
        12 to EmptyView.Cards(::onFilterClick)
    )

    /**
     * Created with no parameters and scoped to this fragment.
     */
    override val viewModel: CardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CardsViewModel>(parameters = { parametersOf() })
    }

    /**
     * Items are bound to binding variable 12 in item_card_profile, with the click listener as
     * extra variable 15.
     */
    override val adapter = DataBoundAdapter<CardView>(
        this,
        R.layout.item_card_profile,
        12,
        object : DiffUtil.ItemCallback<CardView>() {
            // Two cards are the same item when they share a userId, whatever else has changed.
            override fun areItemsTheSame(oldItem: CardView, newItem: CardView): Boolean =
                oldItem.userId == newItem.userId

            // Relies on CardView equality. Any differing field causes a rebind of that card.
            override fun areContentsTheSame(oldItem: CardView, newItem: CardView): Boolean {
                return oldItem == newItem
            }
        }).apply {
        bindExtra(15, object : OnCardClickListener {
            // Logs the detail-opened event and opens the profile detail for result under request
            // code 128. The like, pass or love-key choice made there comes back through
            // onActivityResult.
            override fun onBottomClick(item: CardView) {
                val sourceEvent = "browse_screen"
                val action = "profile_detail_clicked"
                eventTracker.profileInfoEventTrackWithParams(
                    action, sourceEvent, item.userProfile,
                    item.isCurrentPhotoPrivate.value ?: false
                )
                context?.let { context -> startActivityForResult(UserDetailActivity.newIntent(context, item.userProfile, true), 128) }

            }
        })
    }

    override val lifecycleOwner = this
    override val tutorialReadyListener = object : GlideListener {
        // Marks the tutorial blur as ready once Glide reports its image loaded.
        override fun onGlideReady() {
            viewModel.tutorialBlurReady.value = true
        }
    }
    /**
     * Card currently on top of the stack, read from the view model's list at the layout manager's
     * topPosition. It is null when the position is negative or past the adapter's count. For
     * example, with 10 items and topPosition 10, every card has been swiped and the result is
     * null.
     */
    val topCard: CardView?
        get() = if (layoutManager.state.topPosition >= 0 && adapter.itemCount > layoutManager.state.topPosition)
            viewModel.cards.value?.get(layoutManager.state.topPosition) else null

    /**
     * Builds the layout manager with cardStackListener before calling super. cardStackListener is
     * a property declared further down, but it is already set because property initializers run at
     * construction.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layoutManager = CardStackLayoutManager(
            requireNotNull(context),
            cardStackListener
        )
            .apply {
                with(setting) {
                    // Shows up to three cards, each offset by 8 and scaled by 0.95 from the one
                    // above. A drag ratio past 0.3 counts as a swipe, and tilt is capped at 20
                    // degrees.
                    stackFrom = StackFrom.None
                    visibleCount = 3
                    translationInterval = 8.0f
                    scaleInterval = 0.95f
                    swipeThreshold = 0.3f
                    maxDegree = 20.0f
                    // Only horizontal manual swipes are allowed. The Top swipe used by the love
                    // key is driven by code through swipe().
                    directions = Direction.HORIZONTAL
                    canScrollHorizontal = true
                    canScrollVertical = true
                    // Scales how fast the like/nope overlay fades in while dragging, using the 0.4
                    // factor passed to overlayMultiplier.
                    overlayInterpolator = overlayMultiplier(0.4f)
                }
            }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the RecyclerView item animator from the card stack.
        binding.cardStackView.itemAnimator = null
        // Applies pending data binding at once, not on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Starts the first load with the loading state shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadData(true)
    }

    /**
     * Checks location permission first. Without it the dashboard goes to the location error
     * section and no load request reaches the view model.
     */
    fun loadData(showLoading: Boolean) {
        if (permissionManager.checkLocationPermission().not()) {
            dashboardViewModel.dashboardCoordinator.goTo(Section.DashboardSection.LocationError)
        } else {
            viewModel.loadData(showLoading)
        }
    }

    /**
     * Registers observers for view-model events, the user's profile and the likes counter.
     */
    override fun observe() {
        bind(viewModel.events) {
            when (it) {
                is CardsEvent.ApiError -> errorDelegate.resolveError(it.zoeApiError)
                is CardsEvent.LocationSettingsResolutionRequired -> try {
                    // Starts the system location-settings resolution under request code 124 only
                    // when the status offers one. The user's answer is handled in
                    // onActivityResult.
                    val exception = it.exception
                    activity?.let { activity ->
                        if (exception.status.hasResolution()) {
                            exception.status.startResolutionForResult(activity, 124)
                        }
                    }
                } catch (e: IntentSender.SendIntentException) {
                    logE("PendingIntent unable to execute request.")
                }
                is CardsEvent.LocationSettingsChangeUnavailable -> {
                    val message = getString(R.string.location_settings_are_inadequate_and_canot_be_fixed_here_fix_in_settings)
                    activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
                is CardsEvent.LocationError -> onGeolocationFail(it.accessToLocation)
                is CardsEvent.OpenPremium -> activity?.let { activity ->
                    startActivity(
                        PremiumActivity.newIntent(
                            activity,
                            PremiumOpenedFrom.BROWSE,
                            0
                        )
                    )
                }
                is CardsEvent.ReverseCard -> {
                    // Rewind animates the returning card in from the left over 200 ms with
                    // deceleration.
                    val result = RewindAnimationSetting.Builder().apply {
                        this.direction = Direction.Left
                        duration = 200
                        interpolator = DecelerateInterpolator()
                    }.build()
                    layoutManager.setting.rewindAnimationSetting = result
                    // Inside these nested with blocks, layoutManager resolves to the card stack
                    // view's own layout manager first. The is check smart-casts it, and no rewind
                    // happens if it is not a card-stack manager. Scrolling to topPosition - 1
                    // brings back the last swiped card.
                    with(binding.cardStackView) {
                        with(layoutManager) {
                            if (this is CardStackLayoutManager) {
                                smoothScrollToPosition(state.topPosition - 1)
                            }
                        }
                    }
                    eventTracker.trackSimple("rewind_clicked")
                }
                is CardsEvent.ReverseDisabled -> activity?.let { activity -> Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show() }
                is CardsEvent.Match -> {

                    // Uses the loaded profile name and falls back to the stored user name. When
                    // both are missing, the event is logged remotely and an empty name is shown.
                    val myName = viewModel.myProfile.value?.profileData?.name
                            ?: viewModel.preferences.userName
                    if (myName == null) {
                        val accountInfo = viewModel.myProfile.value?.profileData?.id
                        remoteLogger.log("My name is null. profile: $accountInfo preferences: ${viewModel.preferences.userId}")
                    }
                    // first() throws on an empty list. The matched card must have at least one
                    // photo, and a non-null own photo list must have at least one entry.
                    val userView = MatchView(
                        myName ?: "",
                        viewModel.myProfile.value?.photos?.first()?.medium,
                        it.card.userId,
                        it.card.title,
                        it.card.cardPhotos.first().medium
                    )
                    // The match dialog is added without a back-stack entry, tagged by its class's
                    // canonical name.
                    activity?.let { activity ->
                        activity.supportFragmentManager.beginTransaction()
                            .add(matchDialog(userView), MatchDialogFragment::class.java.canonicalName)
                            .commit()
                    }
                    eventTracker.trackSimple("Match")
                }
                is CardsEvent.SendLoveMessage -> if (topCard?.userId == it.userId) onLoveKeyClick(true)
                is CardsEvent.Like -> onLikeClick(true)
                is CardsEvent.Pass -> onPassClick(true)
                is CardsEvent.ShowRatingDialog -> activity?.let {
                    val ratingDialog = RatingDialogFragment()
                    // On a positive rating, sends two analytics events and opens the store URL
                    // from the view model in an ACTION_VIEW intent.
                    ratingDialog.yesAction = {
                        eventTracker.trackParams("Rating dialog", mapOf("open rating" to "yes"))
                        eventTracker.trackParams(
                            "review_modal_finished", mapOf(
                                "review_modal_user_happy" to "true",
                                "review_modal_user_rated" to "true",
                                "review_modal_user_gave_negative_feedback" to "false"))
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(viewModel.appStoreUrl)
                            )
                        )
                    }
                    ratingDialog.show(it.supportFragmentManager, RatingDialogFragment::class.java.simpleName)
                }
            }
        }
        // A loaded profile with an empty photo list sends the dashboard to the profile-photo error
        // section. A null profile or null photo list changes nothing.
        bind(viewModel.myProfile) { profile ->
            if (profile?.photos?.isEmpty() == true) {
                dashboardViewModel.dashboardCoordinator.goTo(Section.DashboardSection.ProfilePhotoError)
            }
        }
        // Each tooltip shows once, when the likes count equals its remote-config threshold
        // exactly, and its flag then blocks it from showing again. If two thresholds are the same,
        // for example filter and rewind both at 5, both blocks run on that count. The rewind
        // tooltip replaces the filter tooltip, yet both flags are set.
        bind(viewModel.preferences.likesLiveData) { likes ->
            if (!viewModel.preferences.tooltipFilterShown) {
                val showAfter = remoteConfig.tooltipFilterShowsAfter
                if (likes != null && showAfter == likes) {
                    activeTooltip?.dismiss(0L)
                    activeTooltip = Tooltip(
                        requireContext(),
                        binding.root as ViewGroup,
                        binding.ffFilter
                    ).also {
                        it.show(TooltipType.FILTER.text, TooltipType.FILTER.arrowGravity)
                    }
                    viewModel.preferences.tooltipFilterShown = true
                }
            }

            // Same rule for the love-key tooltip, anchored to the key button.
            if (!viewModel.preferences.tooltipLoveKeyShown) {
                val showAfter = remoteConfig.tooltipLoveKeyShowsAfter
                if (likes != null && showAfter == likes) {
                    activeTooltip?.dismiss(0L)
                    activeTooltip = Tooltip(
                        requireContext(),
                        binding.root as ViewGroup,
                        binding.ffKey
                    ).also {
                        it.show(TooltipType.LOVE_KEY.text, TooltipType.LOVE_KEY.arrowGravity)
                    }
                    viewModel.preferences.tooltipLoveKeyShown = true
                }
            }

            // Same rule for the rewind tooltip, anchored to the reverse button.
            if (!viewModel.preferences.tooltipRewindShown) {
                val showAfter = remoteConfig.tooltipRewindShowsAfter
                if (likes != null && showAfter == likes) {
                    activeTooltip?.dismiss(0L)
                    activeTooltip = Tooltip(
                        requireContext(),
                        binding.root as ViewGroup,
                        binding.ibReverse
                    ).also {
                        it.show(TooltipType.REWIND.text, TooltipType.REWIND.arrowGravity)
                    }
                    viewModel.preferences.tooltipRewindShown = true
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The filter screen's result is only logged here and triggers no reload in this
            // method.
            360 -> if (resultCode == Activity.RESULT_OK) {
                logMe("Filter has changed")
            }

            124 -> when (resultCode) {
                // The user accepted the location-settings change, so loading restarts with the
                // loading state shown.
                Activity.RESULT_OK -> {
                    logD("User agreed to make required location settings changes.")
                    loadData(true)
                }
                // The user declined, so the dashboard goes to the location error section.
                Activity.RESULT_CANCELED -> {
                    logD("User chose not to make required location settings changes.")
                    onGeolocationFail(false)
                }
            }
            // Reads the choice made on the detail screen. Missing flags count as false.
            128 -> if (resultCode == Activity.RESULT_OK) {
                val like = data?.getBooleanExtra("extra_profile_like", false) ?: false
                val dislike = data?.getBooleanExtra("extra_profile_dislike", false) ?: false
                val loveKey = data?.getBooleanExtra("extra_profile_love_key", false) ?: false
                // With null data the safe call yields null and requireNotNull throws
                // IllegalArgumentException. With data but no id extra, -1 is passed on.
                val userId = requireNotNull(data?.getLongExtra("extra_profile_id", -1)) { "User id has to be specified" }
                viewModel.handleUserDetailResult(userId, loveKey, like, dislike)
            }
        }
    }

    /**
     * Logs the failure remotely and locally, then routes to the location error section whatever
     * accessToLocation is.
     */
    fun onGeolocationFail(accessToLocation: Boolean) {
        remoteLogger.log("Location not fetched, enabled : $accessToLocation")
        logD("Location not fetched")
        dashboardViewModel.dashboardCoordinator.goTo(Section.DashboardSection.LocationError)
    }

    /**
     * Sets the animation for the next automated swipe (150 ms, accelerating) and scrolls one
     * position forward. The library treats this as a swipe and calls onCardSwiped. The nested with
     * blocks resolve the layout manager from the card stack view, as in the rewind handler.
     */
    fun swipe(direction: Direction) {
        layoutManager.setting.swipeAnimationSetting =
            SwipeAnimationSetting.Builder().apply {
                this.direction = direction
                duration = 150
                interpolator = AccelerateInterpolator()
            }.build()
        with(binding.cardStackView) {
            with(layoutManager) {
                if (this is CardStackLayoutManager) {
                    smoothScrollToPosition(state.topPosition + 1)
                }
            }
        }
    }

    /**
     * Allowed when the user is premium or has more than zero love keys left. The elvis binds
     * tighter than the comparison, so a missing profile counts as zero. Without either, the
     * premium screen opens with the LOVE_KEY source.
     */
    override fun onLoveKeyClick(profile: Boolean) {
        eventTracker.trackSimple("direct_message_send_clicked")
        if (viewModel.preferences.premium || viewModel.myProfile.value?.loveKeysRemaining ?: 0 > 0) {
            topCard?.let {
                eventTracker.profileInfoEventTrackWithParams(
                    "lovekey_clicked", if (profile) "profile_detail" else "browse_screen",
                    it.userProfile,
                    it.isCurrentPhotoPrivate.value ?: false
                )
                // A card with no photos gives a null photo URL, not an exception.
                val userPhotoUrl = with(it.cardPhotos) { getOrNull(0) }?.small
                val dialog = SendLoveKeyDialogFragment()
                dialog.arguments = Bundle().apply {
                    putLong("arg_user_id", it.userId)
                    putString("arg_name", it.title)
                    putString("arg_photo_url", userPhotoUrl)
                }
                dialog.matchAction = null
                // After a successful send, the card leaves the stack upward. onCardSwiped
                // publishes a Match for a Top swipe but does not call sendSwipe.
                dialog.sendAction = {
                    swipe(Direction.Top)
                }
                activity?.run {
                    dialog.show(supportFragmentManager, SendLoveKeyDialogFragment::class.java.simpleName)
                }
            }
        } else {
            context?.let {
                startActivity(
                    PremiumActivity.newIntent(
                        it,
                        PremiumOpenedFrom.LOVE_KEY,
                        0
                    )
                )
                eventTracker.trackSimple("LoveKey_Premium")
            }
        }
    }

    /**
     * Rewind is premium-only and allowed once until the view model enables it again. Each rewind
     * lowers the stored likes count by one, which also feeds the tooltip thresholds.
     */
    override fun onReverseClick() {
        if (viewModel.preferences.premium) {
            if (viewModel.reverseEnabled) {
                viewModel.events.publish(CardsEvent.ReverseCard)
                viewModel.preferences.likes = viewModel.preferences.likes - 1
                viewModel.reverseEnabled = false
            } else {
                viewModel.events.publish(CardsEvent.ReverseDisabled(viewModel.resourceProvider.string[R.string.you_can_rewind_only_one_last_card]))
            }
        } else {
            viewModel.events.publish(CardsEvent.OpenPremium)
        }
    }

    /**
     * Logs the pass for the top card when there is one, then swipes left. onCardSwiped sends the
     * dislike.
     */
    override fun onPassClick(profile: Boolean) {
        eventTracker.trackSimple("button_swipe_nope")
        topCard?.let {
            eventTracker.profileInfoEventTrackWithParams(
                "photo_swiped_left", if (profile) "profile_detail" else "browse_screen",
                it.userProfile, it.isCurrentPhotoPrivate.value ?: false
            )
        }
        swipe(Direction.Left)
    }

    /**
     * Logs the like for the top card when there is one, then swipes right. onCardSwiped sends the
     * like and checks for a match.
     */
    override fun onLikeClick(profile: Boolean) {
        eventTracker.trackSimple("button_swipe_like")
        topCard?.let {
            eventTracker.profileInfoEventTrackWithParams(
                "photo_swiped_right", if (profile) "profile_detail" else "browse_screen",
                it.userProfile, it.isCurrentPhotoPrivate.value ?: false
            )
        }
        swipe(Direction.Right)
    }

    /**
     * Turns off the card tutorial in preferences so it stays hidden afterwards.
     */
    override fun onTutorialClick() {
        viewModel.preferences.showCardTutorial = false
    }

    /**
     * Opens filters under request code 360. The event is logged only while a top card exists.
     */
    override fun onFilterClick() {
        topCard?.let {
            eventTracker.profileInfoEventTrackWithParams(
                "filter_clicked", "browse_screen",
                it.userProfile, it.isCurrentPhotoPrivate.value ?: false
            )
        }
        startActivityForResult(Intent(requireContext(), FilterActivity::class.java), 360)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listener passed to the layout manager. Only onCardSwiped has behavior.
     */
    private val cardStackListener = object : CardStackListener {
        override fun onCardDragging(direction: Direction, ratio: Float) {
        }

        @SuppressLint("MissingPermission")
        override fun onCardSwiped(direction: Direction) {
            // Logs the swiped card's id and title, then the top and target positions.
            logD("Card swiped: ${viewModel.cards.value?.get(layoutManager.state.topPosition - 1)?.userId} ${viewModel.cards.value?.get(layoutManager.state.topPosition - 1)?.title}")
            logD("Card swiped: top: ${layoutManager.state.topPosition} / target: ${layoutManager.state.targetPosition}")
            // By the time this runs, topPosition has already advanced, so the swiped card is at
            // topPosition - 1. For example, after swiping the first card topPosition is 1 and card
            // index 0 is sent. At topPosition 0 no card is chosen.
            val card = if (layoutManager.state.topPosition > 0 && adapter.itemCount > layoutManager.state.topPosition - 1) {
                viewModel.cards.value?.get(layoutManager.state.topPosition - 1)
            } else null
            if (card != null) {
                when (direction) {
                    // A left swipe sends a dislike. A right swipe sends a like and publishes a
                    // Match if that user already likes back. A top swipe, from the love-key flow,
                    // only checks for a match.
                    Direction.Left -> {
                        viewModel.sendSwipe(card, false)
                    }
                    Direction.Right -> {
                        viewModel.sendSwipe(card, true)
                        if (card.likesMe) viewModel.events.publish(CardsEvent.Match(card))
                    }
                    Direction.Top -> {
                        if (card.likesMe) viewModel.events.publish(CardsEvent.Match(card))
                    }
                    else -> {
                        logE("Direction $direction is not implemented")
                    }
                }
            }
            // Once every card is swiped, the view model's state becomes a success with an empty
            // list.
            if (layoutManager.state.topPosition == adapter.itemCount) {
                viewModel.stateController.postValue(State.Success(emptyList()))
            }

            // Prefetches more cards without a loading indicator when exactly five remain. For
            // example, with 20 items this fires when topPosition reaches 15. The check is an exact
            // match, so it fires once per item count.
            if (layoutManager.state.topPosition == adapter.itemCount - 5) {
                loadData(false)
            }
        }

        override fun onCardRewound() {
        }

        override fun onCardCanceled() {
        }

        override fun onCardAppeared(view: View, position: Int) {
        }

        override fun onCardDisappeared(view: View, position: Int) {
        }
    }
}
