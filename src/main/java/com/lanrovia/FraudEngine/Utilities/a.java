/*
 * Holds two static helpers. One decodes Base64 text into a String. The other checks that the
 * LanroVia singleton has an app key, an activity and a context, and throws LanroViaException for
 * the first one that is missing.
 */
package com.lanrovia.FraudEngine.Utilities;

import android.util.Base64;

import com.lanrovia.FraudEngine.LanroVia;

abstract public class a {
    public static String convert(String encoded) {
        // Flag 0 is Base64.DEFAULT. The bytes become a String in the platform default charset, and
        // bad input makes decode throw IllegalArgumentException.
        return new String(Base64.decode(encoded, 0));
    }
    public static Boolean performPrecheck() throws LanroViaException {
        LanroVia ipqs = LanroVia.getInstance();
        if(ipqs.getAppKey() == null) {
            throw new LanroViaException("Invalid or nonexistant app key. Please make sure you've passed your app key to LanroVia.getInstance().setAPIKey().");
        }
        if(ipqs.getActivity() == null) {
            throw new LanroViaException("You have not passed your application's activity to the LanroVia API. Please do so by calling LanroVia.getInstance().setActivity(this) from your MainActivity.");
        }
        if(ipqs.getContext() == null) {
            throw new LanroViaException("You have not passed your application's activity to the LanroVia API. Please do so by calling LanroVia.getInstance().setActivity(this) from your MainActivity.");
        }
        return true;
    }
}
