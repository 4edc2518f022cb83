/*
 * Models a screen's loading, error, empty or content state; the shared states use Nothing to fit
 * any T.
 */
package com.selvevan.common.ui.compose

import com.selbevan.common.network.CosmicApiError

sealed interface ScreenState<out T> {

    object Loading : ScreenState<Nothing>

    data class Error(val error: CosmicApiError) : ScreenState<Nothing>

    object Empty : ScreenState<Nothing>

    data class Content<out T>(val data: T) : ScreenState<T>
}
