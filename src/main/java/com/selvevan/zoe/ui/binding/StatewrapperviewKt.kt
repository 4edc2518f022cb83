@file:JvmName("StatewrapperviewKt")

package com.selvevan.zoe.ui.binding

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.model.State
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.ui.view.StateWrapperView

import java.util.AbstractList

/**
 * These tags must match the keys under which the state views are registered with setStateView.
 */
private const val STATE_EMPTY = "empty"
private const val STATE_ERROR = "error"
private const val STATE_OFFLINE = "offline"
private const val STATE_CONTENT = "content"
private const val STATE_LOADING = "loading"

@BindingAdapter("state")
fun <T, E> StateWrapperView.setResourceStatus(state: State<T, E>?) {
	// A null state keeps the view that is currently shown.
	state?.let {
		val tag = when (state) {
			is State.Success -> {
				when {
					state.responseData == null -> STATE_EMPTY
					// A Success with null data or an empty list shows the empty view, not the
					// content.
					state.responseData is List<*> && (state.responseData as? List<*>)?.isEmpty() == true -> STATE_EMPTY
					state.responseData is AbstractList<*> && (state.responseData as? AbstractList<*>)?.isEmpty() == true -> STATE_EMPTY
					else -> STATE_CONTENT
				}
			}
			is State.Loading -> STATE_LOADING
			is State.Error -> when (state.cosmicApiError) {
				is CosmicApiError.NetworkOffline -> STATE_OFFLINE
				is CosmicApiError.UnknownError -> STATE_ERROR
				else -> STATE_CONTENT
			}
		}
		currentState = tag
	}
}

fun StateWrapperView.customEmpty(view: View) {
	// Registers the given view as the one shown for the empty state.
	setStateView(STATE_EMPTY, view)
}

fun StateWrapperView.customEmpty(content: @Composable (() -> Unit)) {
	customEmpty(ComposeView(context).apply {
		setContent {
			// Wrapping the content in ZoeTheme gives it the app's theme.
			ZoeTheme {
				content.invoke()
			}
		}
	})
}

@BindingAdapter("pagedState")
fun StateWrapperView.setPaginatedResourceStatus(state: PagedState?) {
	// Only the first page switches the whole view; a later page (consecutive) keeps the content
	// and shows its progress or error in the list itself.
	state?.takeUnless { it.consecutive }?.let {
		currentState = when (it) {
			is PagedState.Success -> if (it.isResultEmpty) STATE_EMPTY else STATE_CONTENT
			is PagedState.Loading -> STATE_LOADING
			is PagedState.Error -> if (it.error is ZoeApiError.NetworkOffline) STATE_OFFLINE else STATE_ERROR
		}
	}
}
