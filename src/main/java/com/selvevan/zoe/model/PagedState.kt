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
