/*
 * Shows the profile screen as Compose content hosted in a fragment. Koin supplies a navigator and
 * an event tracker lazily. onCreateView logs a profile screen view only when the fragment is newly
 * created. It then wraps MyProfileScreen in the app theme and a full-size surface padded below the
 * status bar, passing the navigator's destination method as the navigation callback.
 */
package co.telsaren.feature.profile.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.core.Navigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MyProfileFragment : Fragment() {

    // The navigator is resolved with this fragment as its injection parameter.
    private val navigator: Navigator by inject { parametersOf(requireActivity()) }
    private val eventTracker: EventTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // A restored fragment receives a non-null saved bundle, so recreation after a
            // configuration change does not log a second profile view.
            if (savedInstanceState == null) {
                eventTracker.trackScreen(AnalyticsEvent.ScreenView.Screen.Profile)
            }
            setContent {
                ZoeTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding(),
                        color = MaterialTheme.colors.background
                    ) {
                        // The bound method reference lets the screen trigger navigation without
                        // holding the Navigator itself.
                        MyProfileScreen(navigator::navigateToDestination)
                    }
                }
            }
        }
    }
}
