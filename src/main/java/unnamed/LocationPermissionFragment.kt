/*
 * Hosts a Compose location-permission screen and handles the power-message and review actions it
 * can trigger, with dependencies injected through Koin. The fragment passes itself to
 * LocationPermissionScreen. Permission state flows one way into the view model's
 * locationPermissionGranted. It is refreshed on every resume and set again by the launcher's
 * result callback. The launcher exists only between onViewCreated and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Date
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LocationPermissionFragment : Fragment() {

    private val analytics: Analytics by inject()

    private val navigator: ActivityNavigator by inject {
        parametersOf(requireActivity())
    }

    private val viewModel: DiscoveryViewModel by viewModel()

    private val preferences: AppPreferences by inject()

    private val repository: LocationRepository by inject()

    /**
     * Non-null only between onViewCreated and onDestroyView, so any launch must check it first.
     */
    var locationLauncher: ActivityResultLauncher<*>? = null

    /**
     * Clears the pending state before requesting review info, so it is cleared even if the request
     * or launch throws. It suspends and must run in a coroutine.
     */
    private suspend fun launchReviewFlow() {
        viewModel.clearPending()
        val manager = ReviewManagerFactory.create(requireContext())
        val reviewInfo = manager.requestReview()
        manager.launchReview(requireActivity(), reviewInfo)
    }

    fun showLocationDialog(profile: SwipingProfile, forMemory: Boolean) {
        analytics.logEvent(if (forMemory) MemoryPowerMessageEvent else ProfilePowerMessageEvent)
        // Throws ClassCastException if powerSettings is any other type.
        val settings = viewModel.powerSettings as PowerMessageSettings
        // Active users need remaining credits or an expired timeout; inactive users may have one free message
        val power = (settings.isActive && settings.powerMessagesRemaining > 0) ||
            (!settings.isActive && settings.freePowerMessage) ||
            (settings.isActive && settings.powerMessagesTimeout - Date().time <= 0)
        // With isActive true, zero credits and a timeout 5000 ms in the past, the difference is
        // -5000, so the message is still sent. An inactive user without the free message gets the
        // dialog.
        if (power) {
            (this.navigator as ActivityNavigatorImpl).sendPowerMessage(profile.profileId, profile.name, profile.firstItem()?.title, profile.firstItem()?.subtitle) {
                // The send callback's result goes to the view model.
                viewModel.onPowerMessageSent(it)
            }
        } else {
            val navigatorImpl = this.navigator as ActivityNavigatorImpl
            OutOfPowerMessagesDialog().show(navigatorImpl.activity.supportFragmentManager, "out_of_power_messages")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        MobileAds.initialize(requireContext()) { }
        analytics.logScreen(19)
        view.setContent {
            LocationPermissionScreen(this)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on each resume picks up permission changes made while the fragment was
        // paused, such as in system settings.
        val locationGranted = hasLocationPermission(requireContext())
        viewModel.locationPermissionGranted.update { locationGranted }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A launcher registered on the activity's registry without a lifecycle owner is never
        // released automatically, so onDestroyView must unregister it.
        locationLauncher = requireActivity().activityResultRegistry.register(
            "location_contract_key", LocationPermissionContract(), ResultCallbackAdapter { granted ->
                viewModel.locationPermissionGranted.value = granted
            })
    }

    override fun onDestroyView() {
        // Unregisters before super, then drops the reference so no launch can use a stale
        // launcher.
        locationLauncher?.unregister()
        locationLauncher = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
