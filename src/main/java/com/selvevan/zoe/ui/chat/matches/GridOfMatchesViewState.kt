/*
 * Snapshot of the grid's contents; it starts as an empty list.
 */
package com.selvevan.zoe.ui.chat.matches

import com.selbevan.core.model.match.ActiveMatch

data class GridOfMatchesViewState(
    val matches: List<ActiveMatch> = emptyList()
)
