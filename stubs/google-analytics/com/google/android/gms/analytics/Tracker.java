// Stand-in for legacy Google Analytics (play-services-analytics-impl is not served): sends hits. With no collection service
// here, each hit is written to the log and dropped.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void send(Map<String, String> params) {
        Log.d("GAv4", "tracker " + configResId + " hit: " + params);
    }
}
