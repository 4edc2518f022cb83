package com.selvevan.zoe.model

import com.selvevan.zoe.model.entity.api.ZoeApiError

sealed class PagedState {

    /**
     * Every state sets consecutive to false unless told otherwise.
     */
    abstract val consecutive: Boolean

    data class Success(val isResultEmpty: Boolean, override val consecutive: Boolean = false) : PagedState()
    data class Error(val error: ZoeApiError, override val consecutive: Boolean = false) : PagedState()
    data class Loading(override val consecutive: Boolean = false) : PagedState()

}

/**
 * The loading state of a refresh from the first page: while a list is already shown (a non-empty
 * success) it is consecutive, so the content stays; a first load, an empty list or an error
 * switch the whole view to loading.
 */
fun PagedState?.resolvedRefreshLoading(): PagedState.Loading =
    PagedState.Loading(this is PagedState.Success && !isResultEmpty)
