/*
 * Holds the shared networking helpers for the SDK's API classes. Requests go to a URL that
 * getAbsoluteUrl builds from the LanroVia singleton's custom endpoint and app key. Pieces of text
 * for URLs and error messages come from a static table filled once when the class loads.
 * performPrecheck checks the same singleton for the state that requests and permission prompts
 * depend on.
 */
package com.lanrovia.FraudEngine.Utilities;

import android.util.Base64;

import com.lanrovia.FraudEngine.LanroVia;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.StringDecoder;

public class BaseAPI {
    private static final String[] strings;
    protected static final String BASE_URL = "";
    protected static final String SDK_VERSION = "";
    protected static final String API_ROUTE = "";
    protected static final String SECURE_PREFIX = "";

    /**
     * Flag 0 is Android's default Base64 mode. The bytes become a String in the platform charset,
     * and badly formed input throws IllegalArgumentException.
     */
    public static String convert(String encodedString) {
        return new String(Base64.decode(encodedString, 0));
    }

    /**
     * Sends requestBody as a POST, despite the method name, on a fresh OkHttpClient, and returns
     * before the response arrives.
     */
    public static void get(String url, RequestBody requestBody, Callback callback) {
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(getAbsoluteUrl(url))
                .post(requestBody)
                .build();

        try {
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            // If enqueue throws, the callback's onFailure gets null for both the call and the
            // exception, so callbacks must accept nulls there.
            callback.onFailure(null, null);
        }
    }

    /**
     * Every branch ends with the app key, which string concatenation turns into the text "null" if
     * no key is set.
     */
    public static String getAbsoluteUrl(String url) {
        LanroVia ipqualtiyscore = LanroVia.getInstance();

        if (ipqualtiyscore.getCustomEndpoint() != null) {
            // A custom endpoint was set

            if (ipqualtiyscore.getCustomEndpoint().startsWith(strings[3])) {
                return ipqualtiyscore.getCustomEndpoint() + strings[4] + url + strings[5] + ipqualtiyscore.getAppKey();
            }
            else {
                return strings[6] + ipqualtiyscore.getCustomEndpoint() + strings[7] + url + strings[8] + ipqualtiyscore.getAppKey();
            }

        }

        // With no custom endpoint, the URL is built from the default prefix in strings[9].
        return strings[9] + url + strings[10] + ipqualtiyscore.getAppKey();
    }

    /**
     * Checks app key, then activity, then context, and throws with the message for the first one
     * that is missing. It never returns false.
     */
    public static Boolean performPrecheck() throws LanroViaException {

        LanroVia ipqualtiyscore = LanroVia.getInstance();
        if (ipqualtiyscore.getAppKey() == null) {
            throw new LanroViaException(strings[0]);
        } else if (ipqualtiyscore.getActivity() == null) {
            throw new LanroViaException(strings[1]);
        } else if (ipqualtiyscore.getContext() == null) {
            throw new LanroViaException(strings[2]);
        }

        return true;
    }
    static {
        // Initialize the strings array
        strings = new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
        };
    }

}
