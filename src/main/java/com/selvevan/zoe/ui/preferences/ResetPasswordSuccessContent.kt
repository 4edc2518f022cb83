/*
 * Draws the reset password success page as a column with a close toolbar above an empty-screen
 * layout. That layout shows an image, a headline, a description with the email filled in, and one
 * button. The caller supplies the email and both actions, and the composable keeps no state of its
 * own.
 */
package com.selvevan.zoe.ui.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.Navigation
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.resources.R
import com.selbevan.core.model.UiImage

@Composable
fun ResetPasswordSuccessContent(
    email: String,
    onOpenMail: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The modifier given to the Column is applied to the toolbar as well, so any size or
        // padding in it affects both.
        Toolbar(
            text = UiText.ResourceText(R.string.reset_password),
            modifier = modifier,
            navigation = Navigation.Close,
            onNavigationClick = onClose
        )

        // The email is passed as the format argument list of the description string resource, and
        // the primary button calls onOpenMail.
        EmptyScreen(
            state = EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.im_reset_password_success),
                headline = UiText.ResourceText(R.string.reset_password_success_title),
                description = UiText.ResourceText(
                    R.string.reset_password_success_description,
                    listOf(email)
                ),
                primaryButtonText = UiText.ResourceText(R.string.reset_password_success_button),
                primaryAction = onOpenMail
            )
        )
    }
}
