/*
 * Shows a screen telling the user they are underage, built on AgeVerificationBaseScreen from a
 * title, an age-formatted subtitle, a birthday image and one close button. The caller is told once
 * when the screen appears and handles the close and contact-support actions.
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
internal fun AgeVerificationUnderageError(
    age: Long,
    onScreenShown: () -> Unit,
    onClose: () -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying on Unit runs onScreenShown once, on first composition, and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        onScreenShown()
    }

    val title = UiText.ResourceText(R.string.age_verification_underage_error_title)
    val subtitle = UiText.ResourceText(R.string.age_verification_underage_error_subtitle, listOf(age))

    // Only an age of exactly 19 picks the 19 image; 18, 21 or any other value falls back to the 18
    // image.
    val image = UiImage.ResourceImage(
        if (age == 19L) R.drawable.im_birthday_19 else R.drawable.im_birthday_18
    )

    AgeVerificationBaseScreen(
        title,
        subtitle,
        image,
        {
            ZoeButton(UiText.ResourceText(R.string.age_verification_underage_error_btn), onClick = onClose)
        },
        onContactSupport,
        modifier,
    )
}

@UiModePreview
@Composable
private fun AgeVerificationUnderageErrorPreview() {
    // The preview wraps the screen in ZoeTheme so it renders with the app styling.
    ZoeTheme {
        AgeVerificationUnderageError(
            age = 18,
            onScreenShown = {},
            onClose = {},
            onContactSupport = {}
        )
    }
}
