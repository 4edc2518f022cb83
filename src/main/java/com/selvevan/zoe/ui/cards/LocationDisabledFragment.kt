/*
 * Shows the empty-screen layout with a missing-location-permission item. Tapping its action logs
 * an analytics event and asks for location permission through a permission manager bound to this
 * fragment. When permission is granted, the activity-shared dashboard coordinator moves to the
 * cards section. Permission results that reach the fragment are forwarded to that same manager.
 */
package com.selvevan.zoe.ui.cards

import android.os.Bundle
import android.view.View
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.LayoutEmptyScreenBinding
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.ui.DashboardViewModel
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.base.ZoeFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import strv.ktools.FragmentPermissionManager
import strv.ktools.logMe

class LocationDisabledFragment : ZoeFragment(R.layout.layout_empty_screen) {

    // Shared with the hosting activity
    private val dashboardViewModel: DashboardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<DashboardViewModel>()
    }

    /**
     * Koin builds the manager with this fragment as its parameter, so the lazy block must run only
     * once the fragment instance exists.
     */
    private val permissionManager: FragmentPermissionManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<FragmentPermissionManager> {
            parametersOf(this@LocationDisabledFragment)
        }
    }

    /**
     * NONE skips locking, so these lazy fields must be read from a single thread.
     */
    private val eventTracker by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<EventTracker>() }

    override val viewModel: LocationDisabledViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<LocationDisabledViewModel>() }

    /**
     * Every permission result goes to the manager without calling super.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionManager.onPermissionResult(requestCode, permissions, grantResults)
    }

    override fun observe() {
    }

    /**
     * The cast relies on the constructor layout being layout_empty_screen, and it throws if that
     * layout changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LayoutEmptyScreenBinding).item = EmptyView.MissingLocationPermission {
            eventTracker.trackSimple("swipe_error_enable_location_clicked")
            logMe(permissionManager.fragment.javaClass.simpleName)

            // A denied permission does nothing, so the user stays on this screen and can tap
            // again.
            permissionManager.requestLocationPermissions(
                doOnPermissionAllowed = {
                    dashboardViewModel.dashboardCoordinator.goTo(Section.DashboardSection.Cards)
                },
                doOnPermissionDenied = {}
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
