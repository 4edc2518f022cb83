/*
 * Builds a two-tab likes screen: one tab shows who liked the user and the other shows the user's
 * own history, each as a paged grid of LikesItem. WhoLikesMeScreen collects the view model's flows
 * into Compose state. A floating button opens a bottom sheet of relation filters, and each filter
 * change goes to the view model and then reloads the paging list of the selected tab. The pager's
 * current page is sent back through selectTab, so the view model's selectedTab follows swipes.
 * Dialogs come from state.dialog, while the premium upsell dialog is driven by a local flag inside
 * WhoLikesMeTabsContent.
 */
package com.selvevan.ui.likes

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.selbevan.core.model.LikesItem
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selvevan.analytics.AnalyticsEvent
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.TabBar
import com.selvevan.common.ui.compose.TabItem
import com.selvevan.common.ui.compose.dialog.PowerMessageRewardDialog
import com.selvevan.common.ui.compose.dialog.PremiumDialog
import com.selvevan.common.ui.compose.dialog.RewardedAdSuccessDialog
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.style.monoBlack
import com.selvevan.core.Navigator
import com.selvevan.ui.likes.filter.RelationStatusFilter
import com.selvevan.ui.likes.grid.UserGridWithBanner
import com.selvevan.ui.powermessages.outof.OutOfPowerMessagesDialog
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.selvevan.common.ui.resources.R as ResourcesR

/**
 * Entry composable; navigation and ad actions are passed in by the caller, and everything else
 * comes from the injected WhoLikesMeViewModel.
 */
@Composable
internal fun WhoLikesMeScreen(
	onLikesItemClick: (LikesItem) -> Unit,
	onHistoryItemClick: (LikesItem) -> Unit,
	onPowerMessageUpgrade: () -> Unit,
	onPowerMessageOpen: () -> Unit,
	onShowRewardedAd: () -> Unit,
	viewModel: WhoLikesMeViewModel = koinViewModel(),
) {
	val history = viewModel.filterItemsHistory.collectAsState()
	val historyItems = viewModel.history.collectAsLazyPagingItems()
	val likes = viewModel.filterItemsLikes.collectAsState()
	val likesItems = viewModel.likes.collectAsLazyPagingItems()
	val state by viewModel.viewState.collectAsStateWithLifecycle()
	val showAdBanner = viewModel.showAdBanner.collectAsStateWithLifecycle()
	// Picks which filter list the bottom sheet shows, keyed on the selected tab and re-evaluated
	// on every recomposition, so switching tabs swaps the sheet's checkboxes.
	val data = if (state.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
		likes.value
	} else {
		history.value
	}

	val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

	val scope = rememberCoroutineScope()

	Scaffold(
		floatingActionButton = {
			AnimatedVisibility(
				visible = !sheetState.isVisible && if (state.selectedTab == WhoLikesMeTabItem.WhoLikesMe) state.premium else true,
				modifier = Modifier,
				enter = slideInVertically(initialOffsetY = { it }),
				exit = slideOutVertically(targetOffsetY = { it })
			) {
				// sheetState.show() suspends while the sheet animates, so it runs in the
				// remembered scope instead of directly in the click handler.
				FloatingActionButton(
					onClick = {
						scope.launch { sheetState.show() }
					},
				) {
					Icon(
						imageVector = Icons.Default.FilterList,
						contentDescription = null
					)
				}
			}
		},
	) { contentPadding ->
		ModalBottomSheetLayout(
			sheetContent = {
				RelationStatusFilter(
					items = data,
					onItemChecked = { position, selected ->
						viewModel.onFilterChanged(position, selected)
						if (state.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
							// Filter changes only take effect after the paging source reloads.
							// Only the list of the tab selected at the time of the change is
							// refreshed here, not the other tab's list.
							likesItems.refresh()
						} else {
							historyItems.refresh()
						}
					}
				)
			},
			modifier = Modifier.padding(contentPadding),
			sheetState = sheetState,
			sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
			scrimColor = MaterialTheme.colors.monoBlack.copy(alpha = 0.5f)
		) {
			// The enum ordinal of selectedTab is used as the page index, so the order of tabItems
			// must match the declaration order of WhoLikesMeTabItem. The page count comes from
			// tabItems.size.
			val pagerState = rememberPagerState(initialPage = state.selectedTab.ordinal) { viewModel.tabItems.size }

			WhoLikesMeTabsContent(
				tabItems = viewModel.tabItems,
				pagerState = pagerState,
				bannerType = state.bannerType,
				likes = likesItems,
				onLikesItemClick = onLikesItemClick,
				history = historyItems,
				onHistoryItemClick = onHistoryItemClick,
				premium = state.premium,
				showUserInfo = viewModel.showUserInfo,
				showUserImagesCount = viewModel.showUserImagesCount,
				showAdBanner = showAdBanner.value
			)

			// Keeps the view model in sync with the page the user swiped to
			LaunchedEffect(pagerState) {
				// snapshotFlow emits the starting page first and then only distinct page changes,
				// so selectTab runs once at start and once per settled page change.
				snapshotFlow { pagerState.currentPage }.collect { page ->
					viewModel.selectTab(page)
				}
			}

			val context = LocalContext.current

			// Each dialog callback logs its analytics event and clears the dialog through
			// hideDialog. In the reward success case, onPowerMessageOpen runs before hideDialog,
			// while the upgrade path hides first. A null dialog or any other dialog value renders
			// nothing.
			when (val dialog = state.dialog) {
				is WhoLikesMeDialog.OutOfPowerMessages -> OutOfPowerMessagesDialog(
					timeout = state.powerMessagesStats.timeout,
					onDialogShown = { viewModel.trackOutOfPowerMessagesShown(state.premium) },
					onUpgrade = { explore ->
						viewModel.trackOutOfPowerMessagesTap(explore)
						viewModel.hideDialog()
						onPowerMessageUpgrade()
					},
					onDismiss = viewModel::hideDialog
				)
				is WhoLikesMeDialog.PowerMessageReward -> PowerMessageRewardDialog(
					dialog.count,
					onDismiss = {
						viewModel.trackRewardedAdDialogDismissed()
						viewModel.hideDialog()
					},
					onShowAd = {
						viewModel.trackRewardedAdDialogWatchTap()
						viewModel.hideDialog()
						onShowRewardedAd()
					},
					onDialogShown = { viewModel.trackRewardedAdDialogShown() }
				)
				is WhoLikesMeDialog.PowerMessageRewardSuccess -> RewardedAdSuccessDialog(
					dialog.count,
					onDismiss = {
						viewModel.trackRewardedAdEarnedDialogDismissed()
						viewModel.hideDialog()
					},
					onOpenPowerMessage = {
						viewModel.trackRewardedAdEarnedDialogUsePmTap()
						onPowerMessageOpen()
						viewModel.hideDialog()
					},
					onDialogShown = { viewModel.trackRewardedAdEarnedDialogShown() }
				)
				else -> Unit
			}
		}
	}
}

