/*
 * Shows the localized unknown-message error string through TextMessageItem, so it gets the same
 * padding and styling as a text message.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.selvevan.common.ui.resources.R

@Composable
fun UnsupportedMessageItem(
    modifier: Modifier = Modifier,
) {
    TextMessageItem(
        stringResource(R.string.error_unknown_message),
        modifier
    )
}
