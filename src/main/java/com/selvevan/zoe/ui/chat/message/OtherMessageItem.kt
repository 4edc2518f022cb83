/*
 * Composables that frame a message from the other user. OtherMessageNote picks an optional note
 * text for verification requests and chat bot promos. OtherMessageWrapper lays out the sender's
 * avatar, the message body passed in as a slot (inside a bordered box, a filled box or bare), and
 * an optional sent-time label. The wrapper watches the message view's showSentDate LiveData and
 * switches the row's weights whenever it changes.
 */
package com.selvevan.zoe.ui.chat.message

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.lifecycle.asFlow
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.core.model.RequestState
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.gradientG900
import com.selvevan.common.ui.style.n800
import com.selvevan.common.ui.style.textTertiary
import com.selbevan.core.extension.getTimeString
import com.selvevan.zoe.model.entity.view.ChatBotMessage
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.ui.chat.message.types.OtherMessageShape

@Composable
fun OtherMessageNote(messageView: ChatMessageView<*>): String? {
    // Maps the message type and state to a string resource id or null. Only REJECTED, CANCELED and
    // WAITING verification requests yield a note, and any other request state falls to null. A
    // chat bot message gives a note only when chatBotPromo is true.
    val note = when (val message = messageView.message) {
        is VerificationRequestMessage -> {
            when (message.requestState) {
                RequestState.REJECTED -> R.string.chat_verification_header_decline_sender
                RequestState.CANCELED -> R.string.chat_verification_header_cancel_receiver
                RequestState.WAITING -> R.string.chat_verification_header_request_receiver
                else -> null
            }
        }
        is ChatBotMessage -> {
            if (message.chatBotPromo) R.string.chatbot_promo_note else null
        }
        else -> null
    }
    // stringResource is itself composable, so the text is looked up here once the id is chosen; a
    // null id returns null without any lookup.
    return note?.let { stringResource(it) }
}

@Composable
fun OtherMessageWrapper(
    messageView: ChatMessageView<*>,
    hasBackground: Boolean,
    hasBorder: Boolean,
    gradientBorder: Boolean,
    modifier: Modifier = Modifier,
    onOtherProfileClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Read during composition for the "now" label that getTimeString shows for fresh messages.
    val context: Context = LocalContext.current
    // The initial value of false means the first frame shows no time label until the LiveData
    // emits; each later emission recomposes the layout.
    val showSentDate: Boolean by messageView.showSentDate.asFlow().collectAsState(initial = false)
    Row(
        modifier = modifier.padding(start = 20.dp, end = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        // While the date is shown, weight(1f, fill = false) lets the bubble shrink to leave room
        // for the time label instead of pushing it off the row. Otherwise the inner row keeps its
        // natural width and the Spacer below takes the rest.
        Row(
            modifier = if (showSentDate) Modifier.weight(1f, fill = false) else Modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            val otherUserPhotoUrl = messageView.otherUserPhotoUrl
            // The avatar loads the URL asynchronously and falls back to the placeholder drawable
            // on a load error; tapping it calls onOtherProfileClicked.
            Image(
                painter = rememberAsyncImagePainter(
                    model = otherUserPhotoUrl,
                    error = painterResource(R.drawable.placeholder_avatar),
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { onOtherProfileClicked() },
                contentScale = ContentScale.Crop,
            )
            // hasBorder takes precedence over hasBackground, so when both are true only the
            // outline is drawn, with no fill.
            if (hasBorder) {
                // Wrapping n800 in SolidColor makes both branches produce a Brush, which is the
                // type border expects here.
                val brush = if (gradientBorder) MaterialTheme.colors.gradientG900 else SolidColor(MaterialTheme.colors.n800)
                Box(
                    modifier = Modifier
                        .border(1.dp, brush, OtherMessageShape),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            } else if (hasBackground) {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colors.n800, OtherMessageShape),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            } else {
                content()
            }
        }
        // Either the time label or a weighted spacer takes the leftover width, so the bubble stays
        // at the start of the row in both cases.
        if (showSentDate) {
            Spacer(Modifier.width(12.dp))
            Text(
                text = messageView.message.sentDate.getTimeString(context.getString(R.string.now)),
                color = MaterialTheme.colors.textTertiary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption,
            )
        } else {
            Spacer(Modifier.weight(1f))
        }
    }
}
