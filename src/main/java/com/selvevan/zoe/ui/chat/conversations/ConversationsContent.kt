/*
 * Renders the chat conversations screen as one scrolling list. The list holds a header with active
 * matches and power messages, a section title with an optional who-likes-me row, and then either
 * an empty state or the conversations mixed with native ad slots. ConversationsContent is the
 * public entry point: it forwards every callback to the private Conversations and makes it fill
 * the available space. All ad rows share one NativeAdProvider. Each slot asks it to load an ad by
 * slot number, and its loadedAdsIndices flow decides whether a slot shows the ad or a placeholder.
 * NativeAd embeds the provided view, and every ad is destroyed when the list leaves composition.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selbevan.ads.custom.NativeAdProvider
import com.selbevan.core.model.chat.AdCollectionItem
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.chat.PowerMessage
import com.selbevan.core.model.match.ActiveMatch
import androidx.compose.material.ExperimentalMaterialApi
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.ads.CollectionsAd
import com.selvevan.common.ui.compose.ads.CollectionsAdPlaceholder
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.chat.conversations.model.toConversationModel
import com.selvevan.zoe.ui.chat.matches.ActiveMatches
import com.selvevan.zoe.ui.chat.powermessages.PowerMessages

/**
 * Lays out the screen's single LazyColumn. The first two items are always present, so the
 * conversation or empty-state rows always start at list index 2.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Conversations(
    state: ConversationsViewState,
    onConversationClick: (ConversationWithPresence) -> Unit,
    onConversationDismiss: (ConversationWithPresence) -> Unit,
    onSeeAllClick: () -> Unit,
    onMatchClick: (ActiveMatch) -> Unit,
    onPowerMessageClick: (PowerMessage) -> Unit,
    onLikesClick: () -> Unit,
    onWhoLikesMeClick: () -> Unit,
    onStartSwiping: () -> Unit,
    onRemoveAds: () -> Unit,
    nativeAdProvider: NativeAdProvider,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val listState = rememberLazyListState()
        // Scroll back to the top whenever the likes count changes
        LaunchedEffect(listState, state.likesItem.likesCount) {
            listState.animateScrollToItem(index = 0)
        }
        // Keyed on Unit, this runs its cleanup only when the whole list leaves composition, not
        // when single ad rows scroll away.
        DisposableEffect(Unit) {
            onDispose {
                nativeAdProvider.destroyNativeAds()
            }
        }

        // Collected once here so each ad row reads the same snapshot and recomposes when the
        // provider reports a newly loaded slot.
        val loadedAdsIndices by nativeAdProvider.loadedAdsIndices.collectAsStateWithLifecycle()
        LazyColumn(
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            item {
                // Matches are marked as having unread likes whenever the user is not premium,
                // independent of any count.
                ActiveMatches(
                    likesUnread = !state.premium,
                    likesItem = state.likesItem,
                    activeMatches = state.activeMatches,
                    onLikesClick = onLikesClick,
                    onSeeAllClick = onSeeAllClick,
                    onMatchClick = onMatchClick,
                )
                AnimatedVisibility(visible = state.powerMessages.isNotEmpty()) {
                    PowerMessages(state.powerMessages, onPowerMessageClick)
                }
            }
            item {
                Text(
                    text = stringResource(id = R.string.messages),
                    style = MaterialTheme.typography.h4,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                )
                // During the exit animation whoLikesMeItem is already null, so the let below
                // renders nothing inside the shrinking area.
                AnimatedVisibility(visible = state.whoLikesMeItem != null) {
                    state.whoLikesMeItem?.let { whoLikesMeItem ->
                        WhoLikesMeItem(
                            item = whoLikesMeItem,
                            isUnread = !state.premium,
                            onClick = onWhoLikesMeClick,
                        )
                    }
                }
            }

            // An empty list gets a single empty-state row instead of any ad slots, even if
            // adsIndices is non-empty.
            if (state.conversations.isEmpty()) {
                item {
                    EmptyConversationScreen(onStartSwiping = onStartSwiping)
                }
            } else {
                // Conversations are keyed by the other user, so remembered item state follows the
                // conversation; ads are keyed by position, so their one-time load follows the position.
                itemsIndexed(
                    items = state.conversations,
                    key = { index, item -> (item as? ConversationWithPresence)?.otherUserId?.value ?: index },
                ) { index, item ->
                    when (item) {
                        is ConversationWithPresence -> {
                            // Admin conversations and a disabled swipe flag both fall through to a
                            // plain, non-dismissable row.
                            if (item.admin.not() && state.swipeToDismissEnabled) {
                                // animateItem animates moves and removals per key, so a dismissed
                                // conversation slides out rather than the rows below it jumping.
                                val itemModifier = Modifier.animateItem()
                                SwipeToDismissConversation(
                                    conversation = item,
                                    showDivider = false,
                                    onConversationClick = onConversationClick,
                                    onConversationDismiss = onConversationDismiss,
                                    modifier = itemModifier,
                                )
                            } else {
                                // Only the plain row converts to the display model; the swipe
                                // variant takes the raw conversation.
                                val model = item.toConversationModel()
                                val itemModifier = Modifier.animateItem()
                                ConversationItem(
                                    item = model,
                                    onConversationClick = { onConversationClick(item) },
                                    modifier = itemModifier,
                                )
                            }
                        }

                        AdCollectionItem -> {
                            val context = LocalContext.current
                            // Maps the list position to an ad slot number. For example, with
                            // adsIndices [3, 10] an ad at position 10 becomes slot 1. If the
                            // position is not listed, indexOf gives -1 and that value is passed
                            // on.
                            val adIndex = state.adsIndices.indexOf(index)
                            // Runs each time this row enters composition, so scrolling it off
                            // screen and back requests the load again for the same slot.
                            LaunchedEffect(Unit) {
                                nativeAdProvider.loadNativeAd(
                                    adIndex,
                                    context,
                                    AnalyticsEvent.AdShow.Trigger.Conversation
                                )
                            }
                            // Until the provider lists this slot as loaded, CollectionsAd gets
                            // showContent false and can draw the placeholder instead.
                            val adLoaded = loadedAdsIndices.contains(adIndex)
                            CollectionsAd(
                                showContent = adLoaded,
                                onRemoveAds = onRemoveAds,
                                placeholder = {
                                    CollectionsAdPlaceholder()
                                },
                                content = {
                                    NativeAd(index = adIndex, nativeAdProvider = nativeAdProvider)
                                },
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Public wrapper that takes the same callbacks as Conversations, with parameter order differing
 * only in where onPowerMessageClick appears.
 */
