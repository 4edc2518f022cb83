/*
 * Shows a chat message whose whole text acts as one link. The text goes through withUnderlineLink
 * with the link colour and tag, and is drawn over an optional gradient in OtherMessageShape. A tap
 * passes the message's link to listener.onLinkClicked.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.MessageLink
import com.selvevan.common.ui.compose.extentions.withUnderlineLink
import com.selvevan.common.ui.style.gradientG900
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener

@Composable
fun SingleLinkMessageItem(
    text: String,
    link: MessageLink?,
    listener: OnChatMessageClickListener,
    modifier: Modifier = Modifier,
    linkColor: Color = MaterialTheme.colors.primary,
    linkTag: String = "__link__",
    includeGradient: Boolean = false,
) {
    Text(
        text = text.withUnderlineLink(linkColor, linkTag).text,
        modifier = modifier
            .background(
                brush = if (includeGradient) MaterialTheme.colors.gradientG900 else SolidColor(Color.Unspecified),
                shape = OtherMessageShape
            )
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 10.dp)
            .clickable(enabled = link != null) { link?.let { listener.onLinkClicked(it) } },
        color = MaterialTheme.colors.textPrimary,
        style = MaterialTheme.typography.paragraphRegular,
    )
}
