/*
 * Renders one chat message row. MessageItem gets the content for the message's runtime type from
 * MessageContent, then either draws it bare or wraps it in a bubble with MessageWrapper, and puts
 * an optional note under it. MessageWrapper turns a tap on the row into a listener call and picks
 * a sender-side wrapper, which has a sent date, or a receiver-side wrapper, which has a profile
 * click and borders. The private helpers unpack a message view into plain values and click
 * lambdas, then call the same-named composables from the types package; each pair differs by
 * parameter list, which decides the overload. Each click lambda built here calls one method of
 * OnChatMessageClickListener.
 */
package com.selvevan.zoe.ui.chat.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.map
import com.selbevan.core.model.RequestState
import com.selvevan.zoe.model.entity.view.ChatBotMessage
import com.selvevan.zoe.model.entity.view.ChatBotSingleLinkMessage
import com.selvevan.zoe.model.entity.view.ChatBotTextMessage
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.PrivatePhotoRequestMessage
import com.selvevan.zoe.model.entity.view.RatingMessage
import com.selvevan.zoe.model.entity.view.SingleLinkMessage
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener
import com.selvevan.zoe.ui.chat.message.types.ChatBotMessageItem
import com.selvevan.zoe.ui.chat.message.types.GiphyMessageItem
import com.selvevan.zoe.ui.chat.message.types.LocationMessageItem
import com.selvevan.zoe.ui.chat.message.types.MyMessageShape
import com.selvevan.zoe.ui.chat.message.types.OtherMessageShape
import com.selvevan.zoe.ui.chat.message.types.PhotoMessageItem
import com.selvevan.zoe.ui.chat.message.types.PrivatePhotoRequestMessageItem
import com.selvevan.zoe.ui.chat.message.types.PromoQuestionShape
import com.selvevan.zoe.ui.chat.message.types.RatingMessageItem
import com.selvevan.zoe.ui.chat.message.types.SingleLinkMessageItem
import com.selvevan.zoe.ui.chat.message.types.StickerMessageItem
import com.selvevan.zoe.ui.chat.message.types.TextMessageItem
import com.selvevan.zoe.ui.chat.message.types.UnsupportedMessageItem
import com.selvevan.zoe.ui.chat.message.types.VideoMessageItem
import com.selvevan.zoe.ui.chat.message.types.VoiceMessageItem
import com.selvevan.zoe.ui.chat.verification.VerificationRequestAllowedMessageItem
import com.selvevan.zoe.ui.chat.verification.VerificationRequestDeclinedMessageItem

@Composable
fun MessageItem(
    isMyMessage: Boolean,
    messageView: ChatMessageView<*>,
    onMessageListener: OnChatMessageClickListener,
) {
    val message = messageView.message

    // The content is a lambda rather than drawn in place, so the same content can either be called
    // bare or handed to MessageWrapper.
    val content: @Composable () -> Unit = {
        MessageContent(
            messageView = messageView,
            isMyMessage = isMyMessage,
            listener = onMessageListener
        )
    }

    // The note is worked out for the sender's or receiver's side before layout. A null result adds
    // no note row under the message.
    val note = if (isMyMessage) {
        MyMessageNote(messageView)
    } else {
        OtherMessageNote(messageView)
    }

    // The message and its note stack vertically, 12 dp apart. They are centered, so bare cards and
    // centered notes sit in the middle of the row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            // для матча показываем только карточку не завёрнутую в типовую обёртку ({@link MessageWrapper})
            message is MatchMessage -> {
                content.invoke()
            }

            // Verification requests that are not rejected are drawn without a bubble, like match
            // cards. A rejected request falls through to the wrapper, and MessageContent shows it
            // as the declined item.
            message is VerificationRequestMessage && message.requestState != RequestState.REJECTED -> {
                content.invoke()
            }
            else -> {
                // Stickers get no bubble background because isGrouped is false for them. Chat bot
                // messages from the other side get a border, because showOptions is passed on as
                // hasBorder.
                MessageWrapper(
                    isMyMessage = isMyMessage,
                    view = messageView,
                    isGrouped = message !is StickerMessage,
                    showOptions = message is ChatBotMessage && !isMyMessage,
                    onMessageClicked = onMessageListener,
                    content = content,
                )
            }
        }
        if (note != null) {
            // The safe cast yields false for any message that is not a chat bot message, so only
            // promo bot messages change the note layout.
            val promoQuestion =
                (messageView.message as? ChatBotMessage)?.chatBotPromo ?: false

            // A promo bot message gets a note with unspecified alignment and a 32 dp start indent.
            // Any other message gets a centered note with no indent.
            MessageNote(
                message = note,
                textAlign = if (promoQuestion) {
                    TextAlign.Unspecified
                } else {
                    TextAlign.Center
                },
                modifier = Modifier.padding(
                    start = if (promoQuestion) {
                        32.dp
                    } else {
                        0.dp
                    }
                )
            )
        }
    }
}

