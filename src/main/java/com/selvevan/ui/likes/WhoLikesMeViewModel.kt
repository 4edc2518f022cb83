/*
 * Backs a two-tab screen: incoming likes, and the user's own swipe history. Each tab has a paged
 * list whose source is built from that tab's checked filters. Both lists are overlaid with locally
 * edited copies, so relation changes show without a reload. One view-state flow holds the tab,
 * banner, premium flag, power-message stats, open dialog and chosen power-messaged user, and init
 * starts three collectors that feed it. A user must go through selectItem before updateRelation or
 * likeProfile can change that user's row.
 */
package com.selvevan.ui.likes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.selbevan.ads.banner.BannerAdInfo
import com.selbevan.ads.banner.BannerAdStateHolder
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.LikesBadgeManager
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.RelationChangeEvent
import com.selbevan.core.data.RelationChangeManager
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.WhoLikesMeRepository
import com.selbevan.core.data.produceState
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.Match
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import com.selbevan.core.model.isFreeUser
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.feature.BannerAdsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.ui.likes.filter.FilterItem
import com.selvevan.ui.likes.filter.HistoryFilterItem
import com.selvevan.ui.likes.filter.LikesFilterItem
import com.selvevan.ui.powermessages.model.PowerMessagedUser
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class WhoLikesMeViewModel(
    savedStateHandle: SavedStateHandle,
    likesBadgeManager: LikesBadgeManager,
    private val premiumProvider: ObservablePremiumProvider,
    applicationProperties: ApplicationProperties,
    private val whoLikesMeRepository: WhoLikesMeRepository,
    private val swipingRepository: SwipingRepository,
    private val profileRepository: ProfileRepository,
    private val powerMessagesRepository: PowerMessagesRepository,
    val relationChangeManager: RelationChangeManager,
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger,
    bannerAdsFeatureFlags: BannerAdsFeatureFlags,
    bannerAdStateHolder: BannerAdStateHolder,
    override val eventTracker: EventTracker
) : ViewModel(), WhoLikesMeAnalyticsTracker {

    /**
     * The starting tab comes from the saved-state argument, or WhoLikesMe when it is absent, and
     * the banner is resolved for that tab before any collector runs.
     */
    private val mutableViewState =
        (savedStateHandle.get<WhoLikesMeTabItem>("arg_likes_initial_tab") ?: WhoLikesMeTabItem.WhoLikesMe).let { initialTab ->
            MutableStateFlow<WhoLikesMeViewState>(
                WhoLikesMeViewState(
                    selectedTab = initialTab,
                    bannerType = resolveBannerType(initialTab)
                )
            )
        }
    val viewState = mutableViewState.asStateFlow()

    /**
     * Mirrors the banner holder's visibility and starts as false. The upstream stays collected for
     * 5 seconds after the last subscriber leaves, so a brief gap such as a configuration change
     * does not restart it.
     */
    val showAdBanner = bannerAdStateHolder.visible.map { it }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    init {
        // Opening the screen resets the likes badge count to zero.
        likesBadgeManager.setLikesCount(0)
        viewModelScope.launch {
            fetchProfile()
        }
        viewModelScope.launch {
            observeSubscription()
        }
        viewModelScope.launch {
            observeDiscount()
        }
        // Registers this screen's banner placement, read from the banner feature flags, with the
        // shared banner holder.
        bannerAdStateHolder.updateBannerAdInfo(BannerAdInfo.WhoLikesMe(bannerAdsFeatureFlags.whoLikesMePlacement))
    }

    /**
     * Both values are read once when the view model is built, so later flag changes do not reach
     * an open screen.
     */
    val showUserInfo = remoteConfig.whoLikesMeAlwaysShowNames
    val showUserImagesCount = remoteConfig.whoLikesMeAlwaysVisiblePhotosCount.toInt()

    /**
     * Each list holds every filter with its checked state; onFilterChanged addresses entries by
     * their index in this list.
     */
    private val mutableFilterItemsHistory = MutableStateFlow(HistoryFilterItem.allFilters)
    val filterItemsHistory: StateFlow<List<FilterItem>> = mutableFilterItemsHistory.asStateFlow()

    private val mutableFilterItemsLikes = MutableStateFlow(LikesFilterItem.allFilters)
    val filterItemsLikes: StateFlow<List<FilterItem>> = mutableFilterItemsLikes.asStateFlow()

    val tabItems = WhoLikesMeTabItem.entries

    // Locally changed items; they replace the matching items of the paged lists.
    private val selectedItems = MutableStateFlow(emptyList<LikesItem>())

    /**
     * The checked filters are read each time Paging creates a new source, so a filter change only
     * reaches the list when the source is next created. cachedIn keeps loaded pages for as long as
     * the view model lives. The initial load equals one page, not the Paging default of three.
     */
    private val likesPagingData: Flow<PagingData<LikesItem>> = Pager(
        config = PagingConfig(
            pageSize = applicationProperties.whoLikesMePageSize,
            enablePlaceholders = true,
            initialLoadSize = applicationProperties.whoLikesMePageSize
        ),
        pagingSourceFactory = {
            whoLikesMeRepository.getLikesPaginated(getCheckedLikesFilters().map { it.query }, firstPageOnly = false)
        }
    ).flow.cachedIn(viewModelScope)

    private val historyPagingData: Flow<PagingData<LikesItem>> = Pager(
        config = PagingConfig(
            pageSize = applicationProperties.whoLikesMePageSize,
            enablePlaceholders = true,
            initialLoadSize = applicationProperties.whoLikesMePageSize
        ),
        pagingSourceFactory = {
            whoLikesMeRepository.getHistoryPaginated(getCheckedHistoryFilters().map { it.query })
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Each paged item is swapped for the selected copy with the same id, found by a linear search.
     * Example: if selectedItems holds user 7 with matched set, row 7 shows that copy and every
     * other row is unchanged. Any change to selectedItems re-emits the mapped data.
     */
    val likes: Flow<PagingData<LikesItem>> = combine(likesPagingData, selectedItems) { pagingData, selectedItems ->
        pagingData.map { likeItem -> selectedItems.firstOrNull { selected -> selected.id == likeItem.id } ?: likeItem }
    }
    val history: Flow<PagingData<LikesItem>> = combine(historyPagingData, selectedItems) { pagingData, selectedItems ->
        pagingData.map { historyItem -> selectedItems.firstOrNull { selected -> selected.id == historyItem.id } ?: historyItem }
    }

    /**
     * Precedence is: premium hides the banner, then pride, then discount, then a premium upsell
     * chosen by tab. Example: a free user with the pride flag off and a discount active gets
     * Discount with the provider's percentage and expiration.
     */
    private fun resolveBannerType(initialTab: WhoLikesMeTabItem): WLMBannerType? =
        when {
            premiumProvider.isActive -> null
            remoteConfig.showPrideBanners -> WLMBannerType.Pride
            premiumProvider.discountActive -> WLMBannerType.Discount(
                discount = premiumProvider.discountPercentage,
                expiration = premiumProvider.discountExpiration
            ) {
                // Given to the discount banner as a callback; it records a screen view only when
                // the banner invokes it.
                trackScreen(AnalyticsEvent.ScreenView.Screen.WhichLikesMe)
            }

            // Callers pass the tab that is current at that moment, not only the first tab.
            initialTab == WhoLikesMeTabItem.WhoLikesMe -> WLMBannerType.Premium.WhoLikesMe
            else -> WLMBannerType.Premium.History
        }

    private suspend fun observeSubscription() {
        // Premium means any user type that is not free. Only that flag changes here; the banner
        // type changes on discount emissions and tab switches.
        premiumProvider.userTypeObservable.collectLatest {
            mutableViewState.update { state -> state.copy(premium = it.isFreeUser().not()) }
        }
    }

    private suspend fun observeDiscount() {
        // The emitted value is ignored. Each emission recomputes the banner from the provider's
        // current state and the currently selected tab.
        premiumProvider.isDiscountActiveFlow.collectLatest {
            mutableViewState.update { state -> state.copy(bannerType = resolveBannerType(state.selectedTab)) }
        }
    }

    /**
     * Forces a fresh profile fetch. Only successful states with data update the power-message
     * stats; loading and error states leave them as they were.
     */
    private suspend fun fetchProfile() {
        profileRepository
            .getMyProfile(shouldFetch = true)
            .data
            .collectLatest { state ->
                if (state is State.Success && state.responseData != null) {
                    mutableViewState.update { old -> old.copy(powerMessagesStats = state.responseData!!.powerMessageStats) }
                }
            }
    }

    /**
     * The selected tab decides which filter list changes. currentPosition must be a valid index in
     * that list, or the list access throws. Each analytics event reads the checked filters after
     * the update, so it reports the new selection.
     */
    fun onFilterChanged(currentPosition: Int, checked: Boolean) {
        if (viewState.value.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
            mutableFilterItemsLikes.update { filterItems ->
                val mutableFilterItems = filterItems.toMutableList()
                mutableFilterItems[currentPosition] = mutableFilterItems[currentPosition].change(checked)
                mutableFilterItems
            }
            // contains compares freshly built filter items by equals against the checked ones.
            eventTracker.trackEvent(
                AnalyticsEvent.LikesWhoFiltersSelected(
                    noAction = getCheckedLikesFilters().contains(LikesFilterItem.NotSeen()),
                    disliked = getCheckedLikesFilters().contains(LikesFilterItem.Disliked()),
                    match = getCheckedLikesFilters().contains(LikesFilterItem.Matches())
                )
            )
        } else {
            mutableFilterItemsHistory.update { filterItems ->
                val mutableFilterItems = filterItems.toMutableList()
                mutableFilterItems[currentPosition] = mutableFilterItems[currentPosition].change(checked)
                mutableFilterItems
            }
            eventTracker.trackEvent(
                AnalyticsEvent.LikesHistoryFiltersSelected(
                    like = getCheckedHistoryFilters().contains(HistoryFilterItem.Likes()),
                    dislike = getCheckedHistoryFilters().contains(HistoryFilterItem.Dislikes()),
                    powerMessage = getCheckedHistoryFilters().contains(HistoryFilterItem.PowerMessages()),
                    match = getCheckedHistoryFilters().contains(HistoryFilterItem.Matches())
                )
            )
        }
    }

    private fun getCheckedHistoryFilters() = mutableFilterItemsHistory.value.filter { it.checked }

    private fun getCheckedLikesFilters() = mutableFilterItemsLikes.value.filter { it.checked }

    /**
     * position indexes WhoLikesMeTabItem.entries in declaration order; an index out of range
     * throws.
     */
    fun selectTab(position: Int) {
        val tabItem = tabItems[position]
        mutableViewState.update {
            it.copy(selectedTab = tabItem, bannerType = resolveBannerType(tabItem))
        }
    }

    /**
     * The local row is marked liked before the request, and only if the user was selected first.
     * The swipe is then sent, and each state from the produced channel is handled until the
     * channel closes.
     */
    fun likeProfile(userId: Long) {
        updateRelation(userId = userId, like = true)
        viewModelScope.launch {
            produceState { swipingRepository.sendSwipe(LikeSwipe(userId = UserId(userId))) }
                .consumeEach { state ->
                    if (state is State.Success) {
                        // A non-null Match in a success means the like matched; a null response
                        // skips the match path.
                        state.responseData?.let { checkMatch(it) }
                    }
                    if (state is State.Error) {
                        // On failure the first local copy with this id is removed, so the row
                        // falls back to the paged data. If no copy exists, the list is unchanged.
                        selectedItems.update { old -> old.firstOrNull { it.id.value == userId }?.let { old - it } ?: old }
                    }
                }
        }
    }

    /**
     * Errors are only logged remotely and success opens the reward dialog; other states are
     * ignored.
     */
    fun acknowledgePowerMessageReward(userId: Int) {
        viewModelScope.launch {
            produceState { powerMessagesRepository.acknowledgeReward(userId) }
                .consumeEach { state ->
                    if (state is State.Error) {
                        remoteLogger.log("[error] acknowledgePowerMessageReward failed: ${state.cosmicApiError}")
                    }
                    if (state is State.Success) {
                        showDialog(WhoLikesMeDialog.PowerMessageRewardSuccess(userId))
                    }
                }
        }
    }

    /**
     * Marks the local copy as matched first, then reports the match with the large photo and blur
     * hash. Both are null when the match has no profile photo.
     */
    private suspend fun checkMatch(match: Match) {
        updateRelation(userId = match.id.value, match = true)
        relationChangeManager
            .reportChange(
                RelationChangeEvent.Match(
                    userId = match.id,
                    userName = match.name,
                    userPhoto = match.profilePhoto?.large,
                    userBlurHash = match.profilePhoto?.blurHash
                )
            )
    }

    /**
     * Does nothing unless the user is already in selectedItems, so selectItem has to run first.
     * Only the arguments given are applied. liked prefers like, then powerMessage, then keeps the
     * old value. swiped becomes true when like or powerMessage is passed, else keeps the old value.
     */
    fun updateRelation(
        userId: Long,
        like: Boolean? = null,
        match: Boolean? = null,
        powerMessage: Boolean? = null
    ) {
        selectedItems
            .value
            .firstOrNull { it.id.value == userId }
            ?.also { selectedItem ->
                val newRelations =
                    selectedItem.relations.copy(
                        sent =
                            selectedItem.relations.sent.copy(
                                liked = like ?: powerMessage ?: selectedItem.relations.sent.liked,
                                swiped = like != null || powerMessage != null || selectedItem.relations.sent.swiped,
                                powerMessaged = powerMessage ?: selectedItem.relations.sent.powerMessaged
                            ),
                        matched = match ?: selectedItem.relations.matched
                    )
                val selectedItemCopy =
                    with(selectedItem) {
                        copy(relations = newRelations)
                    }
                // Replaces the entry by id inside update, so entries other than this user's come
                // from the list as it is when update runs.
                selectedItems.update { currentSelectedItems ->
                    currentSelectedItems.map {
                        if (it.id.value == userId) {
                            selectedItemCopy
                        } else {
                            it
                        }
                    }
                }
                // Writes the same relations to the swiping cache, tagged with the currently
                // selected tab as origin.
                swipingRepository.updateRelationInCache(
                    userId = selectedItem.id,
                    relations = newRelations,
                    origin =
                        if (viewState.value.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
                            AnalyticsEvent.ProfileDetailOpen.Origin.WhoLikesMe
                        } else {
                            AnalyticsEvent.ProfileDetailOpen.Origin.History
                        }
                )
            }
    }

    /**
     * An item is added only when its id is absent. An existing copy is kept, so its local edits
     * are not overwritten by a newer paged item.
     */
    fun selectItem(item: LikesItem) {
        selectedItems.update { currentSelectedItems ->
            val modifiedSelectedItems = currentSelectedItems
            if (currentSelectedItems.firstOrNull { it.id == item.id } == null) {
                modifiedSelectedItems + item
            } else {
                modifiedSelectedItems
            }
        }
    }

    /**
     * Example: remaining 3 gives true whatever the timeout holds; remaining 0 with a non-blank
     * timeout gives false.
     */
    fun checkPowerMessageAvailability() = viewState.value.powerMessagesStats.remaining > 0 || viewState.value.powerMessagesStats.timeout.isBlank()

    fun showOutOfPowerMessagesDialog() {
        // The dialog carries the timeout text from the current stats.
        showDialog(WhoLikesMeDialog.OutOfPowerMessages(timeout = viewState.value.powerMessagesStats.timeout))
    }

    fun showPowerMessageRewardDialog(times: Int) {
        showDialog(WhoLikesMeDialog.PowerMessageReward(times))
    }

    fun hideDialog() {
        mutableViewState.update { it.copy(dialog = null) }
    }

    /**
     * Stores the user in the view state and returns the same instance that was stored.
     */
    fun storeAndGetPowerMessageUser(userId: UserId, name: String, photoUrl: String?, blurHash: String?): PowerMessagedUser {
        val powerMessagedUser = PowerMessagedUser(userId, name, photoUrl, blurHash)
        mutableViewState.update { it.copy(powerMessagedUser = powerMessagedUser) }
        return powerMessagedUser
    }

    /**
     * Clears the stored power-messaged user; the open dialog is left as it is.
     */
    fun clearPowerMessageUser() {
        mutableViewState.update { it.copy(powerMessagedUser = null) }
    }

    /**
     * Only one dialog slot exists: a new dialog replaces the open one, and hideDialog clears it.
     */
    private fun showDialog(dialog: WhoLikesMeDialog) {
        mutableViewState.update { it.copy(dialog = dialog) }
    }
}
