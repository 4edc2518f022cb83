/*
 * Renders a padded, full-width footer column that shows an address, centered, above a full-width
 * medium send button. Tapping the button calls the caller's onSend, so the footer holds no state
 * of its own and leaves all handling of the send to its caller.
 */
package com.selvevan.zoe.ui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * The caller's modifier comes first in the chain, so its own padding or size sits outside the
 * footer's 16dp padding.
 */
@Composable
fun MapFooter(
    modifier: Modifier = Modifier,
    address: String,
    onSend: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The address is shown as given, even when empty. Its vertical padding keeps space between
        // the text and the button.
        Text(
            text = address,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.subheadlineRegular,
            textAlign = TextAlign.Center
        )

        // The label is read from a string resource, so it follows the app's locale.
        ZoeButton(
            UiText.ResourceText(R.string.send_location),
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
            style = ButtonStyle.MEDIUM
        ) {
            onSend()
        }
    }
}
