package com.selvevan.zoe.ui.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.appbar.MaterialToolbar
import com.selvevan.zoe.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import strv.ktools.logD
import strv.ktools.logE
import unnamed.ActivityTravelLocationBinding
import unnamed.Analytics
import unnamed.BaseActivity
import unnamed.CameraIdleListener
import unnamed.StringResolver
import unnamed.ThemeMode
import unnamed.ThemeState
import unnamed.TravelLocationViewModel
import unnamed.applyMapStyle
import unnamed.observe
import unnamed.onMenuItemClick

class TravelLocationActivity : BaseActivity(R.layout.activity_travel_location), OnMapReadyCallback {
    override val viewModel: TravelLocationViewModel by viewModel()
    private var map: GoogleMap? = null
    private var mapView: View? = null

    private val themeState: ThemeState by inject()
    private val mapStyle: StringResolver by inject()
    private val locationProvider: LocationProvider by inject()
    private val sessionState: SessionState by inject { parametersOf(this) }

    private val analytics: Analytics by inject()

    override fun initViews() {
        observe(this, viewModel.centerCameraEvent) { latLng ->
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoomLevel()))
        }
        // A radius change redraws the circle around the current camera target, not around the
        // device location.
        observe(this, viewModel.radius) { radius ->
            map?.cameraPosition?.target?.let { drawRadiusCircle(this, it, radius) }
        }
        // Picking a location closes the screen without setting a result.
        observe(this, viewModel.pickLocationEvent) {
            finish()
        }
        // Until radius has emitted, the circle is drawn with radius 0.
        observe(this, viewModel.currentLocation) { latLng ->
            drawRadiusCircle(this, latLng, viewModel.radius.value ?: 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_SEARCH_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        val latLng = place.latLng ?: return
                        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoomLevel()))
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val statusMessage = data?.let { Autocomplete.getStatusFromIntent(it).statusMessage }
                    logE(statusMessage ?: "Unknown error")
                }
                Activity.RESULT_CANCELED -> logD("Autocomplete request canceled")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen(75)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).let {
            it.getMapAsync(this)
            // The fragment view is kept so onMapReady can look up the my-location button inside
            // it.
            mapView = it.view
        }

        val toolbar = (binding as ActivityTravelLocationBinding).appbar.toolbar as MaterialToolbar
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_search)
        toolbar.menu.onMenuItemClick(R.id.action_search) {
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, listOf(Place.Field.LAT_LNG))
                    .build(this@TravelLocationActivity)
                    .apply {
                        startActivityForResult(this, ACTIVITY_SEARCH_LOCATION)
                    }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap

        if (themeState.currentTheme() == ThemeMode.DARK) {
            googleMap.applyMapStyle(this, mapStyle)
        }


        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.setOnCameraIdleListener(CameraIdleListener(this))
        googleMap.setOnCameraMoveStartedListener(CameraIdleListener(this))

        // Moves the my-location button to the bottom end corner of the map
        val locationButton = (mapView?.findViewById<View>(Integer.parseInt("1"))
                ?.parent as? View)?.findViewById<View>(Integer.parseInt("2"))
        if (locationButton != null) {
            // The button's parent is assumed to be a RelativeLayout. Other layout params would
            // throw ClassCastException here.
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // Passing 0 removes the top rule. Without this, top and bottom alignment would both
            // apply.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // These margins are raw pixels, not dp, so the gap shrinks on denser screens.
            rlp.setMargins(0, 0, 30, 30)
        }

        // Uses the hosting activity's registry when running inside a fragment
        val owner: Any = this
        val activity: ComponentActivity = if (owner is Fragment) owner.requireActivity() else this
        activity.activityResultRegistry.register(
                "request_multiple_permissions",
                ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if ((it[Manifest.permission.ACCESS_FINE_LOCATION] == true) or (it[Manifest.permission.ACCESS_COARSE_LOCATION] == true)) {
                // A stored session location that is explicitly disabled takes priority. A null
                // session location or an enabled one falls back to the device location. Both paths
                // use zoom 15.3 and run only after a permission grant.
                val request = if (sessionState.getLocation()?.isEnabled == false) {
                    // The !! relies on getLocation() still returning the same non-null value seen
                    // in the check above.
                    CameraUpdateFactory.newLatLngZoom(LatLng(sessionState.getLocation()!!.lat, sessionState.getLocation()!!.long), 15.3f)
                } else {
                    CameraUpdateFactory.newLatLngZoom(locationProvider.getLocation(false), 15.3f)
                }
                map?.moveCamera(request)
            }
        }.launch(
                arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
        )
    }

    companion object {
        private const val ACTIVITY_SEARCH_LOCATION = 23

        /**
         * The zoom argument is passed to CircleOptions.radius, which is in meters. Only one circle
         * exists at a time because the previous one is removed first. With no map yet, nothing is
         * drawn and any old circle stays.
         */
        fun drawRadiusCircle(activity: TravelLocationActivity, latLng: LatLng, zoom: Int) {
            activity.map?.let { map ->
                activity.viewModel.circle?.remove()
                val buildCircle: CircleOptions.() -> Unit = {
                    center(latLng)
                    radius(zoom.toDouble())
                    strokeWidth(2 * activity.resources.displayMetrics.density)
                }
                activity.viewModel.circle = map.addCircle(
                        CircleOptions().apply(buildCircle)
                )
            }
        }
    }
}
