/*
 * Turns an API error into the content of an empty-state screen and draws it with EmptyScreen. The
 * first overload picks the image, headline, description and button label for a CosmicApiError, and
 * uses a generic error screen when the error is null. The second overload converts any Throwable
 * with toCosmicApiError and hands it to the first. Every variant receives the caller's
 * primaryAction unchanged, so the caller decides what the button does even though its label
 * varies.
 */
package com.selvevan.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selbevan.common.network.CosmicApiError
import com.selbevan.common.network.toCosmicApiError
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.resources.R

@Composable
fun ErrorScreen(
    primaryAction: () -> Unit,
    modifier: Modifier = Modifier,
    e: CosmicApiError? = null
) {
    // The when has no else branch, so it compiles only while it names every CosmicApiError case
    // plus null. Any new error type must be added to one of these branches.
    val errorScreen: EmptyScreenState = when (e) {
        is CosmicApiError.BlockedUser -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_blocked),
                headline = UiText.ResourceText(R.string.blocked_account),
                description = UiText.ResourceText(R.string.blocked_account_description),
                primaryButtonText = UiText.ResourceText(R.string.contact_support),
                primaryAction = primaryAction
            )
        }

        is CosmicApiError.FrozenUser -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_freeze),
                headline = UiText.ResourceText(R.string.frozen_account_title),
                description = UiText.ResourceText(R.string.frozen_account_body),
                primaryButtonText = UiText.ResourceText(R.string.frozen_account_btn_unfreeze),
                primaryAction = primaryAction,
            )
        }

        // A timeout and an offline network share one offline screen with a retry label, so the
        // screen shown does not tell them apart.
        CosmicApiError.TimeOut,
        CosmicApiError.NetworkOffline -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_no_connection),
                headline = UiText.ResourceText(R.string.offline_title),
                description = UiText.ResourceText(R.string.offline_info),
                primaryButtonText = UiText.ResourceText(R.string.try_again),
                primaryAction = primaryAction
            )
        }

        // Only this case and LocationDisabledError get screens of their own apart from the account
        // and offline cases; the rest fall through to the generic branch below.
        CosmicApiError.MissingProfilePhotoError -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_profile_picture),
                headline = UiText.ResourceText(R.string.empty_profile_photo_title),
                description = UiText.ResourceText(R.string.empty_profile_photo_description),
                primaryButtonText = UiText.ResourceText(R.string.empty_profile_photo_button),
                primaryAction = primaryAction
            )
        }

        is CosmicApiError.LocationDisabledError -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_location),
                headline = UiText.ResourceText(R.string.enable_location_access),
                description = UiText.ResourceText(R.string.location_disabled_info),
                primaryButtonText = UiText.ResourceText(R.string.allow_location_access),
                primaryAction = primaryAction
            )
        }

        // All remaining errors, and a null error, get the generic error screen; for example
        // RestError or Unauthorized shows exactly what calling with no error shows.
        CosmicApiError.BlockedDevice,
        CosmicApiError.DeletedUser,
        CosmicApiError.EmailNotFound,
        CosmicApiError.EmailTaken,
        CosmicApiError.FacebookPermissionMissing,
        is CosmicApiError.InternalAppError,
        is CosmicApiError.OutOfPowerMessagesError,
        is CosmicApiError.LikesLimitError,
        is CosmicApiError.RestError,
        CosmicApiError.InvalidCredentials,
        CosmicApiError.Unauthorized,
        CosmicApiError.Underage,
        is CosmicApiError.UnknownError,
        null -> {
            EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_error),
                headline = UiText.ResourceText(R.string.error_title),
                description = UiText.ResourceText(R.string.error_body),
                primaryButtonText = UiText.ResourceText(R.string.try_again),
                primaryAction = primaryAction
            )
        }
    }

    // EmptyScreen gets only the built state and the modifier, so all per-error differences are
    // carried in errorScreen.
    EmptyScreen(
        state = errorScreen,
        modifier = modifier
    )
}

@Composable
fun ErrorScreen(
    error: Throwable,
    primaryAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // After conversion, the first overload chooses the screen, so any Throwable ends up in one of
    // its branches.
    ErrorScreen(
        primaryAction = primaryAction,
        modifier = modifier,
        e = error.toCosmicApiError()
    )
}
