/*
 * Shows the notification feed. A stateful entry point gets a FeedsViewModel from Koin and binds
 * its callbacks to the model and the Navigator. It passes state and callbacks to a stateless
 * overload that picks what to render. Tracking runs on entering composition, state is collected
 * only while the lifecycle is active, and leaving composition marks unseen items as seen.
 */
package co.telsaren.feature.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.toEmptyScreenState
import com.selvevan.common.ui.resources.EmptyView
import com.selvevan.core.Navigator

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun FeedsScreen(
    navigator: Navigator,
    modifier: Modifier = Modifier,
    model: FeedsViewModel = koinViewModel()
) {
    // Keyed on Unit, so tracking runs once per entry into composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { model.trackScreenShown() }
    // Collection pauses while the lifecycle is below started, so updates that arrive off screen
    // are not rendered until it resumes.
    val state = model.viewState.collectAsStateWithLifecycle()
    Screen(modifier = modifier) {
        val uiState = state.value
        // Clicking an item opens its match through the navigator and then hides it; the other
        // callbacks go straight to the model or the navigator.
        FeedsScreen(
            state = uiState,
            callbacks = FeedsCallbacks(
                onItemClick = { model.navigateToMatch(it, navigator); model.hideNotification(it) },
                onItemRemove = model::removeNotification,
                onItemHide = model::hideNotification,
                onUndo = model::undoDelete,
                onDiscountClick = { navigator.navigate(Route.MoreScreen) },
                onDiscountExpired = model::clearDiscount,
                onCampaignLinkClick = { _, link -> model.openLink(link, navigator) },
                onCampaignAction = { item, action -> model.openCampaignAction(item, action, navigator) },
                onCampaignDismiss = model::hideCampaignDialog,
            ),
            modifier = Modifier
        )
    }
    // Mark every unseen notification as seen once the screen leaves composition
    DisposableEffect(Unit) {
        onDispose { model.markAllUnseenAsSeen() }
    }
}

@Composable
private fun FeedsScreen(
    state: FeedsViewState,
    callbacks: FeedsCallbacks,
    modifier: Modifier = Modifier
) {
    // Branches are checked in order, so the loading flag wins over an error, and the empty screen
    // shows only when neither is set.
    when {
        state.loading -> LoadingState()
        state.error != null -> ErrorScreen(buttonAction = {}, message = state.error)
        state.notifications.isEmpty() -> EmptyScreen(state = EmptyView.Feed.toEmptyScreenState())
        else -> {
            FeedsContent(
                viewState = state,
                onItemRemove = callbacks.onItemRemove,
                onItemHide = callbacks.onItemHide,
                onUndo = callbacks.onUndo,
                onItemClick = callbacks.onItemClick,
                onDiscountClick = callbacks.onDiscountClick,
                onDiscountExpired = callbacks.onDiscountExpired,
                modifier = modifier
            )
            // Read into a local so the null check holds inside the dialog lambdas, which pass the
            // same campaign back.
            val campaign = state.campaign
            if (campaign != null) {
                CampaignDialog(
                    item = campaign,
                    onClick = { callbacks.onCampaignClick(campaign, campaign.isCompleted) },
                    onAction = { callbacks.onCampaignAction(campaign, it) },
                    onDismiss = callbacks.onCampaignDismiss
                ) {}
            }
        }
    }
}
