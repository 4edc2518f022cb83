/*
 * Builds the age verification intro screen by filling a shared base screen with a title, a
 * subtitle formatted with one numeric argument, an image and a verify button, and reports once
 * when the screen first appears.
 */
package co.telsaren.verification.age

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun AgeVerificationIntro(
    subtitleArg: Long,
    onVerify: () -> Unit,
    onContactSupport: () -> Unit,
    onScreenShown: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying on Unit runs the effect only when the screen enters composition, so recompositions
    // don't call onScreenShown again.
    LaunchedEffect(Unit) {
        onScreenShown()
    }
    val title = UiText.ResourceText(
        R.string.age_verification_intro_title,
    )
    // subtitleArg becomes the single format argument of the subtitle resource, so the preview's 14
    // appears in that text.
    val subtitle = UiText.ResourceText(
        R.string.age_verification_intro_subtitle,
        listOf(subtitleArg),
    )
    val image = UiImage.ResourceImage(
        R.drawable.im_age_verification
    )
    // Clicks on the button go straight to onVerify.
    AgeVerificationBaseScreen(
        title = title,
        subtitle = subtitle,
        image = image,
        button = {
            ZoeButton(
                text = UiText.ResourceText(
                    R.string.age_verification_intro_btn,
                ),
                image = UiImage.ResourceImage(R.drawable.ic_external_site),
                onClick = onVerify,
            )
        },
        onContactSupport = onContactSupport,
        modifier = modifier,
    )
}

@Composable
@UiModePreview
private fun AgeVerificationIntroPreview() = ZoeTheme {
    AgeVerificationIntro(
        subtitleArg = 14,
        onVerify = {},
        onContactSupport = {},
        onScreenShown = {},
    )
}
