/*
 * Connects the measurement SDK to an EventSink: the constructor keeps the sink, registers a
 * MeasurementEventListener built around this object with the SDK, and starts seenEvents as an
 * empty hash set.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class AnalyticsEventListener {
    public final EventSink eventSink;
    public final HashSet seenEvents;

    public AnalyticsEventListener(AppMeasurementSdk appMeasurementSdk, EventSink eventSink) {
        this.eventSink = eventSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventListener(this));
        this.seenEvents = new HashSet<>();
    }
}
