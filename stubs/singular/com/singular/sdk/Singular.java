// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk is not served): attribution and events. There is no
// Singular service here: events, revenue, user ids and properties are written to the log once the
// SDK is set up, and a Singular link in the opening intent is resolved from the link itself.
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Singular {
    private static final String TAG = "Singular";
    private static final Map<String, String> globalProperties = new HashMap<>();
    private static volatile boolean initialized;
    private static String customUserId;

    private Singular() {
    }

    public static boolean init(Context context, String apiKey, String secret) {
        return init(context, new SingularConfig(apiKey, secret));
    }

    public static boolean init(Context context, SingularConfig config) {
        if (context == null || config == null || config.apiKey == null || config.secret == null) {
            Log.e(TAG, "init: context, api key and secret are required");
            return false;
        }
        initialized = true;
        config.resolveLink();
        return true;
    }

    public static boolean event(String name, Object... args) {
        if (!initialized || name == null) return false;
        if (args.length % 2 != 0) {
            Log.e(TAG, "event " + name + ": arguments must be key, value pairs");
            return false;
        }
        Log.d(TAG, "event " + name + " " + Arrays.toString(args) + " user=" + customUserId + " global=" + globalProperties);
        return true;
    }

    public static boolean revenue(String currency, double amount, Purchase purchase) {
        if (!initialized) return false;
        Log.d(TAG, "revenue " + amount + " " + currency + " order=" + (purchase != null ? purchase.getOrderId() : null));
        return true;
    }

    public static synchronized void setCustomUserId(String customUserId) {
        Singular.customUserId = customUserId;
    }

    public static synchronized void unsetCustomUserId() {
        customUserId = null;
    }

    public static synchronized boolean setGlobalProperty(String key, String value, boolean overrideExisting) {
        if (key == null) return false;
        if (globalProperties.containsKey(key) && !overrideExisting) return false;
        globalProperties.put(key, value);
        return true;
    }
}
