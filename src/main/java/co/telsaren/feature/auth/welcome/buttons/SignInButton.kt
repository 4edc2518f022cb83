/*
 * Renders the welcome screen's email log-in action as a large text button, with a themed preview.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.ZoeTextButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.textMonoWhite

@Composable
fun SignInButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is a string resource reference, and the colour is read from MaterialTheme, so it
    // follows whichever theme wraps the call.
    ZoeTextButton(
        text = UiText.ResourceText(R.string.welcome_screen_log_in_email),
        onClick = onClick,
        color = MaterialTheme.colors.textMonoWhite,
        style = ButtonStyle.LARGE,
        modifier = modifier,
    )
}

@UiModePreview
@Composable
private fun SignInButtonPreview() {
    ZoeTheme {
        // Only onClick is required; modifier keeps its default.
        SignInButton(
            onClick = {},
        )
    }
}
