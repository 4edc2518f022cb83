/*
 * Gives a LocationListener whose four callbacks have empty bodies, so an instance can stand in
 * where a listener argument is required while location, status and provider changes have no
 * effect.
 */
package com.lanrovia.FraudEngine.Utilities;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/*
* Location listener that ignores every callback.
* */
public final class b implements LocationListener {
    @Override public final void onLocationChanged(Location location) {

    }

    @Override public final void onProviderEnabled(String provider) {

    }

    @Override public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override public final void onProviderDisabled(String provider) {

    }
}