@Composable
fun ConversationsContent(
    viewState: ConversationsViewState,
    onConversationClick: (ConversationWithPresence) -> Unit,
    onConversationDismiss: (ConversationWithPresence) -> Unit,
    onSeeAllClick: () -> Unit,
    onMatchClick: (ActiveMatch) -> Unit,
    onLikesClick: () -> Unit,
    onWhoLikesMeClick: () -> Unit,
    onStartSwiping: () -> Unit,
    onPowerMessageClick: (PowerMessage) -> Unit,
    onRemoveAds: () -> Unit,
    nativeAdProvider: NativeAdProvider,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, so the caller's size constraints apply
    // first and then the box fills what remains.
    Conversations(
        state = viewState,
        onConversationClick = onConversationClick,
        onConversationDismiss = onConversationDismiss,
        onSeeAllClick = onSeeAllClick,
        onMatchClick = onMatchClick,
        onPowerMessageClick = onPowerMessageClick,
        onLikesClick = onLikesClick,
        onWhoLikesMeClick = onWhoLikesMeClick,
        onStartSwiping = onStartSwiping,
        onRemoveAds = onRemoveAds,
        modifier = modifier.fillMaxSize(),
        nativeAdProvider = nativeAdProvider
    )
}

/**
 * Embeds the view that the provider returns for a slot. A null result draws nothing, so the slot
 * takes no space.
 */
@Composable
fun NativeAd(index: Int, modifier: Modifier = Modifier, nativeAdProvider: NativeAdProvider) {
    val nativeAd = nativeAdProvider.showNativeAd(index)
    if (nativeAd != null) {
        // AndroidView calls factory only once per composition of this node, so a different view
        // returned later for the same slot does not replace the one already shown.
        AndroidView(factory = {
            nativeAd
        }, modifier = modifier)
    }
}
