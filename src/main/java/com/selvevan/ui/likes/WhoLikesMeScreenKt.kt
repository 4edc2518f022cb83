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
 * Likes and history screen: a tab pager of paged user grids, a bottom sheet that filters the
 * selected tab by relation status, and the power-message reward dialogs.
 */
@Composable
fun WhoLikesMeScreen(
	onLikesItemClick: (LikesItem) -> Unit,
	onHistoryItemClick: (LikesItem) -> Unit,
	onPowerMessageUpgrade: () -> Unit,
	onPowerMessageOpen: () -> Unit,
	onShowRewardedAd: () -> Unit,
	viewModel: WhoLikesMeViewModel = koinViewModel(),
) {
	val history = viewModel.filterItemsHistory.collectAsState()
	val collectAsLazyHistory = viewModel.history.collectAsLazyPagingItems()
	val likes = viewModel.filterItemsLikes.collectAsState()
	val collectAsLazyLikes = viewModel.likes.collectAsLazyPagingItems()
	val state by viewModel.viewState.collectAsStateWithLifecycle()
	val showAdBanner = viewModel.showAdBanner.collectAsStateWithLifecycle()
	// The filter sheet shows the filter items of the selected tab only, so it edits just that
	// tab's filter.
	val data = if (state.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
		likes.value
	} else {
		history.value
	}

	// The sheet starts hidden, so the filter button can show on first composition.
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
				// show() suspends while the sheet animates, so it runs in the composition's scope
				// rather than in the click handler.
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
					onStatusClick = { status, selected ->
						viewModel.setRelationFilter(state.selectedTab, status, selected)
						if (state.selectedTab == WhoLikesMeTabItem.WhoLikesMe) {
							// The paged list does not reload when a filter changes. Without
							// refresh() it keeps showing items loaded under the old filter.
							collectAsLazyLikes.refresh()
						} else {
							collectAsLazyHistory.refresh()
						}
					}
				)
			},
			modifier = Modifier.padding(contentPadding),
			sheetState = sheetState,
			sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
			scrimColor = MaterialTheme.colors.monoBlack.copy(alpha = 0.5f)
		) {
			// The enum ordinal is used as the page index, so tabItems must list the tabs in
			// WhoLikesMeTabItem declaration order. initialPage is read only when the state is
			// first remembered.
			val pagerState = rememberPagerState(initialPage = state.selectedTab.ordinal) { viewModel.tabItems.size }

			WhoLikesMeTabsContent(
				tabItems = viewModel.tabItems,
				pagerState = pagerState,
				bannerType = state.bannerType,
				likes = collectAsLazyLikes,
				onLikesItemClick = onLikesItemClick,
				history = collectAsLazyHistory,
				onHistoryItemClick = onHistoryItemClick,
				premium = state.premium,
				showUserInfo = viewModel.showUserInfo,
				showUserImagesCount = viewModel.showUserImagesCount,
				showAdBanner = showAdBanner.value
			)

			// Keeps the view model in sync with the page the user swiped to
			LaunchedEffect(pagerState) {
				// snapshotFlow emits the starting page and then each distinct page change, not
				// every recomposition.
				snapshotFlow { pagerState.currentPage }.collect { page ->
					viewModel.onPageChanged(page)
				}
			}

			val context = LocalContext.current

			// Dialogs other than these three draw nothing here.
			when (val dialog = state.dialog) {
				is WhoLikesMeDialog.OutOfPowerMessages -> OutOfPowerMessagesDialog(
					nextTimeout = state.powerMessagesStats.timeout,
					onOpenPowerMessages = { viewModel.showPowerMessageReward(state.powerMessagesStats) },
					onUpgrade = { _ ->
						viewModel.hideDialog()
						onPowerMessageUpgrade()
					},
					onClose = viewModel::hideDialog
				)
				is WhoLikesMeDialog.PowerMessageReward -> PowerMessageRewardDialog(
					dialog.count,
					onClose = { viewModel.hideDialog() },
					onWatchAd = {
						viewModel.hideDialog()
						onShowRewardedAd()
					},
					onSuccess = { viewModel.onRewardedAdWatched() }
				)
				is WhoLikesMeDialog.PowerMessageRewardSuccess -> RewardedAdSuccessDialog(
					dialog.count,
					onClose = { viewModel.hideDialog() },
					onContinue = {
						onPowerMessageOpen()
						viewModel.hideDialog()
					},
					onSuccess = { viewModel.onRewardClaimed(context, dialog) }
				)
				else -> Unit
			}
		}
	}
}

