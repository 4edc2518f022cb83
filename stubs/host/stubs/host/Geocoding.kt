// Stand-in: a device's geocoder (on a device Play services' location backend names places; Robolectric's own shadow
// answers only what a test hands it). This Robolectric shadow of android.location.Geocoder (named in
// src/test/resources/robolectric.properties) names a position by the nearest place of a small shipped gazetteer within
// 50 km, and finds places by name in it; elsewhere it finds nothing, as a geocoder does at sea.
package stubs.host

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Implements(Geocoder::class)
class Geocoding {
    private class Place(val locality: String, val adminArea: String, val countryCode: String, val latitude: Double, val longitude: Double)

    /**
     * Unlike the platform's Geocoder, which throws IllegalArgumentException for a latitude outside
     * -90 to 90 or a longitude outside -180 to 180, this stub checks neither and simply finds no
     * place within 50 km.
     */
    @Implementation fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.map { it to km(latitude, longitude, it) }.filter { it.second <= 50.0 }.sortedBy { it.second }
            .take(maxResults).map { address(it.first) }

    @Implementation fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    /**
     * Only a case-insensitive prefix of the locality matches here, so a region, country or street
     * name finds nothing.
     */
    @Implementation fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.locality.startsWith(locationName.trim(), ignoreCase = true) }.take(maxResults).map { address(it) }

    @Implementation fun getFromLocationName(locationName: String, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocationName(locationName, maxResults))

    private fun address(place: Place) = Address(Locale.getDefault()).apply {
        locality = place.locality
        adminArea = place.adminArea
        countryCode = place.countryCode
        countryName = Locale("", place.countryCode).getDisplayCountry(Locale.getDefault())
        latitude = place.latitude
        longitude = place.longitude
        setAddressLine(0, "${place.locality}, $countryName")
    }

    /** The great-circle distance in km. */
    private fun km(latitude: Double, longitude: Double, place: Place): Double {
        val rad = Math.PI / 180
        val a = sin((place.latitude - latitude) * rad / 2).pow(2) +
            cos(latitude * rad) * cos(place.latitude * rad) * sin((place.longitude - longitude) * rad / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    companion object {
        /**
         * The stub always returns true, whereas the platform's isPresent answers whether the
         * device has a geocoding backend.
         */
        @JvmStatic @Implementation fun isPresent() = true

        private val places = listOf(
            Place("Prague", "Prague", "CZ", 50.0755, 14.4378),
            Place("Brno", "South Moravian Region", "CZ", 49.1951, 16.6068),
            Place("Olomouc", "Olomouc Region", "CZ", 49.5938, 17.2509),
            Place("Ostrava", "Moravian-Silesian Region", "CZ", 49.8209, 18.2625),
            Place("Bratislava", "Bratislava Region", "SK", 48.1486, 17.1077),
            Place("Vienna", "Vienna", "AT", 48.2082, 16.3738),
            Place("Berlin", "Berlin", "DE", 52.5200, 13.4050),
            Place("Munich", "Bavaria", "DE", 48.1351, 11.5820),
            Place("Warsaw", "Masovian Voivodeship", "PL", 52.2297, 21.0122),
            Place("Budapest", "Budapest", "HU", 47.4979, 19.0402),
            Place("Paris", "Île-de-France", "FR", 48.8566, 2.3522),
            Place("London", "England", "GB", 51.5074, -0.1278),
            Place("Madrid", "Community of Madrid", "ES", 40.4168, -3.7038),
            Place("Rome", "Lazio", "IT", 41.9028, 12.4964),
            Place("New York", "New York", "US", 40.7128, -74.0060),
            Place("São Paulo", "São Paulo", "BR", -23.5505, -46.6333),
        )
    }
}
