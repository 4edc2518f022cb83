/*
 * Forwards measurement events to the event sink as a bundle holding the name, timestamp and
 * original params, dispatched with code 3. Events with a null origin or a name in
 * EventFilter.blockedEvents are dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FirebaseEventListener implements AppMeasurementSdk.OnEventListener {
    public final MeasurementEventBridge eventSink;

    public FirebaseEventListener(MeasurementEventBridge eventSink) {
        this.eventSink = eventSink;
    }

    @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
    public void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin == null || EventFilter.blockedEvents.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);
        this.eventSink.eventHandler.dispatch(3, bundle);
    }
}
