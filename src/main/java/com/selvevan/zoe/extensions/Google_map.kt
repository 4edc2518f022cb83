/*
 * Applies the bundled dark style to a GoogleMap, reporting a style the map rejects or a missing
 * raw resource to the remote logger instead of throwing.
 */
package com.selvevan.zoe.extensions

import android.content.Context
import android.content.res.Resources
import com.selbevan.core.logger.remote.RemoteLogger
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.selvevan.zoe.R

fun GoogleMap.setDarkTheme(context: Context, remoteLogger: RemoteLogger) {
    try {
        val success =
            setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark_mode))
        // setMapStyle returns false when the style JSON cannot be parsed.
        if (!success) {
            remoteLogger.log("Map style parsing failed.")
        }
    } catch (e: Resources.NotFoundException) {
        remoteLogger.log("Can't find style. Error: $e")
    }
}
