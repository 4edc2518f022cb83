/*
 * Lets the user pick a place on a map and returns it to the caller. The map loads asynchronously
 * into the map field, and until onMapReady runs, every camera or my-location call on it is
 * skipped. Location permission is asked both in onCreate and in onMapReady, and only a grant of
 * fine or coarse location runs the follow-up. Whenever the camera stops, its centre is written to
 * viewModel.latLng, which the send action reads. The device location from the view model and a
 * place chosen in the Places autocomplete screen both move the camera, and so decide what is sent
 * once it settles.
 */
package com.selvevan.zoe.ui.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.appbar.MaterialToolbar
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.setDarkTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import strv.ktools.logD
import strv.ktools.logE
import unnamed.BaseActivity

@SuppressLint("MissingPermission")
class LocationActivity : BaseActivity(R.layout.activity_location), LocationView, OnMapReadyCallback {
    /**
     * Handed to setDarkTheme in onMapReady; it is used nowhere else here.
     */
    private val remoteLogger: RemoteLogger by inject()

    val viewModel: LocationViewModel by viewModel()

    /**
     * Null until onMapReady; every use goes through ?., so calls made before then do nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Makes each permission registration key unique; it only grows, one step per
     * requestLocationPermission call.
     */
    private var permissionRequestCount = 0

    override fun createViewModel(): LocationViewModel = viewModel

    /**
     * Sending returns RESULT_OK with the place under the map's centre as RESULT_LATITUDE and
     * RESULT_LONGITUDE; before the map has settled there is no place, and nothing is returned.
     */
    private val onConfirmLocation: () -> Unit = {
        viewModel.latLng.value?.let {
            // finish runs whether or not a place exists, so with no place the caller gets the
            // activity's default result instead of RESULT_OK.
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_LATITUDE, it.latitude).putExtra(RESULT_LONGITUDE, it.longitude))
        }
        finish()
    }

    override fun getOnSendClick(): () -> Unit = onConfirmLocation

    override fun initViews() {
        // The device location centres the map once it is known.
        viewModel.location.observe(this) {
            // A null location, or one that arrives while map is still null, leaves the camera
            // where it is.
            it?.let { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), ZOOM)) }
        }
    }

    companion object {
        /**
         * Request code that ties the autocomplete screen's reply to onActivityResult.
         */
        private const val ACTIVITY_SEARCH_LOCATION = 23

        /** The chat starts this for a result (request 500) and sends the returned place. */
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, LocationActivity::class.java)
    }

    /**
     * Only the search request is handled; any other request code, and any result code other than
     * the three below, is ignored after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_SEARCH_LOCATION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // A place without coordinates returns from onActivityResult altogether, so
                        // the camera stays put.
                        val latLng = place.latLng ?: return
                        // The move to the chosen place waits for a fresh permission grant and uses
                        // zoom 15f; if neither location permission is granted the camera stays
                        // where it is.
                        requestLocationPermission {
                            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                        }
                    }
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    // The status is only read when data is present; otherwise the fixed text is
                    // logged.
                    val statusMessage = data?.let { Autocomplete.getStatusFromIntent(it).statusMessage }
                    logE(statusMessage ?: "Unknown error")
                }
                Activity.RESULT_CANCELED -> logD("Autocomplete request canceled")
            }
        }
    }

    private fun formatAddress(addresses: List<Address>): String {
        var formattedAddress = ""
        if (addresses.isEmpty()) {
            logE("no_address_found")
        } else {
            val address = addresses[0]
            if (address.locality != null) {
                formattedAddress += address.locality
            } else if (address.subAdminArea != null) {
                formattedAddress += address.subAdminArea
            }
            formattedAddress = if (formattedAddress.isNotEmpty()) "$formattedAddress, " else formattedAddress
            if (address.countryName != null) {
                formattedAddress += address.countryName
            }
        }
        return formattedAddress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        // This request runs before the map is ready, so enabling my-location here may find map
        // null; requestLastLocation still runs on a grant, and onMapReady asks again to enable the
        // layer.
        requestLocationPermission {
            map?.isMyLocationEnabled = true
            viewModel.requestLastLocation()
        }

        // !! throws if the layout has no toolbar view.
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)!!
        // Clearing first keeps the search item from appearing twice if a menu was already set.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_search)
        // The listener returns true, consuming the click, only for the search item.
        toolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.action_search).also {
                // Only LAT_LNG is requested, so the returned Place carries just what
                // onActivityResult reads.
                if (it) Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, listOf(Place.Field.LAT_LNG))
                    .build(this@LocationActivity)
                    .apply {
                        startActivityForResult(this, ACTIVITY_SEARCH_LOCATION)
                    }
            }
        }
    }

    /**
     * Stores the map and wires its listeners; the permission request at the end is what turns on
     * the my-location layer once map is non-null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap

        // The dark map follows the app's night mode.
        if (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            googleMap.setDarkTheme(this, remoteLogger)
        }
        // The place to send is the one under the map's centre, where the camera stops.
        googleMap.setOnCameraIdleListener {
            viewModel.latLng.value = googleMap.cameraPosition.target
        }

        requestLocationPermission {
            map?.isMyLocationEnabled = true
        }
    }

    /**
     * Each call registers a fresh launcher, keyed request_multiple_permissions_0, then _1 and so
     * on through the counter, and launches it at once for both coarse and fine location.
     */
    private fun requestLocationPermission(action: () -> Unit) {
        // Uses the hosting activity's registry when running inside a fragment
        val owner: Any = this
        val activity: ComponentActivity = if (owner is Fragment) owner.requireActivity() else this
        activity.activityResultRegistry.register(
                "request_multiple_permissions_${permissionRequestCount++}",
                ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // Either permission is enough; a missing key compares unequal to true, and on refusal
            // action is simply not run.
            if ((it[Manifest.permission.ACCESS_FINE_LOCATION] == true) or (it[Manifest.permission.ACCESS_COARSE_LOCATION] == true)) {
                action()
            }
        }.launch(
                arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
        )
    }
}
