// Stand-in for legacy Google Analytics (play-services-analytics-impl is not served): one instance per app that makes
// trackers. There is no collection service here, so trackers only log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
