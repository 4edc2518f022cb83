/*
 * Draws the completeness checklist once the view model has a profile, and turns a tapped item into
 * navigation to that item's destination.
 */
package co.telsaren.feature.profile.edit.ui.completeness

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.navigation.ProfileCompletenessDestination
import com.selvevan.common.ui.compose.Screen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ProfileCompletenessScreen(
    navigateToProfileCompletenessDestination: (ProfileCompletenessDestination) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: ProfileCompletenessViewModel = koinViewModel(),
) {
    // The flow is collected only while the lifecycle is at least STARTED, so updates stop while
    // the screen is in the background.
    val state by model.viewState.collectAsStateWithLifecycle()
    val profile = state.myProfile

    // While myProfile is null, nothing is drawn, not even the Screen container.
    profile?.let {
        Screen(modifier = modifier) {
            ProfileCompletenessContent(
                profile = it,
                handleCompletenessAction = remember(navigateToProfileCompletenessDestination) {
                    { item -> navigateToProfileCompletenessDestination(item.destination) }
                },
                onBack = onBack,
            )
        }
    }
}
