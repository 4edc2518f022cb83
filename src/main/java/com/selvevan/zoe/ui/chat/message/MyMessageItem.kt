/*
 * Builds the current user's own messages. MyMessageNote picks an optional localized caption for
 * match and verification-request messages. MyMessageWrapper lays out a row with an optional sent
 * time at the start and the content at the end, optionally on a bubble. Neither function calls the
 * other.
 */
package com.selvevan.zoe.ui.chat.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.RequestState
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.textTertiary
import com.selbevan.core.extension.getTimeString
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.ui.chat.message.types.MyMessageShape
import java.util.Date

/**
 * Returns null when no note applies. For a MatchMessage, the caption is formatted with the other
 * user's name.
 */
@Composable
fun MyMessageNote(
    messageView: ChatMessageView<*>
): String? =
    when (val message = messageView.message) {
        is MatchMessage -> stringResource(
            R.string.chat_empty_description_secondary,
            messageView.otherUserName
        )

        is VerificationRequestMessage -> {
            // Only REJECTED, CANCELED and WAITING map to a string id, and any other state gives
            // null. stringResource runs only when an id was found.
            when (message.requestState) {
                RequestState.REJECTED -> R.string.chat_verification_header_decline_receiver
                RequestState.CANCELED -> R.string.chat_verification_header_cancel_sender
                RequestState.WAITING -> R.string.chat_verification_header_request_sender
                else -> null
            }?.let {stringResource(it)}
        }

        else -> null
}

@Composable
fun MyMessageWrapper(
    sentDate: Date,
    isSentDateVisible: State<Boolean>,
    hasBackground: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = modifier.padding(start = 10.dp, end = 12.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Reading .value here subscribes this composition to the state, so toggling it recomposes
        // the row.
        if (isSentDateVisible.value) {
            Text(
                text = sentDate.getTimeString(context.getString(R.string.now)),
                color = MaterialTheme.colors.textTertiary,
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Start
            )
            // With the time shown, SpaceBetween puts the time at the start and the content at the
            // end, and this spacer keeps at least 12 dp between them.
            Spacer(Modifier.width(12.dp))
        } else {
            // Without the time, the weighted spacer takes all the free width, so the content still
            // sits against the end edge.
            Spacer(Modifier.weight(1f))
        }

        // The MyMessageShape background is drawn only when hasBackground is set; otherwise content
        // is placed as is.
        if (hasBackground) {
            Box(
                modifier = Modifier.background(
                    color = MaterialTheme.colors.primary800,
                    shape = MyMessageShape
                ),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        } else {
            content()
        }
    }
}
