/*
 * Lays out the notification-permission onboarding screen as a column, with a toolbar holding a
 * Skip text button on top and an EmptyScreen below it showing an image, headline, description and
 * one button. It keeps no state of its own. Both clicks go straight to the caller's lambdas, so
 * the hosting activity decides what Skip and Allow do. All texts and the image come from
 * resources, wrapped in UiText and UiImage.
 */
package com.selvevan.zoe.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.Navigation
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textSecondary

/**
 * The modifier is applied only to the outer Column; the top bar and EmptyScreen get none from
 * here.
 */
@Composable
fun AllowNotificationsContent(
    modifier: Modifier = Modifier,
    onSkipClicked: () -> Unit,
    onAllowNotificationsClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AllowNotificationsTopBar(onSkipClicked = onSkipClicked)
        // The EmptyScreen's single button is the Allow action and calls
        // onAllowNotificationsClicked.
        EmptyScreen(
            emptyScreenState = EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_notification),
                headline = UiText.ResourceText(R.string.notification_permission_onboarding_title),
                description = UiText.ResourceText(R.string.notification_permission_onboarding_description),
                buttonText = UiText.ResourceText(R.string.notification_permission_onboarding_button),
                onButtonClick = onAllowNotificationsClicked,
            )
        )
    }
}

/**
 * Design-time preview with no-op callbacks.
 */
@Preview
@Composable
private fun AllowNotificationsContentPreview() {
    AllowNotificationsContent(
        onSkipClicked = {},
        onAllowNotificationsClicked = {},
    )
}

@Composable
private fun AllowNotificationsTopBar(
    modifier: Modifier = Modifier,
    onSkipClicked: () -> Unit,
) {
    // The modifier passed in goes to the Toolbar, and Skip is placed in its actions slot with
    // Navigation.None as the navigation setting.
    Toolbar(
        title = UiText.ResourceText(R.string.notification_permission_onboarding_navbar_title),
        navigation = Navigation.None,
        modifier = modifier,
        actions = {
            TextButton(
                onClick = onSkipClicked,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colors.onSurface
                )
            ) {
                // The button's content color is set to onSurface, but this label sets its own
                // color, textSecondary.
                Text(
                    text = stringResource(R.string.skip),
                    color = MaterialTheme.colors.textSecondary,
                    style = MaterialTheme.typography.paragraphMedium,
                )
            }
        })
}
