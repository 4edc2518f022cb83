@file:JvmName("StatewrapperviewKt")

package com.selvevan.zoe.ui.binding

import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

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
				else -> STATE_ERROR
			}
		}
		currentState = tag
	}
}

@BindingAdapter("state")
fun <T> StateWrapperView.setResourceStatus(state: com.selvevan.zoe.model.State<T>?) {
	// The legacy screens' State: as above, and an offline error shows the offline view, any
	// other error the error view.
	state?.let {
		currentState = when (state) {
			is com.selvevan.zoe.model.State.Success -> when (val data = state.responseData) {
				null -> STATE_EMPTY
				is Collection<*> -> if (data.isEmpty()) STATE_EMPTY else STATE_CONTENT
				else -> STATE_CONTENT
			}
			is com.selvevan.zoe.model.State.Loading -> STATE_LOADING
			is com.selvevan.zoe.model.State.Error -> if (state.zoeApiError is ZoeApiError.NetworkOffline) STATE_OFFLINE else STATE_ERROR
		}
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

@BindingAdapter(value = ["customEmpty", "emptyExtras", "lifecycleOwner"], requireAll = false)
fun StateWrapperView.customEmpty(@LayoutRes layout: Int, extras: Map<Int, Any>?, lifecycleOwner: LifecycleOwner?) {
	// The empty layout is bound with each extra as the variable of its id (the item, listeners).
	// A layout without a binding in the mapper is shown as it is.
	val view = LayoutInflater.from(context).inflate(layout, this, false)
	DataBindingUtil.bind<ViewDataBinding>(view)?.let { binding ->
		binding.lifecycleOwner = lifecycleOwner
		extras?.forEach { binding.setVariable(it.key, it.value) }
		binding.executePendingBindings()
	}
	customEmpty(view)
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
