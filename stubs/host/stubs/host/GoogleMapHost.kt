// Stand-in: the Google map on this host. SupportMapFragment draws its map with the maps module of Google Play services,
// which the host lacks (the fragment shows "Get Google Play services" and never calls getMapAsync back). These
// Robolectric shadows (named in src/test/resources/robolectric.properties) give the fragment a plain map view, MapSurface,
// and answer the app's calls on its GoogleMap: the map keeps a camera (centre and zoom), moves it as CameraUpdateFactory's
// updates say, moves its centre with a finger that drags the view and reports the camera idle when it comes to rest,
// and keeps its circles and UI settings.
package stubs.host

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzl
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The fragment's map: its view is a MapSurface, and its GoogleMap is ready once that view is on the window. */
@Implements(SupportMapFragment::class, isInAndroidSdk = false)
class MapFragmentHost {
    @RealObject private lateinit var fragment: SupportMapFragment
    private val surface by lazy { MapSurface(fragment.requireContext()) }

    @Implementation fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = surface

    /** (A view's post waits for the view to be on the window.) */
    @Implementation fun getMapAsync(callback: OnMapReadyCallback) { surface.post { callback.onMapReady(surface.map) } }
}

@Implements(GoogleMap::class, isInAndroidSdk = false)
class GoogleMapHost {
    /** A new map shows the whole world. */
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
    private var onCameraIdle: GoogleMap.OnCameraIdleListener? = null
    private var myLocationEnabled = false
    private val settings by lazy { ReflectionHelpers.callConstructor(UiSettings::class.java, ClassParameter.from(IUiSettingsDelegate::class.java, null)) }
    internal val circles = mutableListOf<Circle>()

    @Implementation fun __constructor__(delegate: IGoogleMapDelegate?) {}

    @Implementation fun moveCamera(update: CameraUpdate) = moveTo(ObjectWrapper.unwrap(update.zza()))

    /** The animation ends at once. */
    @Implementation fun animateCamera(update: CameraUpdate) = moveCamera(update)

    @Implementation fun getCameraPosition() = camera

    @Implementation fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) { onCameraIdle = listener }

    @Implementation fun setMyLocationEnabled(enabled: Boolean) { myLocationEnabled = enabled }

    @Implementation fun getUiSettings(): UiSettings = settings

    @Implementation fun addCircle(options: CircleOptions): Circle = Circle(null).also {
        Shadow.extract<MapCircle>(it).let { circle -> circle.options = options; circle.map = this }
        circles += it
    }

    /** The camera comes to rest at position. */
    fun moveTo(position: CameraPosition) {
        camera = position
        onCameraIdle?.onCameraIdle()
    }
}

/** The map's update "to this camera position", carried as the maps module carries its own. */
@Implements(CameraUpdateFactory::class, isInAndroidSdk = false)
class MapCameraUpdates {
    companion object {
        @JvmStatic @Implementation fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(CameraPosition(latLng, zoom, 0f, 0f))))
    }
}

/** The map turns only when the user may rotate it (MapSurface never turns it). */
@Implements(UiSettings::class, isInAndroidSdk = false)
class MapUiSettings {
    private var rotateGesturesEnabled = true

    @Implementation fun setRotateGesturesEnabled(enabled: Boolean) { rotateGesturesEnabled = enabled }
}

@Implements(Circle::class, isInAndroidSdk = false)
class MapCircle {
    internal var options: CircleOptions? = null
    internal var map: GoogleMapHost? = null

    @Implementation fun __constructor__(delegate: zzl?) {}

    @Implementation fun remove() { map?.circles?.removeIf { Shadow.extract<MapCircle>(it) === this } }
}

/**
 * The map's view. A finger that drags it drags the map: the camera's centre moves by the finger's path on the world's
 * Web Mercator plane (256 dp wide at zoom 0, twice as wide with each zoom level), and when the finger lifts the camera
 * comes to rest there.
 */
@SuppressLint("ViewConstructor")
class MapSurface(context: Context) : View(context) {
    val map: GoogleMap = ReflectionHelpers.callConstructor(GoogleMap::class.java, ClassParameter.from(IGoogleMapDelegate::class.java, null))
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val host = Shadow.extract<GoogleMapHost>(map)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> host.camera = host.camera.panned(lastX - event.x, lastY - event.y)
            MotionEvent.ACTION_UP -> host.moveTo(host.camera)
        }
        lastX = event.x
        lastY = event.y
        return true
    }

    /** The position whose centre lies dx, dy pixels from this one's on the world's plane. */
    private fun CameraPosition.panned(dx: Float, dy: Float): CameraPosition {
        val size = 256 * resources.displayMetrics.density * 2.0.pow(zoom.toDouble())
        val latitude = Math.toRadians(target.latitude)
        val x = (target.longitude + 180) / 360 * size + dx
        val y = (1 - ln(tan(latitude) + 1 / cos(latitude)) / PI) / 2 * size + dy
        return CameraPosition(LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * y / size)))), x / size * 360 - 180), zoom, tilt, bearing)
    }
}