/**
 * The unchecked casts below re-type the star-projected view. Each cast holds because its branch
 * has just checked the type of the message that the view carries.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun MessageContent(
    messageView: ChatMessageView<*>,
    isMyMessage: Boolean,
    listener: OnChatMessageClickListener,
) {
    // The first matching branch wins. A message that matches no branch is drawn as
    // UnsupportedMessageItem.
    when (val message = messageView.message) {
        is TextMessage -> {
            TextMessageItem(text = message.text)
        }
        is ChatBotTextMessage -> {
            val promoQuestion = message.chatBotPromo
            val hasNoActions = message.chatBotActions.isEmpty()

            // A promo bot message from the other side gets PromoQuestionShape only when it has at
            // least one action. With an empty action list it keeps OtherMessageShape.
            val shape = when {
                // если это наше сообщение, меняем форму сообщения на стандартную
                isMyMessage -> MyMessageShape
                promoQuestion && !hasNoActions -> PromoQuestionShape
                else -> OtherMessageShape
            }

            ChatBotMessageItem(
                message = message,
                onMessageClicked = listener,
                shape = shape,
            )
        }
        is SingleLinkMessage -> {
            SingleLinkMessageItem(text = message.text, link = message.link, listener = listener)
        }
        is ChatBotSingleLinkMessage -> {
            // Unlike plain link messages, bot link messages pass a link tag. They draw a gradient
            // only when the message is a promo.
            SingleLinkMessageItem(
                text = message.text,
                link = message.link,
                listener = listener,
                linkTag = "__",
                includeGradient = message.chatBotPromo
            )
        }
        is StickerMessage -> {
            // The sticker's type supplies the drawable resource id that is shown.
            StickerMessageItem(imageRes = message.stickerType.resId)
        }
        is RatingMessage -> {
            RatingMessageItem(messageView as ChatMessageView<RatingMessage>, onMessageClicked = listener)
        }
        is VoiceMessage -> {
            VoiceMessageItem(messageView as ChatMessageView<VoiceMessage>, onMessageClicked = listener)
        }
        is PhotoMessage -> {
            PhotoMessageItem(messageView as ChatMessageView<PhotoMessage>, onMessageClicked = listener)
        }
        is VideoMessage -> {
            VideoMessageItem(messageView as ChatMessageView<VideoMessage>, onMessageClicked = listener)
        }
        is GiphyMessage -> {
            GiphyMessageItem(giphyUrl = message.giphyUrl)
        }
        is LocationMessage -> {
            LocationMessageItem(messageView as ChatMessageView<LocationMessage>, onMessageClicked = listener)
        }
        is PrivatePhotoRequestMessage -> {
            // Sent and received requests share one item; isMine tells it which side it is drawing.
            PrivatePhotoMessageItem(isMyMessage, message, onMessageClicked = listener)
        }
        is VerificationRequestMessage -> {
            VerificationRequestMessageItem(message)
        }
        else -> {
            UnsupportedMessageItem()
        }
    }
}

@Composable
private fun MessageWrapper(
    isMyMessage: Boolean,
    view: ChatMessageView<*>,
    isGrouped: Boolean,
    showOptions: Boolean,
    onMessageClicked: OnChatMessageClickListener,
    content: @Composable () -> Unit,
) {
    // The interaction source is remembered so it lasts across recompositions. With indication set
    // to null, a tap on the row shows no ripple but still reports the whole view to the listener.
    val interactionSource = remember { MutableInteractionSource() }
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onMessageClicked.onMessageClick(view) },
        )
    if (isMyMessage) {
        // showSentDate is LiveData turned into state. Until it emits, the sent date stays hidden.
        val showSentDate = view.showSentDate.asFlow().collectAsState(initial = false)
        MyMessageWrapper(
            sentDate = view.message.sentDate,
            isSentDateVisible = showSentDate,
            hasBackground = isGrouped,
            modifier = modifier,
            content = content,
        )
    } else {
        // A promo chat bot message from the other side gets a gradient border. A non-bot message
        // gets false from the safe cast.
        val promoQuestion = (view.message as? ChatBotMessage)?.chatBotPromo ?: false

        // Tapping the other user's profile reports view.otherUserId, not the message view.
        OtherMessageWrapper(
            messageView = view,
            hasBackground = isGrouped,
            hasBorder = showOptions,
            gradientBorder = promoQuestion,
            modifier = modifier,
            onOtherProfileClicked = { onMessageClicked.onOtherProfileClick(view.otherUserId) },
            content = content,
        )
    }
}

@Composable
private fun VideoMessageItem(
    view: ChatMessageView<VideoMessage>,
    onMessageClicked: OnChatMessageClickListener,
) {
    val message = view.message
    // This calls the types-package overload. A snap counts as opened as soon as it has a viewed
    // date.
    VideoMessageItem(
        imageUrl = message.thumbnailUrl,
        isSnap = message.isSnap,
        opened = message.snapViewedDate != null,
    ) { onMessageClicked.onVideoClick(view) }
}

@Composable
private fun PhotoMessageItem(
    view: ChatMessageView<PhotoMessage>,
    onMessageClicked: OnChatMessageClickListener,
) {
    val message = view.message
    // As with video, a photo snap is opened once snapViewedDate is set. The tap reports the whole
    // view.
    PhotoMessageItem(
        avatarUrl = message.url,
        isSnap = message.isSnap,
        isOpened = message.snapViewedDate != null,
    ) { onMessageClicked.onPhotoClick(view) }
}

@Composable
private fun VoiceMessageItem(
    view: ChatMessageView<VoiceMessage>,
    onMessageClicked: OnChatMessageClickListener,
) {
    with(view.message.voice) {
        // The voice keeps its state in LiveData; each source is turned into a flow once per voice.
        val maxProgress = remember(this) { length().asFlow().map { it.toLong() } }.collectAsState(initial = duration.toLong())
        // Until the progress title emits, progress starts equal to the full length. For example,
        // with a length of 5000 ms the item first shows 5000.
        val progress = remember(this) { progressTitle().asFlow() }.collectAsState(initial = duration.toLong())
        // The playing flag starts false, so the item shows as idle until the voice's LiveData
        // emits.
        val isPlaying = remember(this) { playing().asFlow() }.collectAsState(initial = false)
        VoiceMessageItem(
            length = maxProgress,
            progressLeftMillis = progress,
            isPlaying = isPlaying,
        ) { onMessageClicked.onVoiceClick(view) }
    }
}

@Composable
private fun ChatBotMessageItem(
    message: ChatBotTextMessage,
    shape: Shape,
    onMessageClicked: OnChatMessageClickListener,
    modifier: Modifier = Modifier,
) {
    // Each action tap reports the message together with the tapped action. Promo messages are
    // drawn highlighted.
    ChatBotMessageItem(
        text = message.text,
        onClick = { action -> onMessageClicked.onChatBotActionClick(message, action) },
        actions = message.chatBotActions,
        shape = shape,
        modifier = modifier,
        highlighted = message.chatBotPromo,
    )
}

@Composable
private fun PrivatePhotoMessageItem(
    isMyMessage: Boolean,
    message: PrivatePhotoRequestMessage,
    onMessageClicked: OnChatMessageClickListener
) {
    // The request item's three buttons map to view, decline and allow callbacks. Each callback
    // receives the request message, not the view.
    PrivatePhotoRequestMessageItem(
        isMine = isMyMessage,
        requestState = message.requestState,
        onViewPhotoClicked = { onMessageClicked.onPrivateRequestViewPhotoClick(message) },
        onDeclineClicked = { onMessageClicked.onPrivateRequestDeclineClick(message) },
        onApproveClicked = { onMessageClicked.onPrivateRequestAllowClick(message) },
    )
}

@Composable
private fun LocationMessageItem(
    view: ChatMessageView<LocationMessage>,
    onMessageClicked: OnChatMessageClickListener
) {
    // A location whose map URL is not set yet shows an empty map slot.
    LocationMessageItem(
        mapUrl = view.message.mapUrl ?: "",
        onLocationClicked = { onMessageClicked.onLocationClick(view) },
    )
}

@Composable
private fun RatingMessageItem(
    view: ChatMessageView<RatingMessage>,
    onMessageClicked: OnChatMessageClickListener,
) {
    // The rating item has only a rate tap, which is reported with the whole view.
    RatingMessageItem(
        onRateClicked = { onMessageClicked.onRateClick(view) }
    )
}

@Composable
private fun VerificationRequestMessageItem(
    message: VerificationRequestMessage,
){
    // Only the rejected and approved states draw anything. MessageItem shows non-rejected requests
    // without a bubble, so a request in any other state shows no content here; only its note, if
    // there is one, appears.
    when(message.requestState){
        RequestState.REJECTED -> {
            VerificationRequestDeclinedMessageItem()
        }
        RequestState.APPROVED -> {
            // The sender's and the receiver's photos and gesture photos are passed side by side,
            // so the item can show both users.
            VerificationRequestAllowedMessageItem(
                gesturePhotoUrl = message.senderGesturePhotoUrl,
                userPhotoUrl = message.senderPhotoUrl,
                otherGesturePhotoUrl = message.receiverGesturePhotoUrl,
                otherUserPhotoUrl = message.receiverPhotoUrl,
            )
        }
        else -> {
            // nothing
        }
    }
}
