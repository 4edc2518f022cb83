/*
 * Bundles a FreezeState and a UserId with flags that default to false, plus a nullable freeze flag
 * that defaults to null.
 */
package com.selvevan.zoe.ui.freeze

import com.selbevan.core.model.UserId
import com.selvevan.zoe.model.enums.FreezeState

data class FreezeViewState(
    val freezeState: FreezeState,
    val userId: UserId,
    val premium: Boolean = false,
    val logout: Boolean = false,
    val freeze: Boolean? = null,
    val loading: Boolean = false
)
