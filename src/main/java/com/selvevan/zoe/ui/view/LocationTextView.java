/*
 * Turns a coordinate into a short place name. setLatLng stores the point and queues a reverse
 * geocoding task, the task builds the text with formatAddress, and the result is posted back to
 * the view. A failed lookup shows a fallback string instead.
 */
package com.selvevan.zoe.ui.view;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.selvevan.zoe.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import strv.ktools.LogKt;

public final class LocationTextView extends TextView {

    public LatLng latLng;

    // The lookups wait on the network, so they run on this thread, one at a time in the order the places were set.
    private static final ExecutorService geocoderExecutor = Executors.newSingleThreadExecutor();

    public LocationTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final void setLatLng(LatLng latLng) {
        if (latLng != null) {
            double lat = latLng.latitude;
            double lon = latLng.longitude;
            // The coordinates are copied into locals before the task is queued. Several calls
            // queue several tasks, and since they run and post in order, the last call's text is
            // shown last. A null point queues nothing and keeps the old text.
            geocoderExecutor.execute(() -> {
                String text;
                try {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    // Synchronous lookup on the geocoder thread, asking for at most one address.
                    List<Address> addressList = geocoder.getFromLocation(lat, lon, 1);

                    text = formatAddress(addressList);
                } catch (Exception e) {
                    // Each kind of failure is logged with its own message, and then all of them
                    // fall through to the same fallback text.
                    if (e instanceof IOException) {
                        LogKt.logE("Service not available");
                    } else if (e instanceof IllegalArgumentException) {
                        LogKt.logE("Invalid_lat_long_used. Latitude = " + lat + ", Longitude = " + lon);
                    } else {
                        LogKt.logE("General exception");
                    }
                    text = getContext().getString(R.string.see_the_map);
                }

                // The text is set back on the main thread.
                String address = text;
                post(() -> setText(address));
            });
        }

        this.latLng = latLng;
    }

    public final String formatAddress(List<? extends Address> addressList) {
        // Uses the locality, or the sub-admin area when there is no locality, followed by the
        // country, e.g. "Lyon, France". An empty list gives an empty string. An address with a
        // place but no country ends with the separator, e.g. "Lyon, ".
        String address = "";
        if (addressList.isEmpty()) {
            LogKt.logE("no_address_found");
        } else {
            Address addr = addressList.get(0);

            if (addr.getLocality() != null) {
                address = address + addr.getLocality();
            } else if (addr.getSubAdminArea() != null) {
                address = address + addr.getSubAdminArea();
            }
            if (address.length() > 0) {
                address = address + ", ";
            }
            if (addr.getCountryName() != null) {
                address = address + addr.getCountryName();
            }
        }

        return address;
    }
}