/**
 * Draws the tab bar above a horizontal pager that shares the same PagerState, so taps and swipes
 * stay in step. Each page shows the grid for its tab and falls back to an empty-state screen.
 */
@Composable
private fun WhoLikesMeTabsContent(
	tabItems: List<TabItem>,
	pagerState: PagerState,
	bannerType: WLMBannerType?,
	likes: LazyPagingItems<LikesItem>,
	onLikesItemClick: (LikesItem) -> Unit,
	history: LazyPagingItems<LikesItem>,
	onHistoryItemClick: (LikesItem) -> Unit,
	premium: Boolean,
	showUserInfo: Boolean,
	showUserImagesCount: Int,
	showAdBanner: Boolean,
	tracker: EventTracker = koinInject(),
) {
	val context = LocalContext.current
	// The Navigator is resolved from Koin with the current context as its parameter.
	val navigator = koinInject<Navigator> { parametersOf(context) }

	// Set from either grid's third callback and cleared by both PremiumDialog actions. It uses
	// plain remember, so the flag does not survive a configuration change.
	var openSubscriptionPage by remember { mutableStateOf(false) }

	LaunchedEffect(key1 = pagerState) {
		// Logs a screen view each time the pager lands on the WhoLikesMe page, including when it
		// starts there; History pages log nothing here.
		snapshotFlow { pagerState.currentPage }.collect { page ->
			if (tabItems[page] == WhoLikesMeTabItem.WhoLikesMe) tracker.trackScreen(AnalyticsEvent.ScreenView.Screen.WhichLikesMe)
		}
	}

	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TabBar(
			tabItems = tabItems,
			pagerState = pagerState
		)
		HorizontalPager(
			state = pagerState
		) { page ->
			when (tabItems[page]) {
				WhoLikesMeTabItem.WhoLikesMe -> {
					// Both banner callbacks log the same Likes banner tap and open the premium
					// screen with the LikesWhoLikesMe origin; the third callback only raises the
					// upsell flag.
					UserGridWithBanner(
						likes,
						onLikesItemClick,
						bannerType,
						{
							tracker.trackEvent(AnalyticsEvent.ProfilePremiumBannerTapNew(AnalyticsEvent.ProfilePremiumBannerTapNew.Type.Likes))
							navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesWhoLikesMe, PaidFeatureKey.Likes)
						},
						{
							tracker.trackEvent(AnalyticsEvent.ProfilePremiumBannerTapNew(AnalyticsEvent.ProfilePremiumBannerTapNew.Type.Likes))
							navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesWhoLikesMe, PaidFeatureKey.Likes)
						},
						{ openSubscriptionPage = true },
						showLabels = premium || showUserInfo,
						columns = if (premium) likes.itemCount else showUserImagesCount,
						showAds = !premium,
						ignoreNavigationBars = showAdBanner
					) {
						EmptyLikes()
					}
				}
				// Unlike the likes grid, this call leaves showLabels at its default, and columns
				// is always the loaded history count whatever the premium status.
				WhoLikesMeTabItem.History -> UserGridWithBanner(
					history,
					onHistoryItemClick,
					bannerType,
					{
						tracker.trackEvent(AnalyticsEvent.ProfilePremiumBannerTapNew(AnalyticsEvent.ProfilePremiumBannerTapNew.Type.History))
						navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory, PaidFeatureKey.History)
					},
					{
						tracker.trackEvent(AnalyticsEvent.ProfilePremiumBannerTapNew(AnalyticsEvent.ProfilePremiumBannerTapNew.Type.History))
						navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory, PaidFeatureKey.History)
					},
					{ openSubscriptionPage = true },
					columns = history.itemCount,
					showAds = !premium,
					ignoreNavigationBars = showAdBanner
				) {
					EmptyHistory()
				}
				else -> {}
			}
		}
	}

	// Title, description, image and premium target are all chosen from the page current at
	// recomposition. If the user swipes while the dialog is open, its contents switch to the new
	// tab.
	if (openSubscriptionPage) {
		PremiumDialog(
			title = stringResource(
				id = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
					ResourcesR.string.see_who_likes_you
				} else {
					ResourcesR.string.premium_tutorial_history_follow_up_button
				},
			),
			description = stringResource(
				id = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
					ResourcesR.string.skip_swiping_and_match_with_them_right_now
				} else {
					ResourcesR.string.change_your_swipes
				},
			),
			imageRes = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
				ResourcesR.drawable.ic_who_likes_me
			} else {
				ResourcesR.drawable.ic_my_history
			},
			onPremiumClick = { _ ->
				if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
					navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesWhoLikesMe, PaidFeatureKey.Likes)
				} else {
					navigator.navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.LikesHistory, PaidFeatureKey.History)
				}
				openSubscriptionPage = false
			},
			onDismiss = { openSubscriptionPage = false }
		)
	}
}

