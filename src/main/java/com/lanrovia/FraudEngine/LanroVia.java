package com.lanrovia.FraudEngine;

import android.app.Activity;
import android.content.Context;

/**
 * The fraud engine's entry point, one per process: holds the app key, the activity that asks for
 * permissions and the check settings. The server address is a setting: the system property
 * lanrovia.url, or the engine's own address when that is unset; so is the app key, at first: the
 * system property lanrovia.key (empty when unset).
 */
public class LanroVia {
    private static final LanroVia INSTANCE = new LanroVia();

    private String appKey = System.getProperty("lanrovia.key", "");
    private Activity activity;
    private Context context;
    private int strictness = 0;
    private String customEndpoint;
    private boolean askLocationPermission = false;
    private boolean askLocalNetworkPermission = false;
    private boolean captureAdvertisingID = false;

    private LanroVia() {
    }

    public static LanroVia getInstance() {
        return INSTANCE;
    }

    public void setAPIKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        this.context = activity == null ? null : activity.getApplicationContext();
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public int getStrictness() {
        return strictness;
    }

    public void setStrictness(int strictness) {
        this.strictness = strictness;
    }

    public String getCustomEndpoint() {
        return customEndpoint;
    }

    /** The base address of the JSON API: ends with "/", the endpoint name and the app key follow. */
    public String getApiUrl() {
        return System.getProperty("lanrovia.url", "https://lanrovia.com/api/json/");
    }

    public boolean getAskLocationPermission() {
        return askLocationPermission;
    }

    public boolean getAskLocalNetworkPermission() {
        return askLocalNetworkPermission;
    }

    public boolean getCaptureAdvertisingID() {
        return captureAdvertisingID;
    }
}
