/*
 * Renders a full-width chat banner for a verification request in one of two states: a request the
 * user sent or one they received. ChatVerificationBanner picks the title and description strings
 * from the state and draws them through the shared header. It then appends a footer chosen by the
 * same state. The sent footer is a divider and hint text, and the whole banner calls onClicked
 * when tapped; the received footer instead shows decline and verify buttons wired to callbacks
 * carried in the state itself.
 */
package com.selvevan.zoe.ui.chat.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.SecondaryButton
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bannerBackground
import com.selvevan.common.ui.style.bannerDivider
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * onClicked can fire only for RequestSent; a RequestReceived banner takes its input through the
 * state's own callbacks.
 */
@Composable
fun ChatVerificationBanner(
    state: ChatVerificationBannerState,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // Maps the state to a pair of string resource ids, destructured into title and description. A
    // new state must be added both here and in the footer when below.
    val (titleId, descriptionId) = when (state) {
        is ChatVerificationBannerState.RequestSent -> R.string.chat_verification_banner_sent_title to R.string.chat_verification_banner_sent_description
        is ChatVerificationBannerState.RequestReceived -> R.string.chat_verification_banner_received_title to R.string.chat_verification_banner_received_description
    }
    // The first argument of clickable is the enabled flag, so tapping a RequestReceived banner
    // outside its buttons does nothing. The outer column adds only vertical padding; the header
    // and footer each apply their own horizontal padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bannerBackground)
            .clickable(state is ChatVerificationBannerState.RequestSent, onClick = { onClicked() })
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        VerificationBannerHeader(
            title = stringResource(id = titleId),
            description = stringResource(id = descriptionId),
        )
        when (state) {
            is ChatVerificationBannerState.RequestSent -> VerificationSentBannerFooter()
            is ChatVerificationBannerState.RequestReceived -> VerificationReceivedBannerFooter(state)
        }
    }
}

/**
 * Used by both states: a fixed 62 dp illustration next to the title, which sits 2 dp above the
 * description.
 */
@Composable
private fun VerificationBannerHeader(
    title: String,
    description: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services read
        // only the two texts.
        Image(
            painter = painterResource(id = R.drawable.il_chat_verification),
            contentDescription = null,
            modifier = Modifier.size(62.dp)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.paragraphRegular
            )
            Text(
                text = description,
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}


/**
 * Takes no parameters because the sent state needs no callbacks here. The divider sits above a
 * hint text that is centered horizontally and padded 10 dp from the top.
 */
@Composable
private fun VerificationSentBannerFooter() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            color = MaterialTheme.colors.bannerDivider
        )
        Text(
            text = stringResource(id = R.string.chat_verification_banner_sent_description_action),
            modifier = Modifier.padding(top = 10.dp),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.subtitle2
        )
    }
}


/**
 * Only RequestReceived carries the decline and verify callbacks, so this footer takes that subtype
 * rather than the base state.
 */
@Composable
private fun VerificationReceivedBannerFooter(state: ChatVerificationBannerState.RequestReceived) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f on both buttons splits the row width equally between decline and verify, after
        // the 6 dp gap and the 16 dp side padding.
        SecondaryButton(
            text = UiText.ResourceText(R.string.chat_verification_banner_received_button_secondary),
            modifier = Modifier.weight(1f),
            style = ButtonStyle.SMALL,
            onClick = state.onDeclineClicked,
        )
        ZoeButton(
            text = UiText.ResourceText(R.string.chat_verification_banner_received_button_primary),
            modifier = Modifier.weight(1f),
            style = ButtonStyle.SMALL,
            onClick = state.onVerifyClicked,
        )
    }
}


/**
 * Previews only the received state, inside ZoeTheme, with no-op callbacks for both buttons and for
 * onClicked.
 */
@Preview
@Composable
private fun ChatVerificationBannerPreview() {
    ZoeTheme {
        ChatVerificationBanner(
            state = ChatVerificationBannerState.RequestReceived(
                onDeclineClicked = {},
                onVerifyClicked = {}
            ),
            onClicked = {},
        )
    }
}
