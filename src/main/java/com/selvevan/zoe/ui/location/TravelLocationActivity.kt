/*
 * Lets the user choose a travel location by centring a map, with a circle showing the search
 * distance around the centre. The view model drives it through events, a map location and a
 * distance. The activity answers by moving the camera, redrawing the circle, showing progress or
 * errors, opening the Places search, or closing with RESULT_OK. Each time the camera stops, its
 * centre becomes currentMapLocation and the circle is redrawn there. The map arrives
 * asynchronously in onMapReady, so camera and circle calls made before then find map null and do
 * nothing; location permission is asked there, and a grant re-centres on the current mapLocation.
 */
package com.selvevan.zoe.ui.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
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
import com.selvevan.zoe.databinding.ActivityTravelLocationBinding
import com.selvevan.zoe.extensions.bind
import com.selvevan.zoe.model.entity.view.Km
import com.selvevan.zoe.ui.base.ZoeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import strv.ktools.logD
import strv.ktools.logE
import strv.ktools.mutableLiveDataOf

class TravelLocationActivity : ZoeActivity<TravelLocationViewModel, ActivityTravelLocationBinding>(R.layout.activity_travel_location), OnMapReadyCallback {
    override val viewModel: TravelLocationViewModel by viewModel()
    /**
     * Null until onMapReady, which sets it before attaching any listener.
     */
    private var map: GoogleMap? = null
    /**
     * The map fragment's view, captured in onCreate and searched in onMapReady for the my-location
     * button.
     */
    private var mapView: View? = null

    override fun observe() {
        bind(viewModel.events) { event ->
            when (event) {
                // Saving closes the screen with RESULT_OK, so the caller reloads its filter.
                TravelLocationEvent.Close -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is TravelLocationEvent.ShowProgress -> showProgressDialog(event.message)
                TravelLocationEvent.HideProgress -> hideProgressDialog()
                is TravelLocationEvent.ApiError -> snackbar(R.string.error_message)
                TravelLocationEvent.OpenScreen.Search -> openSearch()
            }
        }
        // A saved travel location, else the device location, centres the map.
        bind(viewModel.mapLocation) { location ->
            location?.let { map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), viewModel.zoomLevel)) }
        }
        // A distance change redraws the circle around the current camera centre;
        // Km(distance).toMeter() is passed as the radius, which CircleOptions takes in metres.
        bind(viewModel.distance) { distance ->
            map?.cameraPosition?.target?.let { drawRadiusCircle(this, it, Km(distance).toMeter()) }
        }
    }

    /**
     * The move to a searched place is not gated on permission and uses the view model's zoom
     * level; when the camera stops, the idle listener records the new centre and redraws the
     * circle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_SEARCH_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // Without coordinates the whole method returns and the camera stays put.
                        val latLng = place.latLng ?: return
                        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, viewModel.zoomLevel))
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
        // The caller's distance (an unsaved filter) outranks the saved one for the circle.
        if (intent.hasExtra(EXTRA_DISTANCE)) viewModel.distance = mutableLiveDataOf(intent.getIntExtra(EXTRA_DISTANCE, 0))

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).let {
            // getMapAsync only schedules onMapReady; mapView is taken from the fragment's view
            // right away, and is null if the fragment has no view yet.
            it.getMapAsync(this)
            mapView = it.view
        }

        // !! throws if the layout lacks the toolbar; the menu is cleared before inflating so the
        // search item is not added twice.
        val toolbar = findViewById<MaterialToolbar>(R.id.travel_location_toolbar)!!
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_search)
        // Returns true only for the search item, which opens the same search as the Search event.
        toolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.action_search).also { if (it) openSearch() }
        }
        // The location load starts without waiting for the map; a result arriving before
        // onMapReady moves nothing, and the grant callback in onMapReady then applies
        // mapLocation's current value.
        viewModel.requestLocation()
    }

    private fun openSearch() {
        Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, listOf(Place.Field.LAT_LNG))
                .build(this@TravelLocationActivity)
                .apply {
                    startActivityForResult(this, ACTIVITY_SEARCH_LOCATION)
                }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap

        // With rotation off, the user cannot turn the map's bearing by gesture.
        googleMap.uiSettings.isRotateGesturesEnabled = false
        // The map centre is the location that "set travel location" saves; the circle follows it.
        googleMap.setOnCameraIdleListener {
            // target is read when the camera stops, so the stored location is the settled centre,
            // not one seen mid-drag.
            val target = googleMap.cameraPosition.target
            // The provider name is only a label on the Location object built here.
            viewModel.currentMapLocation.value = Location("map").apply {
                latitude = target.latitude
                longitude = target.longitude
            }
            // A null distance draws a zero-radius circle.
            drawRadiusCircle(this, target, Km(viewModel.distance.value ?: 0).toMeter())
        }

        // Moves the my-location button to the bottom end corner of the map
        val locationButton = (mapView?.findViewById<View>(Integer.parseInt("1"))
                ?.parent as? View)?.findViewById<View>(Integer.parseInt("2"))
        // If either view lookup fails, the button keeps its default place.
        if (locationButton != null) {
            // The cast throws if the button's parent is not a RelativeLayout.
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // A value of 0 removes the top anchor, so the bottom anchor alone positions the
            // button; setMargins takes pixels, so the 30-pixel gaps are not scaled by screen
            // density.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, 30, 30)
        }

        // Uses the hosting activity's registry when running inside a fragment
        val owner: Any = this
        val activity: ComponentActivity = if (owner is Fragment) owner.requireActivity() else this
        // The registration uses the same key on every call and launches for both coarse and fine
        // location; a refusal leaves the camera where it is.
        activity.activityResultRegistry.register(
                "request_multiple_permissions",
                ActivityResultContracts.RequestMultiplePermissions()
        ) {
            if ((it[Manifest.permission.ACCESS_FINE_LOCATION] == true) or (it[Manifest.permission.ACCESS_COARSE_LOCATION] == true)) {
                // A saved travel location, else the device location, with zoom 15.3, only after a
                // permission grant.
                viewModel.mapLocation.value?.let { location ->
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15.3f))
                }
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
         * Intent key for the caller's distance, read in onCreate.
         */
        private const val EXTRA_DISTANCE = "distance"

        /** distance (km) is the caller's search distance; without it the saved one is drawn. */
        @JvmStatic
        fun newIntent(context: Context, distance: Int?): Intent =
            Intent(context, TravelLocationActivity::class.java).apply { distance?.let { putExtra(EXTRA_DISTANCE, it) } }

        /**
         * Keeps at most one circle: the previous one held by the view model is removed before the
         * new one is added and stored. zoom is the radius in metres, and the stroke is 2 dp in
         * pixels, e.g. 6 px at density 3. Nothing is drawn while map is null.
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
