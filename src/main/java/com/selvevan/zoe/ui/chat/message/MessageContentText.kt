/*
 * Renders the body of a text chat message by passing it to LinkifyText in the primary text colour
 * and the regular paragraph style.
 */
package com.selvevan.zoe.ui.chat.message

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvevan.common.ui.compose.text.LinkifyText
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary

@Composable
fun MessageContentText(
    message: String,
    modifier: Modifier = Modifier
) {
    // The modifier is passed as the second positional argument rather than by name.
    LinkifyText(
        text = message,
        modifier,
        style = MaterialTheme.typography.paragraphRegular,
        color = MaterialTheme.colors.textPrimary
    )
}
