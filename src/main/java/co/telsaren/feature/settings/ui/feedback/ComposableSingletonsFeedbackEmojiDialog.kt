package co.telsaren.feature.settings.ui.feedback

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Preview content: the emoji dialog inside a surface, with a no-op emoji callback.
internal val feedbackEmojiDialogPreviewContent: @Composable () -> Unit = {
    Surface {
        // remember keeps the same empty lambda across recompositions, so the callback argument
        // stays stable.
        FeedbackEmojiDialogContent(remember { {} })
    }
}
