/*
 * Keeps an event handler and, when constructed, registers an fc9 listener, built from this bridge,
 * with the measurement SDK.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventBridge {
    public final u39 eventHandler;

    public MeasurementEventBridge(AppMeasurementSdk measurementSdk, u39 eventHandler) {
        this.eventHandler = eventHandler;
        measurementSdk.registerOnMeasurementEventListener(new fc9(this));
    }
}
