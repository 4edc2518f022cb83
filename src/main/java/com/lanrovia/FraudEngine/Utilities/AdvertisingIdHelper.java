/*
 * Starts each advertising ID lookup on a new background thread, and the result comes back through
 * the callback interface, not a return value.
 */
package com.lanrovia.FraudEngine.Utilities;

import android.content.Context;

public class AdvertisingIdHelper {
    public interface AdvertisingIdCallback {
        void onSuccess(String advertisingId, boolean isLimitAdTrackingEnabled);
        void onFailure(String error);
    }

    public static void getAdvertisingIdInfo(Context context, AdvertisingIdCallback callback) {

	    // Returns at once, so the callback runs later on the fetcher's thread, not the caller's.
	    new Thread(new AdvertisingIdFetcher(context, callback)).start();
    }
}
