/*
 * Shows the conversations screen: an optional banner on top, a body chosen from the view state,
 * and an unmatch flow built from a confirmation dialog and an undo snackbar. The public composable
 * collects the view model's state. It bundles the navigation lambdas and the view model's unmatch
 * methods into one callbacks object, then passes both to the private composable. When a row is
 * dismissed, that composable calls prepareUnmatch and opens the dialog. Discard calls undoUnmatch.
 * Confirm shows a snackbar whose result calls either deleteMatch or undoUnmatch.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selbevan.ads.custom.NativeAdProvider
import com.selbevan.core.model.UiText
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.banners.BannerSimple
import com.selvevan.common.ui.compose.banners.BoostPromoBanner
import com.selvevan.common.ui.compose.banners.DiscountBanner
import com.selvevan.common.ui.compose.banners.rememberDiscountBannerState
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialog
import com.selvevan.common.ui.compose.dialog.ZoeAlertDialogState
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.chat.conversations.model.ConversationsBannerType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model defaults to one supplied by Koin, so callers only pass navigation lambdas and the
 * ad provider. The modifier is applied to the Screen wrapper, not to the inner content.
 */
@Composable
fun ConversationsScreen(
    onEnableNotificationsClick: () -> Unit,
    onDiscountBannerClick: () -> Unit,
    onConversationClick: (ConversationWithPresence) -> Unit,
    onSeeAllClick: () -> Unit,
    onMatchClick: (ActiveMatch) -> Unit,
    onPowerMessageClick: (PowerMessage) -> Unit,
    onLikesClick: () -> Unit,
    onWhoLikesMeClick: () -> Unit,
    onStartSwiping: () -> Unit,
    onShortcutsUpdate: (List<ConversationWithPresence>) -> Unit,
    onRemoveAds: () -> Unit,
    onBoostPromoClick: () -> Unit,
    modifier: Modifier = Modifier,
    nativeAdProvider: NativeAdProvider,
    model: ConversationsViewModel = koinViewModel(),
) {
    // collectAsState recomposes this function each time the view model emits a new state.
    val viewState by model.viewState.collectAsState()

    Screen(modifier) {
        // The three unmatch callbacks are bound to the view model here, so the private composable
        // can run the whole unmatch flow without holding a reference to the model.
        ConversationsScreen(
            viewState,
            ConversationsCallbacks(
                onEnableNotificationsClick = onEnableNotificationsClick,
                onDiscountBannerClick = onDiscountBannerClick,
                onConversationClick = onConversationClick,
                onSeeAllClick = onSeeAllClick,
                onMatchClick = onMatchClick,
                onPowerMessageClick = onPowerMessageClick,
                onLikesClick = onLikesClick,
                onWhoLikesMeClick = onWhoLikesMeClick,
                onStartSwiping = onStartSwiping,
                onShortcutsUpdate = onShortcutsUpdate,
                onRemoveAds = onRemoveAds,
                prepareUnmatch = model::prepareForUnmatch,
                undoUnmatch = model::undoUnmatch,
                deleteMatch = model::deleteMatch,
                onBoostPromoClick = onBoostPromoClick,
            ),
            provider = nativeAdProvider,
        )
    }
}

/**
 * Draws only from plain state and callbacks. The Box lets the snackbar host overlay the bottom of
 * the column.
 */
