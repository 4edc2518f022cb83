// Stand-in for the Places SDK's legacy Autocomplete widget (not in the served places artifacts): builds the intent of
// the search screen (AutocompleteActivity) and reads the place or error it answers with.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_LATITUDE = "places/latitude";
    static final String EXTRA_LONGITUDE = "places/longitude";
    static final String EXTRA_STATUS = "places/status";
    static final String EXTRA_WANTS_LAT_LNG = "places/wants_lat_lng";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_LATITUDE)) return new Place(null);
        return new Place(new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)));
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR, "Unknown error");
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;

        /**
         * The mode is ignored in this stub, unlike the Places SDK, where it picks a full-screen or
         * overlay search screen.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            if (fields == null || fields.isEmpty()) throw new IllegalArgumentException("Place fields must not be empty.");
            this.fields = fields;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_WANTS_LAT_LNG, fields.contains(Place.Field.LAT_LNG));
        }
    }
}
