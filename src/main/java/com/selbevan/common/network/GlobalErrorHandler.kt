/*
 * Declares a single handler that presents any CosmicApiError and separately consumes a
 * blocked-user error.
 */
package com.selbevan.common.network

interface GlobalErrorHandler {
    fun showError(error: CosmicApiError)
    fun consumeBlockedUserError()
}
