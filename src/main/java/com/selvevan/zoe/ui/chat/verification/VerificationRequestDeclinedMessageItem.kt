package com.selvevan.zoe.ui.chat.verification

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.chat.message.types.TextMessageItem

/**
 * A declined verification request is drawn as a plain text bubble; the note under it tells who
 * declined.
 */
@Composable
fun VerificationRequestDeclinedMessageItem() {
    TextMessageItem(text = stringResource(R.string.chat_verification_declined))
}
