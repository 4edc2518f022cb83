/*
 * Shows the confirmation screen after a recovery email was requested. A toolbar with back
 * navigation sits above an empty-state layout that holds an image, a headline, a description that
 * includes the email, and a single button that calls onLoginClick.
 */
package com.selvevan.zoe.ui.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.resources.R

@Composable
fun FacebookRecoveryDone(
    email: String,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // No title text is given, and onBackClick is wired as the toolbar's navigation action.
        Toolbar(
            text = null,
            onNavigationClick = onBackClick,
            modifier = modifier
        )
        // The email is passed as the argument list for the description resource, so the
        // confirmation text can name the address the message went to.
        EmptyScreen(
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.im_reset_password_success),
                headline = UiText.ResourceText(R.string.facebook_unavailable_recover_title),
                description = UiText.ResourceText(
                    R.string.facebook_unavailable_recover_description,
                    listOf(email)
                ),
                primaryButtonText = UiText.ResourceText(R.string.facebook_unavailable_recover_done_button),
                primaryAction = onLoginClick,
            )
        )
    }
}
