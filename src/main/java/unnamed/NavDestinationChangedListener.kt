package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import strv.ktools.logD

/**
 * Added by MainScreen to the onboarding NavController: logs each destination the user reaches.
 */
class NavDestinationChangedListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        logD("Navigation: ${destination.route}")
    }
}
