/*
 * Shows the edit-profile Compose screen inside a fragment, nesting it in the app theme and a
 * primary-background surface. Navigation and the event tracker come from Koin and are handed to
 * the screen, and a screen view is logged only on first creation.
 */
package co.telsaren.feature.profile.edit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EditProfileFragment : Fragment() {
  /**
   * Resolved lazily with the host activity as a parameter, so it must not be read before the
   * fragment is attached.
   */
  private val navigator by inject<Navigator> { parametersOf(requireActivity()) }
  private val eventTracker by inject<EventTracker>()

  @Composable
  private fun themeContent() = ZoeTheme { surfaceContent() }

  @Composable
  private fun surfaceContent() =
    Surface(
        color = MaterialTheme.colors.bgPrimary,
      ) { screenContent() }

  @Composable
  private fun screenContent() =
    EditProfileScreen(navigateToEditProfileDestination = navigator::navigateToDestination, tracker = eventTracker)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = ComposeView(requireContext())
    // Skipped when state is being restored, so recreation such as rotation does not log a second
    // screen view.
    if (savedInstanceState == null) eventTracker.trackScreen(AnalyticsEvent.ScreenView.Screen.EditProfile)
    view.setContent { themeContent() }
    return view
  }
}
