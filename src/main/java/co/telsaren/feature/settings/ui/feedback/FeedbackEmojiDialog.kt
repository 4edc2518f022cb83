/*
 * Shows a dialog that asks for a satisfaction score from one to five, as a row of tappable emojis.
 * The outer composable supplies the dialog window and the rounded surface. The inner one lays out
 * the title and the emoji row, and turns the position of a tapped emoji into the score it reports.
 */
package co.telsaren.feature.settings.ui.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textPrimary

/** One emoji per score, from 1 (worst) to 5 (best). */
private val feedbackEmojis = listOf("\uD83D\uDE21", "\uD83D\uDE41", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE0D")

/**
 * Asks how the user likes the app with five emojis; a tap reports the score 1..5 and the caller
 * closes the dialog.
 */
@Composable
fun FeedbackEmojiDialog(
    onPositiveButtonClick: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest fires on a back press or a tap outside the dialog. Tapping an emoji does
    // not trigger it.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            FeedbackEmojiDialogContent(onPositiveButtonClick)
        }
    }
}

@Composable
internal fun FeedbackEmojiDialogContent(onEmojiClick: (Int) -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.settings_feedback_banner_title),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center,
        )
        // SpaceEvenly spreads the emojis across the full width, with equal gaps between them and
        // at both edges.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // The reported score is the list position plus one: the first emoji gives 1 and the
            // fifth gives 5. Reordering or adding emojis therefore changes what each tap reports.
            feedbackEmojis.forEachIndexed { index, emoji ->
                Text(
                    text = emoji,
                    fontSize = 32.sp,
                    modifier = Modifier.clickable { onEmojiClick(index + 1) },
                )
            }
        }
    }
}