@Composable
private fun ConversationsScreen(
    state: ConversationsViewState,
    callbacks: ConversationsCallbacks,
    provider: NativeAdProvider,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The host state, coroutine scope and dialog flag are remembered, so they survive
        // recomposition but are recreated if this Box leaves composition.
        val snackbarHostState = remember { SnackbarHostState() }
        val coroutine = rememberCoroutineScope()
        // The dialog flag lives in local UI state, not in the view state. Only the row dismiss
        // handler sets it to true, and either dialog button sets it back to false.
        val showDialog = remember { mutableStateOf(false) }

        // Keyed on the shortcuts list, the callback runs on first composition and again whenever
        // the list changes by equality, not on every recomposition.
        LaunchedEffect(state.shortcuts) {
            callbacks.onShortcutsUpdate(state.shortcuts)
        }

        // Both strings are resolved during composition because stringResource is composable and
        // cannot be called inside the coroutine that later shows the snackbar.
        val unmatchedMessage = stringResource(R.string.user_was_unmatched)
        val undoLabel = stringResource(R.string.undo)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // At most one banner is drawn, and each one has 16dp of bottom padding. Any other
            // banner value draws nothing.
            when (val type = state.bannerType) {
                is ConversationsBannerType.Discount -> DiscountBanner(
                    rememberDiscountBannerState(type.discount, type.expiration, type.onExpired),
                    callbacks.onDiscountBannerClick,
                    Modifier.padding(bottom = 16.dp),
                )
                ConversationsBannerType.BoostPromo -> BoostPromoBanner(
                    callbacks.onBoostPromoClick,
                    Modifier.padding(bottom = 16.dp),
                )
                ConversationsBannerType.Notifications -> BannerSimple(
                    description = stringResource(R.string.notification_permission_banner),
                    icon = R.drawable.ic_notification_bell,
                    onClicked = callbacks.onEnableNotificationsClick,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                else -> Unit
            }

            // The value is recomputed only when one of the four keys changes. Example: no
            // conversations, not loading, zero likes and no power messages gives true. With
            // likesCount 3 it gives false and the content list is shown.
            val showEmpty by remember(
                state.conversations,
                state.loading,
                state.likesItem.likesCount,
                state.powerMessages
            ) {
                mutableStateOf(
                    state.conversations.isEmpty() && !state.loading &&
                            state.likesItem.likesCount == 0 && state.powerMessages.isEmpty()
                )
            }
            when {
                // This branch is checked first, so the empty screen wins even while loadingLikes
                // is true or an error is set, as long as loading itself is false.
                showEmpty -> {
                    EmptyConversationScreen(
                        callbacks.onStartSwiping
                    )
                }

                state.loading || state.loadingLikes -> {
                    LoadingState()
                }

                // The error screen appears only when neither loading flag is set and the empty
                // condition failed.
                state.error != null -> {
                    ErrorScreen(primaryAction = {}, e = state.error)
                }

                else -> {
                    // Dismissing a row first marks the conversation in the view model and then
                    // opens the dialog. The dialog reads the marked conversation back from state
                    // to get the user's name.
                    ConversationsContent(
                        viewState = state,
                        onConversationClick = callbacks.onConversationClick,
                        onConversationDismiss = { user ->
                            callbacks.prepareUnmatch(user)
                            showDialog.value = true
                        },
                        onSeeAllClick = callbacks.onSeeAllClick,
                        onMatchClick = callbacks.onMatchClick,
                        onLikesClick = callbacks.onLikesClick,
                        onWhoLikesMeClick = callbacks.onWhoLikesMeClick,
                        onStartSwiping = callbacks.onStartSwiping,
                        onPowerMessageClick = callbacks.onPowerMessageClick,
                        onRemoveAds = callbacks.onRemoveAds,
                        modifier = modifier,
                        nativeAdProvider = provider,
                    )
                }
            }
        }

        if (showDialog.value) {
            // Falls back to an empty name if no conversation is marked yet, so the dialog can
            // still render.
            val name = state.conversationToUnmatch?.otherUserName ?: ""
            val dialogState = ZoeAlertDialogState(
                title = UiText.ResourceText(R.string.unmatch),
                description = UiText.ResourceText(R.string.unmatch_message, listOf(name)),
                confirmText = UiText.ResourceText(R.string.unmatch),
                dismissText = UiText.ResourceText(R.string.discard)
            )
            // The first lambda handles the discard button and the second handles the confirm
            // button.
            ZoeAlertDialog(
                dialogState,
                {
                    showDialog.value = false
                    // let passes the marked conversation to undoUnmatch only when it is non-null,
                    // which restores the row that was dismissed.
                    state.conversationToUnmatch?.let(callbacks.undoUnmatch)
                },
                {
                    // Confirmed: offer an undo snackbar before the match is deleted
                    showDialog.value = false
                    // This scope is cancelled when the screen leaves composition, and then the
                    // confirmed delete is committed.
                    coroutine.launch {
                        // The state passed here is the one captured when the dialog was composed.
                        // The snackbar's outcome therefore acts on the conversation that was
                        // marked at that moment.
                        showUnmatchSnackbar(
                            hostState = snackbarHostState,
                            message = unmatchedMessage,
                            actionLabel = undoLabel,
                            state = state,
                            callbacks = callbacks,
                        )
                    }
                },
            )
        }
        // Declared after the column so it draws on top, aligned to the bottom centre of the Box.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * Suspends until the snackbar closes, then turns its result into either a delete or an undo of the
 * marked conversation.
 */
private suspend fun showUnmatchSnackbar(
    hostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    state: ConversationsViewState,
    callbacks: ConversationsCallbacks,
) {
    // showSnackbar suspends until the snackbar times out or is swiped away, or until the action is
    // tapped.
    val result = try {
        hostState.showSnackbar(message, actionLabel)
    } catch (e: CancellationException) {
        // Leaving the screen before the snackbar closes commits the confirmed delete.
        state.conversationToUnmatch?.let(callbacks.deleteMatch)
        // Rethrowing keeps cancellation propagating, so the launched coroutine ends as cancelled
        // rather than continuing into the result handling.
        throw e
    }
    // The when covers both SnackbarResult values. Dismissed, meaning a timeout or a swipe, commits
    // the delete. ActionPerformed, meaning the undo tap, restores the conversation.
    when (result) {
        SnackbarResult.Dismissed ->
            state.conversationToUnmatch?.let(callbacks.deleteMatch)

        SnackbarResult.ActionPerformed ->
            state.conversationToUnmatch?.let(callbacks.undoUnmatch)
    }
}
