/*
 * Renders the Google sign-in button and runs sign-in when it is clicked. The caller's onClick
 * fires first, then a coroutine in the composition's scope asks the GoogleLoginManager for a token
 * using the current context. Any non-null token is passed to onTokenResult. The manager defaults
 * to the Koin-provided instance, so a different one can be passed in as a parameter.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.thirdparty.googlelogin.GoogleLoginManager
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.GradientButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textMonoBlack
import com.selvevan.common.ui.style.textMonoWhite
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
fun GoogleButton(
    onTokenResult: (String) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    manager: GoogleLoginManager = koinInject()
) {
    // Tied to this composition, so a sign-in job still running when the button leaves composition
    // is cancelled.
    val coroutineScope = rememberCoroutineScope()
    // Read during composition because CompositionLocals cannot be read inside the click lambda;
    // the captured context is what the manager receives.
    val context = LocalContext.current
    GradientButton(
        modifier = modifier,
        text = UiText.ResourceText(R.string.connect_with_google),
        image = UiImage.ResourceImage(co.telsaren.feature.auth.R.drawable.ic_google),
        onClick = {
            onClick()
            coroutineScope.launch {
                val token = manager.launchGoogleLoginForToken(context)
                // Reached only when the token call returns normally; onClick has already run by
                // then. No token (sign-in cancelled or unavailable) ends here.
                if (token != null) onTokenResult(token)
            }
        },
        brush = SolidColor(MaterialTheme.colors.textMonoWhite),
        textColor = MaterialTheme.colors.textMonoBlack,
        style = ButtonStyle.LARGE
    )
}
