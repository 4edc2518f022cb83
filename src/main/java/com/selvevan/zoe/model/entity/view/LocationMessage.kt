package com.selvevan.zoe.model.entity.view

import java.util.Date

/**
 * A shared position. mapUrl is the static map picture of it, set once the maps key is known.
 */
data class LocationMessage(
    override var key: String? = null,
    override val sentDate: Date,
    override val senderId: Long,
    val latitude: Double,
    val longitude: Double,
    var mapUrl: String? = null
) : Message {

    /**
     * A Google Static Maps picture centred on the position with a marker on it; the dark theme
     * gets dark map colours.
     */
    fun mapUrl(mapsKey: String?, useDarkTheme: Boolean): String {
        val position = "$latitude,$longitude"
        val style = if (useDarkTheme) "&style=element:geometry%7Ccolor:0x212121&style=element:labels.text.fill%7Ccolor:0x757575" else ""
        return "https://maps.googleapis.com/maps/api/staticmap?center=$position&zoom=15&size=600x300&markers=$position$style&key=${mapsKey.orEmpty()}"
    }

    fun setMapUrl(mapsKey: String?, useDarkTheme: Boolean) {
        mapUrl = mapUrl(mapsKey, useDarkTheme)
    }
}
