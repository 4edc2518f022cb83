/*
 * Lays out a message row: an optional sent-time caption at the start and the caller's content
 * inside a coloured bubble at the end. isSentDateVisible is read inside the Row, so changing its
 * value recomposes the row and swaps the leading layout.
 */
package com.selvevan.common.ui.compose.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selbevan.core.extension.getTimeString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.textTertiary

import java.util.Date

@Composable
private fun MyMessageShape() = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp,
    bottomStart = 16.dp,
    bottomEnd = 4.dp,
)

@Composable
fun MyMessageWrapper(
    sentDate: Date,
    isSentDateVisible: State<Boolean>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary800,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(start = 10.dp, end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When visible, SpaceBetween spreads the free width around the caption, the 12dp Spacer
        // and the bubble, so the caption sits at the start and the bubble at the end.
        if (isSentDateVisible.value) {
            Text(
                text = sentDate.getTimeString(stringResource(id = R.string.now)),
                color = MaterialTheme.colors.textTertiary,
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.width(12.dp))
        } else {
            // Taking all free width pushes the bubble to the end edge when no caption is shown.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        Box(
            modifier = Modifier
                .background(
                    color = color,
                    shape = MyMessageShape(),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}
