package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.GradientButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.textMonoBlack

/**
 * enabled defaults to true, so callers that never disable it can omit it.
 */
@Composable
fun SignUpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The icon comes from this feature module's resources but the label from the shared resources,
    // hence the fully qualified R. Background and icon tint both use textMonoBlack, and the border
    // is drawn in monoWhite.
    GradientButton(
        onClick = onClick,
        border = SolidColor(MaterialTheme.colors.monoWhite),
        style = ButtonStyle.LARGE,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.textMonoBlack,
        iconTint = MaterialTheme.colors.textMonoBlack,
        icon = UiImage.ResourceImage(co.telsaren.feature.auth.R.drawable.ic_mail),
        text = UiText.ResourceText(R.string.sign_up_with_email),
        enabled = enabled,
    )
}

@UiModePreview
@Composable
private fun SignUpButtonPreview() {
    ZoeTheme {
        SignUpButton(
            onClick = {},
        )
    }
}
