/*
 * Shows a plain text message through MessageContentText with fixed inner padding of 16 dp on each
 * side, 8 dp above and 10 dp below.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selvevan.zoe.ui.chat.message.MessageContentText

@Composable
fun TextMessageItem(text: String, modifier: Modifier = Modifier) {
    MessageContentText(
        text,
        modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 10.dp)
    )
}
