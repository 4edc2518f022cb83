/*
 * Shows the wrong-email error by filling the shared EmptyScreen with a fixed image, a headline, a
 * description and one button, whose press calls the caller's onEditEmail. The composable keeps no
 * state of its own, and all of its text comes from string resources.
 */
package co.telsaren.feature.auth.onboarding.error

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.telsaren.feature.auth.R

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState

/**
 * Schermata di errore per email errata:
 * - immagine
 * - title + description
 * - bottone che porta alla modifica dell'email
 */
@Composable
fun WrongEmailErrorScreen(
    onEditEmail: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Navigation-bar and IME padding are chained after the caller's modifier, so the content stays
    // clear of the system bar and moves above the keyboard when it is open.
    EmptyScreen(
        modifier = modifier
            .navigationBarsPadding()
            .imePadding(),
        state = EmptyScreenState(
            image = UiImage.ResourceImage(
                R.drawable.im_wrong_email,
            ),
            headline = UiText.ResourceText(
                id = com.selvevan.common.ui.resources.R.string.onboarding_wrong_email_title,
            ),
            description = UiText.ResourceText(
                id = com.selvevan.common.ui.resources.R.string.onboarding_wrong_email_description,
            ),
            primaryButtonText = UiText.ResourceText(
                id = com.selvevan.common.ui.resources.R.string.onboarding_wrong_email_button,
            ),
            primaryAction = onEditEmail,
        ),
    )
}
