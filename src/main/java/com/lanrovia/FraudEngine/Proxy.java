/*
 * Checks an IP address for proxy, VPN, TOR and bot use through a remote service and returns a
 * ProxyResult on the main thread. performFraudCheck puts the singleton's strictness and the
 * request's fields into a form body, and postRequest sends it asynchronously to the mobileproxy
 * endpoint. The OkHttp callback routes a network failure to connectionFailure and any response to
 * parseResponse. Each of these builds one result and posts it to the main Looper, so
 * iOnProxyResult.onResult is called on the UI thread.
 */
package com.lanrovia.FraudEngine;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanrovia.FraudEngine.Interfaces.iOnProxyResult;
import com.lanrovia.FraudEngine.Requests.ProxyRequest;
import com.lanrovia.FraudEngine.Results.ProxyResult;
import com.lanrovia.FraudEngine.Utilities.a;
import com.lanrovia.FraudEngine.Utilities.LanroViaException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;


public class Proxy extends a {
    static {
        MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Builds a failed result with a fixed message and posts it to the main thread, because
     * OkHttp's onFailure runs on a worker thread.
     */
    public static void connectionFailure(final iOnProxyResult result) {
        final ProxyResult proxyResult = new ProxyResult();
        proxyResult.setMessage("Connection failure. (ID: e00002)");
        proxyResult.setSuccess(false);

        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                result.onResult(proxyResult);
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Each optional field is sent only when non-null, and Boolean flags are written as the strings
     * true or false; a request with only ip set and mobile=false produces ip plus mobile=false.
     */
    public static void buildParams(ProxyRequest request, FormBody.Builder builder) {
        if(request.getIP() != null)
            builder.add("ip", request.getIP());
        if(request.getUserAgent() != null)
            builder.add("user_agent", request.getUserAgent());
        if(request.getUserLanguage() != null)
            builder.add("user_language", request.getUserLanguage());
        if(request.getFast() != null)
            builder.add("fast", (request.getFast() ? "true" : "false"));
        if(request.getMobile() != null)
            builder.add("mobile", (request.getMobile() ? "true" : "false"));
        if(request.getAllowPublicAccessPoints() != null)
            builder.add("allow_public_access_points", (request.getAllowPublicAccessPoints() ? "true" : "false"));
        if(request.getLighterPenalties() != null)
            builder.add("lighter_penalties", (request.getLighterPenalties() ? "true" : "false"));
        // The strictness value is sent as its decimal string, for example 2 becomes "2".
        if(request.getTransactionStrictness() != null)
            builder.add("transaction_strictness", String.valueOf(request.getTransactionStrictness()));
        // getCustom() must return a non-null map; its entries are appended after the built-in
        // fields, so a key that matches one of them produces a repeated form field.
        for (Map.Entry<String, String> entry : request.getCustom().entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The JSON must contain every key read below, because a missing or mistyped key throws
     * JSONException partway through, leaving earlier fields set and replacing message and success
     * with the generic failure values.
     */
    public static void parseResponse(final iOnProxyResult result, Call call, final Response response) throws IOException {
        final ProxyResult proxyResult = new ProxyResult();
        try {
            // Reading the body consumes it once; storing it first keeps the raw text available
            // even if the JSON parse fails.
            proxyResult.setRaw(response.body().string());
            JSONObject j = new JSONObject(proxyResult.getRaw());
            proxyResult.setMessage(j.getString("message"));
            proxyResult.setSuccess(j.getBoolean("success"));
            // The service's proxy flag maps to isProxy, and vpn and tor map to separate flags
            // below.
            proxyResult.setIsProxy(j.getBoolean("proxy"));
            proxyResult.setISP(j.getString("ISP"));
            proxyResult.setOrganization(j.getString("organization"));
            proxyResult.setASN(j.getInt("ASN"));
            proxyResult.setHost(j.getString("host"));
            proxyResult.setCountryCode(j.getString("country_code"));
            proxyResult.setCity(j.getString("city"));
            proxyResult.setRegion(j.getString("region"));
            proxyResult.setIsCrawler(j.getBoolean("is_crawler"));
            proxyResult.setConnectionType(j.getString("connection_type"));
            // Coordinates and fraud_score arrive as doubles and are narrowed to float.
            proxyResult.setLatitude((float) j.getDouble("latitude"));
            proxyResult.setLongitude((float) j.getDouble("longitude"));
            proxyResult.setTimezone(j.getString("timezone"));
            proxyResult.setIsVPN(j.getBoolean("vpn"));
            proxyResult.setIsTOR(j.getBoolean("tor"));
            proxyResult.setRecentAbuse(j.getBoolean("recent_abuse"));
            proxyResult.setBotStatus(j.getBoolean("bot_status"));
            proxyResult.setMobile(j.getBoolean("mobile"));
            proxyResult.setFraudScore((float) j.getDouble("fraud_score"));
            proxyResult.setOperatingSystem(j.getString("operating_system"));
            proxyResult.setBrowser(j.getString("browser"));
            proxyResult.setDeviceModel(j.getString("device_model"));
            proxyResult.setDeviceBrand(j.getString("device_brand"));
            proxyResult.setRequestID(j.getString("request_id"));
        } catch (JSONException | IOException ex) {
            proxyResult.setMessage("Failure to connect or invalid result. Please contact LanroVia support if this error persists.");
            proxyResult.setSuccess(false);
        }

        // One result is posted for each response, whether parsing succeeded or fell into the catch
        // above.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                result.onResult(proxyResult);
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Shares the URL layout of the email client: API URL, endpoint, slash, app key, with nothing
     * inserted between the base URL and the endpoint.
     */
    public static void postRequest(String endpoint, RequestBody body, Callback callback) {
        // A fresh OkHttpClient is built on every call.
        OkHttpClient client = new OkHttpClient();

        Request.Builder build = new Request.Builder();
        LanroVia ipq = LanroVia.getInstance();

        StringBuilder apiURL = new StringBuilder(ipq.getApiUrl()).append(endpoint).append("/");
        apiURL.append(ipq.getAppKey());

        // Request building can throw on a bad URL before the try below; that exception reaches the
        // catch in performFraudCheck.
        Request request = build.url(apiURL.toString()).post(body).build();
        try {
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            // A synchronous enqueue failure is routed to onFailure with null arguments, which
            // performFraudCheck's callback does not read.
            callback.onFailure(null, null);
        }
    }

    public static void performFraudCheck(ProxyRequest request, final iOnProxyResult result) throws LanroViaException {
        // If performPrecheck() returns false, the method returns without a request or any
        // callback.
        if(performPrecheck()) {
            try {

                LanroVia ipq = LanroVia.getInstance();

                FormBody.Builder formBuilder = new FormBody.Builder();

                // Strictness is taken from the LanroVia singleton and added before the request's
                // own fields.
                formBuilder.add("strictness", String.valueOf(ipq.getStrictness()));

                buildParams(request, formBuilder);

                RequestBody formBody = formBuilder.build();

                // The response is parsed on OkHttp's callback thread; only the final onResult call
                // is moved to the main thread.
                postRequest("mobileproxy", formBody, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        connectionFailure(result);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        parseResponse(result, call, response);
                    }
                });
            } catch (Exception e) {
                // String.valueOf turns a null message into the text null before logging, and the
                // caller then receives the standard connection-failure result.
                Log.e("LanroVia", String.valueOf(e.getMessage()));
                connectionFailure(result);
            }
        }
    }
}
