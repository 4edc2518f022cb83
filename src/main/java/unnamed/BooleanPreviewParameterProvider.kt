package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Both values of a Boolean preview parameter. */
class BooleanPreviewParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}
