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
import com.selvevan.common.ui.style.textMonoWhite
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
    // hence the fully qualified R. The background uses textMonoBlack and the icon is tinted
    // textMonoWhite, like the label.
    GradientButton(
        onClick = onClick,
        style = ButtonStyle.LARGE,
        modifier = modifier,
        brush = SolidColor(MaterialTheme.colors.textMonoBlack),
        color = MaterialTheme.colors.textMonoWhite,
        image = UiImage.ResourceImage(co.telsaren.feature.auth.R.drawable.ic_mail),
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
