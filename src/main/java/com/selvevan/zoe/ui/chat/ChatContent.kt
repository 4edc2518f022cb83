/*
 * Draws a chat screen as a column with a banner area on top and a message list that fills the
 * rest. ChatContent hands the view state to Banner, which crossfades between a verification
 * banner, a discount banner or nothing. It hands the messages to Messages, which draws an upload
 * progress row, date headers and message items in a bottom-anchored LazyColumn. Messages also
 * reports through a callback whenever the list's item at index 0 becomes, or stops being, the
 * first visible item.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.banners.DiscountBanner
import com.selvevan.common.ui.compose.banners.rememberDiscountBannerState
import com.selvevan.zoe.model.entity.view.ChatHeaderView
import com.selvevan.zoe.model.entity.view.ChatItemView
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.ui.binding.getRelativeString
import com.selvevan.zoe.ui.chat.message.HeaderItem
import com.selvevan.zoe.ui.chat.message.MessageItem
import com.selvevan.zoe.ui.chat.model.ChatBannerType
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem
import com.selvevan.zoe.ui.chat.verification.ChatVerificationBanner
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun Banner(
    state: ChatViewState,
    onCancelVerification: () -> Unit,
    onDiscountBannerClick: () -> Unit,
    onDiscountBannerCloseClick: () -> Unit
) {
    // Crossfade is keyed on bannerType, so a change between banner kinds, or to none, is animated.
    // Any type other than Verification or Discount takes the empty branch and shows nothing.
    Crossfade(state.bannerType, label = "chat_banner") { banner ->
        when (banner) {
            is ChatBannerType.Verification -> ChatVerificationBanner(banner.awaitingState) {
                onCancelVerification()
            }
            is ChatBannerType.Discount -> {
                // The banner state is built from the discount, its expiration as remaining time,
                // and onExpired as the callback for when that time runs out.
                DiscountBanner(
                    state = rememberDiscountBannerState(
                        discount = banner.discount,
                        remainingTime = banner.expiration,
                        onFinished = banner.onExpired
                    ),
                    onClick = onDiscountBannerClick,
                    showCloseButton = true,
                    onCloseClick = onDiscountBannerCloseClick
                )
            }
            else -> {

            }
        }
    }
}

@Composable
fun ChatContent(
    chatId: Long,
    mapsKey: String,
    viewState: ChatViewState,
    messages: List<ChatItemView>,
    uploadedMedia: State<ChatMediaUploadViewItem?>,
    onChatMessageClickListener: OnChatMessageClickListener,
    modifier: Modifier = Modifier,
    onFirstMessageVisibilityChange: (Boolean) -> Unit,
    onCancelVerification: () -> Unit,
    onDiscountBannerClick: () -> Unit,
    onDiscountBannerCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Banner(
            viewState,
            onCancelVerification,
            onDiscountBannerClick,
            onDiscountBannerCloseClick
        )

        // weight(1f) gives the list all the height the banner leaves. A taller banner shrinks the
        // list instead of pushing it past the column's bounds.
        Messages(
            chatId = chatId,
            mapsKey = mapsKey,
            messages = messages,
            uploadedMedia = uploadedMedia,
            onFirstMessageVisibilityChange = onFirstMessageVisibilityChange,
            listener = onChatMessageClickListener,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

@Composable
private fun Messages(
    chatId: Long,
    mapsKey: String,
    messages: List<ChatItemView>,
    uploadedMedia: State<ChatMediaUploadViewItem?>,
    onFirstMessageVisibilityChange: (Boolean) -> Unit,
    listener: OnChatMessageClickListener,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState()
) {
    val context = LocalContext.current

    // The collector restarts only if a different lazyListState is passed in. snapshotFlow re-reads
    // firstVisibleItemIndex as the list scrolls, and distinctUntilChanged forwards only changes of
    // the boolean. For example, scrolling from index 0 to 3 sends false once, not once per frame.
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            lazyListState.firstVisibleItemIndex == 0
        }.distinctUntilChanged()
            .collect { onFirstMessageVisibilityChange(it) }
    }

    // reverseLayout stacks items from the bottom up. Index 0, the upload row, sits at the bottom,
    // and the messages list runs upward from there in its given order.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        reverseLayout = true,
    ) {
        // This item is always present, even when no upload is active. It keeps index 0 for the
        // upload row, so the first-visible-index check above is about the bottom end of the list.
        item {
            UploadMediaProgress(uploadedMedia)
        }

        items(messages) { message ->
            when (message) {
                is ChatHeaderView -> {
                    HeaderItem(getRelativeString(context, message.headerDate), Modifier.fillMaxWidth())
                }
                is ChatMessageView<*> -> {
                    val msg = message.message
                    // A message counts as the user's own when its senderId equals chatId.
                    val isSender = chatId == message.message.senderId
                    if (msg is LocationMessage) {
                        // setMapUrl runs during composition with the current system dark-theme
                        // flag, so the map url is set again with the current theme each time this
                        // item recomposes.
                        msg.setMapUrl(mapsKey, isSystemInDarkTheme())
                    }
                    MessageItem(
                        isMyMessage = isSender,
                        messageView = message,
                        onMessageListener = listener
                    )
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun UploadMediaProgress(uploadedMedia: State<ChatMediaUploadViewItem?>) {
    // A null value draws nothing. Reading value here means changes to the upload recompose only
    // this row.
    uploadedMedia.value?.also {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The progress indicator is placed at the end edge, 12dp in from it, and centred
            // vertically in the full-width box.
            ChatMediaUploadProgress(
                media = it,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            )
        }
    }
}
