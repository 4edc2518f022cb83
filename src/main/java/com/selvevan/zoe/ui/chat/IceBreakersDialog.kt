/*
 * Shows a bottom dialog with one randomly chosen ice-breaker line from items. The user can draw
 * another line by tapping the card or the shuffle pill, and the shown line is handed to
 * onContinue. The chosen line lives in one remembered state. Both the card and ShuffleButton
 * update it through the shared shuffle lambda, which also calls onShuffle. The continue button
 * reads that state at tap time, and cancel goes to onDismiss.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.compose.dialog.BottomDialog
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.noteSemiBold
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.primary900
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary

import androidx.compose.ui.draw.clip

@Composable
fun IceBreakersDialog(
    items: List<String>,
    onShuffle: () -> Unit,
    onDismiss: () -> Unit,
    onContinue: (String) -> Unit,
) {
    // items must not be empty, because random() throws NoSuchElementException on an empty list.
    // The pick is remembered without a key, so it survives recomposition, and a new items list
    // takes effect only on the next shuffle.
    val currentState = remember { mutableStateOf(items.random()) }
    // Picks another ice breaker and reports the shuffle
    val shuffle = {
        currentState.value = items.random()
        onShuffle()
    }
    BottomDialog(onDismiss = onDismiss) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.ice_breaker_dialog_info),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subheadlineRegular,
            )
            // Modifier order matters here. The outer vertical padding sits outside the background,
            // so 40dp of the fixed 276dp height is gap and the card itself is 236dp tall. Clipping
            // after the background bounds the click ripple to the 16dp corners, and the last
            // padding insets the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(276.dp)
                    .padding(vertical = 20.dp)
                    .background(
                        color = MaterialTheme.colors.primary900,
                        shape = RoundedCornerShape(16.dp),
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(onClick = shuffle)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The two equal-weight spacers split the leftover height, which keeps the line
                // centred between the card top and the shuffle pill at the bottom.
                Spacer(modifier = Modifier.weight(1f))
                // The content animates only when the new string differs, and random() may draw the
                // same line again. A font size is drawn from textSizes each time this text
                // composes, so a line can show at any of six sizes from 14 to 24 sp.
                AnimatedContent(
                    targetState = currentState.value,
                    label = "text_animation",
                ) { targetText ->
                    Text(
                        text = targetText,
                        color = MaterialTheme.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subheadlineRegular.copy(fontSize = textSizes.random()),
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                // The pill's own clickable takes the tap, so a press on it shuffles once and does
                // not also fire the card's click.
                ShuffleButton(onShuffle = shuffle)
            }
            // This button calls only onContinue and not onDismiss.
            ZoeButton(
                text = UiText.ResourceText(R.string.btn_continue),
                onClick = {
                    onContinue(currentState.value)
                },
            )
            ZoeTextButton(
                text = stringResource(R.string.cancel),
                onClick = onDismiss,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}

@Composable
private fun ShuffleButton(onShuffle: () -> Unit, modifier: Modifier = Modifier) {
    // A 100dp corner radius exceeds half the pill's height, so both ends render fully round.
    Box(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.primary800,
                shape = RoundedCornerShape(100.dp),
            )
            .clip(RoundedCornerShape(100.dp))
            .clickable(onClick = onShuffle)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.ice_breaker_dialog_shuffle),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.noteSemiBold,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The icon has no content description because the text label beside it already names
            // the action.
            Icon(
                painter = rememberVectorPainter(Icons.Default.Refresh),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}

/**
 * Renders the dialog in light and dark themes with two sample lines.
 */
@PreviewLightDark
@Composable
private fun IceBreakersDialogPreview() {
    ZoeTheme {
        IceBreakersDialog(
            items = listOf("How was your day?", "What are you reading at the moment?"),
            onShuffle = { },
            onDismiss = { },
            onContinue = { },
        )
    }
}

/**
 * The font sizes the ice-breaker text picks from at random each time it composes.
 */
val textSizes =
    listOf(14.sp, 16.sp, 18.sp, 20.sp, 22.sp, 24.sp)
