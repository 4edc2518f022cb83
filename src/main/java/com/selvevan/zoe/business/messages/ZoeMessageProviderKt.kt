/*
 * Extension helpers that turn network errors, or an unknown failure, into a user-facing resource
 * message on any MessageProvider.
 */
package com.selvevan.zoe.business.messages

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.messages.MessageProvider
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

fun MessageProvider.showErrorMessage(error: CosmicApiError) {
    // Only the unknown, offline and timeout errors produce a message; any other error kind shows
    // nothing and leaves the current message as it is.
    when (error) {
        is CosmicApiError.UnknownError -> {
            showMessage(UiText.ResourceText(R.string.error_message))
        }
        is CosmicApiError.NetworkOffline -> {
            showMessage(UiText.ResourceText(R.string.network_offline))
        }
        is CosmicApiError.TimeOut -> {
            showMessage(UiText.ResourceText(R.string.network_timeout))
        }
        else -> {}
    }
}

fun MessageProvider.showUnknownErrorMessage() {
    showMessage(UiText.ResourceText(R.string.error_message))
}
