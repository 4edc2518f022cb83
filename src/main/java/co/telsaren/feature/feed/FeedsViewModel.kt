/*
 * Keeps the feed screen's state in one private MutableStateFlow and exposes it read-only as
 * viewState. The init block starts three coroutines that write into that state: one for the feed
 * list and its loading or error status, one for discount data and one for premium status. It also
 * registers a feed banner placement. Some UI actions edit only the local state: hiding, undo and
 * the campaign dialog. Others forward to the repository, the session controller or the premium
 * provider.
 */
package co.telsaren.feature.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.telsaren.core.session.SessionController
import com.selbevan.ads.banner.BannerAdInfo
import com.selbevan.ads.banner.BannerAdStateHolder
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.FeedsFirebase
import com.selbevan.core.data.asState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.MessageLink
import com.selbevan.core.model.State
import com.selbevan.core.model.campaign.Campaign
import com.selbevan.core.model.feed.Feed
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.Navigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedsViewModel(
    private val sessionController: SessionController,
    private val feedsRepository: FeedsFirebase,
    private val premiumProvider: ObservablePremiumProvider,
    private val remoteLogger: RemoteLogger,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    bannerAdStateHolder: BannerAdStateHolder,
    override val eventTracker: EventTracker,
) : ViewModel(), FeedsAnalyticsTracker {

    /**
     * Premium is read synchronously here, so the first state is correct before isActiveFlow emits.
     */
    private val viewStateFlow = MutableStateFlow(
        FeedsViewState(premium = premiumProvider.isActive),
    )

    val viewState = viewStateFlow.asStateFlow()

    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves. The banner reads as
     * hidden until the holder emits.
     */
    val showAdBanner = bannerAdStateHolder.visible
        .map { isVisible -> isVisible }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false,
        )

    init {
        // Needs its own coroutine because collect() suspends until the feeds flow completes or
        // viewModelScope is cancelled.
        viewModelScope.launch {
            fetchNotifications()
        }

        viewModelScope.launch {
            // Percentage and expiration are read from the provider each time a true value arrives,
            // not carried in the flow.
            premiumProvider.isDiscountActiveFlow.collectLatest { isActive ->
                viewStateFlow.update {
                    it.copy(
                        discountData = if (isActive) {
                            val discountPercentage = premiumProvider.discountPercentage
                            val discountExpiration = premiumProvider.discountExpiration
                            DiscountData(
                                discountPercentage = discountPercentage,
                                discountExpiration = discountExpiration,
                            )
                        } else {
                            null
                        },
                    )
                }
            }
        }

        viewModelScope.launch {
            premiumProvider.isActiveFlow.collectLatest {
                viewStateFlow.update { currentState -> currentState.copy(premium = it) }
            }
        }

        // This runs once, synchronously, while the ViewModel is constructed.
        bannerAdStateHolder.updateBannerAdInfo(
            bannerAdInfo = BannerAdInfo.Feed(
                placement = bannerAdsFeatureFlags.feedPlacement,
            ),
        )
    }

    private suspend fun fetchNotifications() {
        // map is used only for its side effects, and the empty collect() drives it. An Error keeps
        // the previously loaded notifications, while a Success replaces the whole list and clears
        // any error.
        feedsRepository.getFeeds().asState().map { state ->
            if (state is State.Loading) {
                viewStateFlow.update { currentState -> currentState.copy(loading = true) }
            }
            if (state is State.Error) {
                val cosmicApiError = state.cosmicApiError
                viewStateFlow.update { it.copy(loading = false, error = cosmicApiError) }
            }
            if (state is State.Success) {
                val notifications = state.responseData
                viewStateFlow.update { currentState ->
                    currentState.copy(
                        notifications = notifications,
                        loading = false,
                        error = null,
                    )
                }
            }
            state
        }.collect()
    }

    fun invalidateSwipingCache() {
        sessionController.invalidateSwipingCache()
    }

    fun clearDiscount() {
        // The state is not touched here; discountData changes only through the
        // isDiscountActiveFlow collector.
        premiumProvider.onDiscountExpired()
    }

    fun hideCampaignDialog() {
        viewStateFlow.update { currentState -> currentState.copy(campaign = null) }
    }

    fun hideNotification(feed: Feed) {
        // Only the local list changes; a later Success emission from the repository replaces the
        // whole list.
        viewStateFlow.update { currentState -> currentState.copy(notifications = currentState.notifications - feed) }
    }

    fun markAllUnseenAsSeen() {
        // Uses the current state snapshot, so an empty or fully seen list passes an empty list to
        // markAsSeen.
        feedsRepository.markAsSeen(viewState.value.notifications.filter { it.unseen })
    }

    fun markUnseenAsSeen(feed: Feed) {
        feedsRepository.markAsSeen(feed)
    }

    fun openLink(link: MessageLink, navigator: Navigator) {
        when (link) {
            is MessageLink.External -> {
                navigator.openWebView(link.url)
            }

            is MessageLink.Email -> {
                navigator.openEmailApp()
            }

            MessageLink.Internal.Discount -> {
                navigator.navigateToAdminDiscount(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.Feed)
            }

            MessageLink.Internal.StoreRating -> {
                navigator.navigateToPlayStore()
            }

            is MessageLink.Unknown -> {
                // Unknown links cause no navigation; they are only logged remotely.
                remoteLogger.log("[LINK] Unknown link sent via chat: ${link.url}")
            }
        }
    }

    fun removeNotification(feed: Feed) {
        feedsRepository.removeFeed(feed)
    }

    fun showCampaignDialog(campaign: Campaign) {
        viewStateFlow.update { currentState -> currentState.copy(campaign = campaign) }
    }

    fun undoDelete(feed: Feed) {
        // The restored feed is appended and the list is re-sorted newest first. For example, feeds
        // dated 5 and 3, plus a restored feed dated 4, give 5, 4, 3. A feed that is still in the
        // list ends up in it twice.
        viewStateFlow.update { currentState ->
            currentState.copy(
                notifications = currentState.notifications
                    .plus(feed)
                    .sortedByDescending { it.sentDate },
            )
        }
    }
}
