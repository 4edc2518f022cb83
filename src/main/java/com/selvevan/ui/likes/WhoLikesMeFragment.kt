/*
 * Hosts the Who Likes Me screen as a Compose view inside a Fragment and wires the screen's
 * callbacks to navigation, rewarded ads and the view model. The view model supplies view state and
 * relation events. The fragment turns taps into profile, premium and power-message navigation and
 * reports results back by selecting the item, clearing the power-messaged user and updating the
 * relation. A rewarded-ad provider is registered in onCreate and passes earned rewards to the view
 * model. While the view is resumed, match events open the match screen.
 */
package com.selvevan.ui.likes

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.ads.rewarded.RewardedAdProvider
import com.selbevan.core.data.RelationChangeEvent
import com.selbevan.core.extension.toast
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.featureflags.feature.RewardedAdsFeatureFlags
import com.selbevan.featureflags.model.RewardedAdsConfig
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import com.selvevan.ui.powermessages.model.PowerMessagedUser
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * If we want to open Who Likes Me with a particular tab selected
 */
const val ARGUMENT_LIKES_INITIAL_TAB = "arg_likes_initial_tab"

class WhoLikesMeFragment : Fragment() {

    private val viewModel by viewModel<WhoLikesMeViewModel>()
    private val eventTracker by inject<EventTracker>()
    /**
     * Koin's inject is lazy, and these providers take the activity as a parameter, so they must
     * first be touched only after the fragment is attached; requireActivity throws otherwise.
     */
    private val navigator by inject<Navigator> { parametersOf(requireActivity()) }
    private val rewardedAdsFeatureFlags: RewardedAdsFeatureFlags by inject()
    private val rewardedAdProvider: RewardedAdProvider by inject { parametersOf(requireActivity()) }
    private val remoteLogger: RemoteLogger by inject()

    /**
     * A null user is ignored, so the power-message callback does nothing when no user is pending.
     */
    private val onPowerMessageUserChanged: (PowerMessagedUser?) -> Unit = { user ->
        user?.let { openPowerMessage(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ZoeTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding(),
                        color = MaterialTheme.colors.background
                    ) {
                        // This only collects while the view lifecycle is at least STARTED. The
                        // power-message callback reads the latest value at tap time, not at
                        // composition.
                        val viewState = viewModel.viewState.collectAsStateWithLifecycle()

                        // The callbacks are positional and must match the parameter order of
                        // WhoLikesMeScreen. In order they handle: a profile from Who Likes Me, a
                        // profile from History, premium for power messages, opening the pending
                        // power message, and the out-of-PM rewarded ad.
                        WhoLikesMeScreen(
                            { item -> openProfile(item, AnalyticsEvent.ProfileDetailOpen.Origin.WhoLikesMe) },
                            { item -> openProfile(item, AnalyticsEvent.ProfileDetailOpen.Origin.History) },
                            { navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesWhoLikesMe, PaidFeatureKey.PowerMessage) },
                            { viewState.value.powerMessagedUser?.let(onPowerMessageUserChanged) },
                            { rewardedAdProvider.showRewardedAd(RewardedAdsConfig.TriggerKey.OUT_OF_PM) },
                            viewModel
                        )
                    }
                }
            }
        }

    private fun openProfile(item: LikesItem, origin: AnalyticsEvent.ProfileDetailOpen.Origin) {
        viewModel.selectItem(item)
        // relationToMe is true only when the profile is opened from Who Likes Me, and false from
        // History.
        navigator.navigateToUserProfile(item.id, origin, relationToMe = origin == AnalyticsEvent.ProfileDetailOpen.Origin.WhoLikesMe)
    }

    private fun openPowerMessage(user: PowerMessagedUser) {
        // The pending user is cleared in the view model before navigating. Only a RESULT_OK from
        // the send screen marks the relation as power-messaged.
        viewModel.clearPowerMessageUser()
        navigator.navigateToSendPowerMessage(
            userId = user.id.value,
            userName = user.name,
            userPhoto = user.photoUrl,
            blurHash = user.blurHash,
            onActivityResult = { if (it.resultCode == Activity.RESULT_OK) viewModel.updateRelation(user.id.value, powerMessage = true) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider observes the fragment lifecycle, not the view lifecycle. The callback is
        // added once per onCreate.
        lifecycle.addObserver(rewardedAdProvider)
        rewardedAdProvider.addCallback(object : RewardedAdProvider.Callback {
            override fun onUserRewarded(amount: Int) {
                // The reward amount from the ad goes straight to the view model as the
                // power-message reward.
                viewModel.acknowledgePowerMessageReward(amount)
            }

            override fun onAdFailedToDisplay(errorMessage: String) {
                // When an ad fails to display, the user sees a generic no-ad toast, while the
                // provider's error text goes only to the remote log.
                toast(getString(R.string.rewarded_ad_error_no_ad))
                remoteLogger.log(errorMessage)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collection each time the view reaches RESUMED and cancels
            // it when the view drops below, so match navigation happens only while the screen is
            // resumed. Other RelationChangeEvent kinds are ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.relationChangeManager.relationChangeState.collect {
                    if (it is RelationChangeEvent.Match) {
                        navigator.openMatchScreen(
                            userId = it.userId,
                            userName = it.userName,
                            userPhoto = it.userPhoto,
                            userBlurHash = it.userBlurHash
                        )
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Stores the tab under a literal key equal to ARGUMENT_LIKES_INITIAL_TAB. Without an
         * argument it defaults to the Who Likes Me tab.
         */
        fun newInstance(
            currentTab: WhoLikesMeTabItem = WhoLikesMeTabItem.WhoLikesMe
        ): WhoLikesMeFragment {
            return WhoLikesMeFragment().apply {
                arguments = bundleOf(
                    "arg_likes_initial_tab" to currentTab
                )
            }
        }
    }
}
