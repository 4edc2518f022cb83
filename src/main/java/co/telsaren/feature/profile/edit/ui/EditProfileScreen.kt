/*
 * Renders the profile editing screen from the view model's state and picks a loading, error, empty
 * or content view from its screen state. In the content view, a chosen destination goes to the
 * caller's navigator. The activity result that comes back is handed to the view model together
 * with that destination and the screen state.
 */
package co.telsaren.feature.profile.edit.ui

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selbevan.core.navigation.EditProfileDestination
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.ErrorScreen
import com.selvevan.common.ui.compose.ScreenState
import com.selvevan.common.ui.compose.LoadingState
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun EditProfileScreen(
  modifier: Modifier = Modifier,
  navigateToEditProfileDestination:
    (EditProfileDestination, resultHandler: (ActivityResult) -> Unit) -> Unit,
  model: EditProfileViewModel = koinViewModel(),
  tracker: EventTracker = koinInject(),
) {
  // Collection is tied to the lifecycle, so new view states cause recomposition only while the
  // lifecycle is at least started.
  val state by model.viewState.collectAsStateWithLifecycle()
  // Because state is a delegated property, the result callback reads the screen state current when
  // the result arrives, not when navigation began.
  when (val screenState = state.screenState) {
    ScreenState.Loading -> LoadingState()
    is ScreenState.Error -> ErrorScreen({}, e = screenState.error)
    ScreenState.Empty -> Unit // nothing to show
    is ScreenState.Content -> EditProfileContent(
      state,
      { destination ->
        // navigate and hand the activity result back to the view model
        navigateToEditProfileDestination(destination.destination) { result ->
          model.onEditProfileResult(destination, result, state.screenState)
        }
      },
      modifier,
    )
  }
}
