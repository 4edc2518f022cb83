/*
 * Receives a Geocoder's address results for a LocationActivity. It formats the list with
 * LocationActivity.formatAddress and hands the resulting value to the Mapper callback.
 */
package unnamed;

import android.location.Geocoder;

import com.selvevan.zoe.ui.location.LocationActivity;

import java.util.List;

public final class GeocodeCallback implements Geocoder.GeocodeListener {

    public final Mapper callback;
    public final LocationActivity activity;

    public GeocodeCallback(Mapper callback, LocationActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onGeocode(List addresses) {
        Mapper callback = this.callback;
        LocationActivity activity = this.activity;
        LocationActivityCompanion emptyRange = LocationActivity.emptyRange;
        // Null checks on the captured callback and activity, and on the incoming list, run before
        // any formatting happens.
        AccountScreens.checkNotNullParameter(callback, "$onAddress");
        AccountScreens.checkNotNullParameter(activity, "this$0");
        AccountScreens.checkNotNullParameter(addresses, "addresses");

        callback.invoke(LocationActivity.formatAddress(addresses));
    }
}