/**
 * Tab bar and pager with one grid per tab. It also tracks page views and shows the premium dialog
 * that the grid banners request.
 */
@Composable
private fun WhoLikesMeTabsContent(
	tabItems: List<TabItem>,
	pagerState: PagerState,
	bannerType: WLMBannerType,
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
	// The navigator is created with this composition's context as its parameter.
	val navigator = koinInject<Navigator> { parametersOf(context) }

	// This is plain remember, so an open premium dialog is lost on configuration change.
	var openSubscriptionPage by remember { mutableStateOf(false) }

	// This effect is separate from the view model sync in the caller. Both collect the same pager
	// state independently.
	LaunchedEffect(key1 = pagerState) {
		snapshotFlow { pagerState.currentPage }.collect { page ->
			tracker.trackPage(page)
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
					// Premium users see full user info and every loaded item. Non-premium users
					// see info only if showUserInfo is set, and only showUserImagesCount images.
					// For example, with 40 likes loaded, premium shows 40 and a count of 3 shows
					// 3.
					UserGridWithBanner(
						likes,
						onLikesItemClick,
						bannerType,
						{
							tracker.trackWhoLikesMeBannerClick()
							navigator.openPremium()
						},
						{
							tracker.trackWhoLikesMeGotItClick()
							navigator.openSwipes()
						},
						{ openSubscriptionPage = true },
						premium || showUserInfo,
						if (premium) likes.itemCount else showUserImagesCount,
						!premium,
						showAdBanner
					) {
						EmptyLikes()
					}
				}
				// No info flag or image limit is passed here, so the grid's defaults apply to
				// history.
				WhoLikesMeTabItem.History -> UserGridWithBanner(
					history,
					onHistoryItemClick,
					bannerType,
					{
						tracker.trackHistoryBannerClick()
						navigator.openPremium()
					},
					{
						tracker.trackHistoryGotItClick()
						navigator.openSwipes()
					},
					{ openSubscriptionPage = true },
					totalItemCount = history.itemCount,
					isAd = !premium,
					showAdBanner = showAdBanner
				) {
					EmptyHistory()
				}
				else -> {}
			}
		}
	}

	// Title, body, image and upgrade target all follow the page current at composition, so swiping
	// while the dialog is open changes its content.
	if (openSubscriptionPage) {
		PremiumDialog(
			title = stringResource(
				id = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
					ResourcesR.string.see_who_likes_you
				} else {
					ResourcesR.string.premium_tutorial_history_follow_up_button
				},
			),
			body = stringResource(
				id = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
					ResourcesR.string.skip_swiping_and_match_with_them_right_now
				} else {
					ResourcesR.string.change_your_swipes
				},
			),
			imageRes = if (tabItems[pagerState.currentPage] == WhoLikesMeTabItem.WhoLikesMe) {
				R.drawable.ic_who_likes_me
			} else {
				R.drawable.ic_my_history
			},
			onUpgradeClick = { _ ->
				navigator.openPremium(tabItems[pagerState.currentPage])
				openSubscriptionPage = false
			},
			onDismissRequest = { openSubscriptionPage = false }
		)
	}
}

@Composable
private fun EmptyLikes() {
	// This throws ClassCastException unless the composition's context is an AppCompatActivity
	// itself, not a wrapper.
	val activity = LocalContext.current as AppCompatActivity
	val navigator = koinInject<Navigator> { parametersOf(activity) }
	EmptyScreen(
		state = EmptyScreenState(
			drawable = UiImage.ResourceImage(ResourcesR.drawable.ic_no_likes_yet),
			title = UiText.ResourceText(ResourcesR.string.likes_empty_title),
			text = UiText.ResourceText(ResourcesR.string.likes_empty_description),
			button = UiText.ResourceText(ResourcesR.string.likes_empty_button),
			onButtonClick = { navigator.openLikes() }
		)
	)
}

@Composable
private fun EmptyHistory() {
	// The same AppCompatActivity requirement applies here as in EmptyLikes.
	val activity = LocalContext.current as AppCompatActivity
	val navigator = koinInject<Navigator> { parametersOf(activity) }
	EmptyScreen(
		state = EmptyScreenState(
			drawable = UiImage.ResourceImage(ResourcesR.drawable.ic_swipes),
			title = UiText.ResourceText(ResourcesR.string.history_empty_title),
			text = UiText.ResourceText(ResourcesR.string.history_empty_description),
			button = UiText.ResourceText(ResourcesR.string.history_empty_button),
			onButtonClick = { navigator.openHistory() }
		)
	)
}
