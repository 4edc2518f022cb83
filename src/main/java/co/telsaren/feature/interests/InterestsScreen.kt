/*
 * Shows the interests editor from the view model's lifecycle-aware state and forwards the editing
 * and save callbacks to the model, with two effects reacting to state changes.
 */
package co.telsaren.feature.interests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvevan.common.ui.compose.Screen
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun InterestsScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    model: InterestsViewModel = koinViewModel()
) {
    val state = model.viewState.collectAsStateWithLifecycle()

    // Reruns whenever the saved flag changes; onDone fires first, then clearing the flag reruns
    // this effect as a no-op.
    LaunchedEffect(state.value.interestsSaved) {
        if (state.value.interestsSaved) {
            onDone()
            model.clearSavedInterestsState()
        }
    }

    // Search debounce
    LaunchedEffect(state.value.query.text) {
        if (state.value.query.text.isNotBlank()) {
            // A new query text cancels this waiting effect, so a search runs only after 700 ms
            // without typing; blank text never searches.
            delay(700)
            model.searchInterests(state.value.query)
        }
    }

    Screen(
        modifier = modifier,
    ) {
        with(state.value) {
            InterestsContent(
                viewState = this,
                toolbar = { SettingsToolbar(onBack, model::saveInterests) },
                onQueryChanged = model::updateQuery,
                onSearch = model::searchInterests,
                onClearQuery = model::clearQuery,
                onInterestRemove = model::removeFromMyInterests,
                onAddInterest = model::addToMyInterests,
            )
        }
    }
}
