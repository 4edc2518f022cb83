/*
 * Keeps the matches grid state in sync with the repository's active matches. A coroutine started
 * in init runs for the lifetime of the view model scope and replaces the whole state on each
 * emission. The UI sees only the read-only viewState.
 */
package com.selvevan.zoe.ui.chat.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.ConversationsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GridOfMatchesViewModel(
    private val conversationsRepository: ConversationsRepository
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(GridOfMatchesViewState())
    val viewState: StateFlow<GridOfMatchesViewState> = mutableViewState.asStateFlow()

    init {
        viewModelScope.launch {
            // If a newer list arrives, collectLatest cancels the handling of the older one. The
            // update block ignores the previous state and builds a fresh one.
            conversationsRepository.activeMatches.collectLatest { activeMatches ->
                mutableViewState.update {
                    GridOfMatchesViewState(
                        matches = activeMatches
                    )
                }
            }
        }
    }
}
