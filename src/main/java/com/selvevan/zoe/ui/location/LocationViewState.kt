/*
 * Immutable state with an optional map coordinate and location text, both null by default.
 */
package com.selvevan.zoe.ui.location

import com.google.android.gms.maps.model.LatLng

data class LocationViewState(
    val latLng: LatLng? = null,
    val location: String? = null
)
