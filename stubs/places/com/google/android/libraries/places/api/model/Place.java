// Stand-in for the Places SDK's legacy Autocomplete widget (not in the served places artifacts): a place picked in
// the search screen, with the fields asked for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public enum Field { LAT_LNG }
}