@Composable
private fun EmptyLikes() {
	// The cast requires the composition's context to be an AppCompatActivity and throws
	// ClassCastException otherwise. The activity is then passed as the Navigator's Koin parameter.
	val activity = LocalContext.current as AppCompatActivity
	val navigator = koinInject<Navigator> { parametersOf(activity) }
	// The button sends the user to swiping.
	EmptyScreen(
		state = EmptyScreenState(
			image = UiImage.ResourceImage(ResourcesR.drawable.ic_no_likes_yet),
			headline = UiText.ResourceText(ResourcesR.string.likes_empty_title),
			description = UiText.ResourceText(ResourcesR.string.likes_empty_description),
			primaryButtonText = UiText.ResourceText(ResourcesR.string.likes_empty_button),
			primaryAction = { navigator.navigateToSwiping() }
		)
	)
}

@Composable
private fun EmptyHistory() {
	// Same activity precondition and Navigator lookup as EmptyLikes; only the image and text
	// resources differ, and the button also leads to swiping.
	val activity = LocalContext.current as AppCompatActivity
	val navigator = koinInject<Navigator> { parametersOf(activity) }
	EmptyScreen(
		state = EmptyScreenState(
			image = UiImage.ResourceImage(ResourcesR.drawable.ic_swipes),
			headline = UiText.ResourceText(ResourcesR.string.history_empty_title),
			description = UiText.ResourceText(ResourcesR.string.history_empty_description),
			primaryButtonText = UiText.ResourceText(ResourcesR.string.history_empty_button),
			primaryAction = { navigator.navigateToSwiping() }
		)
	)
}
