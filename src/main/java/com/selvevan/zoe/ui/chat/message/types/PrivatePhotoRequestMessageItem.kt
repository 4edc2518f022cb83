package com.selvevan.zoe.ui.chat.message.types

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.SecondaryButton
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.n600
import com.selvevan.common.ui.style.primary400
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.zoe.ui.chat.message.MessageContentText

@Composable
fun PrivatePhotoRequestMessageItem(
    isMine: Boolean,
    requestState: RequestState,
    modifier: Modifier = Modifier,
    onViewPhotoClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
    onApproveClicked: () -> Unit
) {
    Column(
        modifier
            .padding(vertical = 12.dp)
            .width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PrivatePhotoRequestMessageItemHeader(isMine)
        PrivatePhotoRequestMessageItemFooter(isMine, requestState, onViewPhotoClicked, onDeclineClicked, onApproveClicked)
    }
}

@Composable
private fun PrivatePhotoRequestMessageItemHeader(isMine: Boolean) {
    val message = stringResource(
        id = if (isMine) {
            R.string.private_photo_request_my_message
        } else {
            R.string.private_photo_request_other_message
        }
    )
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_private_photo),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        MessageContentText(message, Modifier.padding(end = 12.dp))
    }
}

@Composable
private fun PrivatePhotoRequestMessageItemFooter(
    isMine: Boolean,
    state: RequestState,
    onViewPhotoClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
    onApproveClicked: () -> Unit
) {
    if (isMine) {
        when (state) {
            RequestState.REJECTED -> PrivatePhotoRequestMessageItemFooterText(
                id = R.string.private_photo_request_my_declined,
                isMine = true
            )
            RequestState.APPROVED -> PrivatePhotoRequestMessageItemFooterApproved(onViewPhotoClicked)
            RequestState.WAITING -> PrivatePhotoRequestMessageItemFooterText(
                id = R.string.private_photo_request_awaiting,
                isMine = true
            )
            // States a private photo request never takes (required, canceled, none) show no footer.
            else -> {}
        }
    } else {
        when (state) {
            RequestState.REJECTED -> PrivatePhotoRequestMessageItemFooterText(
                id = R.string.private_photo_request_other_declined,
                isMine = false
            )
            RequestState.APPROVED -> PrivatePhotoRequestMessageItemFooterText(
                id = R.string.private_photo_request_other_approved,
                isMine = false
            )
            RequestState.WAITING -> PrivatePhotoRequestMessageItemFooterAwait(
                onDeclineClicked = onDeclineClicked,
                onApproveClicked = onApproveClicked
            )
            else -> {}
        }
    }
}

@Composable
private fun PrivatePhotoRequestMessageItemFooterApproved(onClick: () -> Unit) {
    ZoeButton(
        text = UiText.ResourceText(R.string.private_photo_request_my_approved),
        modifier = Modifier.padding(horizontal = 8.dp),
        style = ButtonStyle.SMALL,
        onClick = onClick
    )
}

@Composable
private fun PrivatePhotoRequestMessageItemFooterAwait(
    onDeclineClicked: () -> Unit,
    onApproveClicked: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        SecondaryButton(
            text = UiText.ResourceText(R.string.private_photo_request_button_decline),
            modifier = Modifier.weight(1f),
            style = ButtonStyle.SMALL,
            onClick = onDeclineClicked
        )
        ZoeButton(
            text = UiText.ResourceText(R.string.private_photo_request_button_approve),
            modifier = Modifier.weight(1f),
            style = ButtonStyle.SMALL,
            onClick = onApproveClicked
        )
    }
}

@Composable
private fun PrivatePhotoRequestMessageItemFooterText(@StringRes id: Int, isMine: Boolean) {
    val borderColor = if (isMine) MaterialTheme.colors.primary400 else MaterialTheme.colors.n600

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(color = borderColor)
        Text(
            text = stringResource(id = id),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
