/*
 * Binds the matches grid to its view model. The view model comes from Koin by default, and its
 * state flow is collected as Compose state. Each new value recomposes GridOfMatchesContent inside
 * the shared Screen wrapper.
 */
package com.selvevan.zoe.ui.chat.matches

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.common.ui.compose.Screen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun GridOfMatchesScreen(
    onBackPressed: () -> Unit,
    onMatchClick: (ActiveMatch) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: GridOfMatchesViewModel = koinViewModel()
) {
    // Collection starts from the flow's current value, so the first frame shows the default empty
    // list.
    val viewState by viewModel.viewState.collectAsState()
    Screen(
        modifier = modifier,
        content = {
            GridOfMatchesContent(
                viewState = viewState,
                onMatchClick = onMatchClick,
                onBackPressed = onBackPressed
            )
        }
    )
}
