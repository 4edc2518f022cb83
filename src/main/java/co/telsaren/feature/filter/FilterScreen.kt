/*
 * Builds the filter screen by connecting a view model's state flow to a stateless renderer through
 * a bundle of callbacks. The public composable records a screen-shown event once, collects the
 * view state in a lifecycle-aware way, and routes each UI callback either to a view model method
 * or to a navigation lambda supplied by the caller. Two effects react to state changes: a
 * saved-filters flag triggers onDone, and an error message shows a toast and is then cleared. The
 * private overload only chooses between a loading indicator and the full content.
 */
package co.telsaren.feature.filter

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.getString
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun FilterScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    onTravelLocationClick: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    openVerificationFlow: (fromUser: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    model: FilterViewModel = koinViewModel(),
) {
    // Keyed on Unit, so the tracking call runs once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.trackFilterScreenShown()
    }
    val viewState by model.viewState.collectAsStateWithLifecycle()

    Screen(modifier = modifier) {
        // The back and verification lambdas read viewState at click time. Back therefore exits
        // through onDone once a save has happened. The tracked value is the inverse of the current
        // verifiedOnly: if verifiedOnly is false when tapped, true is tracked before the flow
        // opens.
        FilterScreen(
            state = viewState,
            callbacks = FilterCallbacks(
                onBack = {
                    if (viewState.filtersUpdated) onDone() else onBack()
                },
                onLocationPermissionChanged = model::locationPermissionChanged,
                onAgeRangeUpdated = model::updateAgeRange,
                onDistanceUpdated = model::updateDistance,
                onAdvancedFilterOpen = model::trackAdvancedFilterOpen,
                onItemChecked = model::updateAdvancedFilter,
                onResetAdvancedFilter = model::resetAdvancedFilter,
                onTravelLocationClick = onTravelLocationClick,
                onUpdate = model::updateFilters,
                onReset = model::resetFilters,
                onNavigateToPaywall = onNavigateToPaywall,
                onVerificationClick = {
                    model.trackVerifiedUpdate(!viewState.verifiedOnly)
                    openVerificationFlow(true)
                },
            ),
        )
    }

    // Leave the screen once the filters have been saved
    LaunchedEffect(viewState.filtersUpdated) {
        // The effect also runs on first composition with false, and this check skips that run.
        if (viewState.filtersUpdated) {
            onDone()
        }
    }

    val context = LocalContext.current
    // A failed save stays on the screen and says so; resetting to null lets the same message show
    // again.
    LaunchedEffect(viewState.errorMessage) {
        viewState.errorMessage?.let { error ->
            Toast.makeText(context, error.getString(context), Toast.LENGTH_SHORT).show()
            model.clearError()
        }
    }
}

@Composable
private fun FilterScreen(
    state: FilterViewState,
    callbacks: FilterCallbacks,
    modifier: Modifier = Modifier,
) {
    // While loading is true, only the spinner shows, no callback can fire, and the modifier is not
    // applied.
    when {
        state.loading -> {
            LoadingState()
        }
        else -> {
            FilterContent(
                viewState = state,
                onTravelLocationClick = callbacks.onTravelLocationClick,
                onLocationPermissionChanged = callbacks.onLocationPermissionChanged,
                onAgeRangeUpdated = callbacks.onAgeRangeUpdated,
                onDistanceUpdated = callbacks.onDistanceUpdated,
                onAdvancedFilterOpen = callbacks.onAdvancedFilterOpen,
                onItemChecked = callbacks.onItemChecked,
                onNavigateToPaywall = callbacks.onNavigateToPaywall,
                onVerificationClick = callbacks.onVerificationClick,
                onUpdate = callbacks.onUpdate,
                onReset = callbacks.onReset,
                onResetAdvancedFilter = callbacks.onResetAdvancedFilter,
                onBack = callbacks.onBack,
                modifier = modifier,
            )
        }
    }
}
