/*
 * Sends an email-address check to a remote service and returns a parsed EmailResult to the caller
 * on the main thread. performFraudCheck builds a form body from the global strictness and the
 * request's fields, and postRequest posts it asynchronously to the mobileemail endpoint. OkHttp
 * then calls either connectionFailure or parseResponse, and both post their result through a
 * main-Looper Handler, so iOnEmailResult.onResult runs on the UI thread.
 */
package com.lanrovia.FraudEngine;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanrovia.FraudEngine.Interfaces.iOnEmailResult;
import com.lanrovia.FraudEngine.Requests.EmailRequest;
import com.lanrovia.FraudEngine.Results.EmailResult;
import com.lanrovia.FraudEngine.Utilities.a;
import com.lanrovia.FraudEngine.Utilities.LanroViaException;

import java.time.LocalDateTime;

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


public class Email extends a {
    static {
        MediaType.get("application/json; charset=utf-8");
    }

    /**
     * Reports a transport-level failure with a fixed message; the Handler is needed because OkHttp
     * invokes its callbacks on a background thread.
     */
    public static void connectionFailure(final iOnEmailResult result) {
        final EmailResult emailResult = new EmailResult();
        emailResult.setMessage("Connection failure. (ID: e00002)");
        emailResult.setSuccess(false);

        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                result.onResult(emailResult);
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Adds only non-null optional fields, so unset values are left out of the form entirely;
     * booleans become the literal strings true or false, for example fast=TRUE and timeout=20
     * yield fast=true&timeout=20.
     */
    public static void buildParams(EmailRequest request, FormBody.Builder builder) {
        if(request.getEmail() != null)
            builder.add("email", request.getEmail());
        if(request.getFast() != null)
            builder.add("fast", (request.getFast() ? "true" : "false"));
        if(request.getTimeout() != null)
            builder.add("timeout", String.valueOf(request.getTimeout()));
        if(request.getSuggestDomain() != null)
            builder.add("suggest_domain", (request.getSuggestDomain() ? "true" : "false"));
        if(request.getAbuseStrictness() != null)
            builder.add("abuse_strictness", String.valueOf(request.getAbuseStrictness()));
        // getCustom() must not return null; FormBody.Builder appends rather than replaces, so a
        // custom key named email is sent a second time.
        for (Map.Entry<String, String> entry : request.getCustom().entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Every key read below is required: the first missing or mistyped one throws JSONException,
     * which overwrites message with the generic text and sets success to false, while fields
     * already set keep their values.
     */
    public static void parseResponse(final iOnEmailResult result, Call call, final Response response) throws IOException {
        final EmailResult emailResult = new EmailResult();
        try {
            // The raw body is stored before parsing, so it stays on the result even when the JSON
            // is invalid.
            emailResult.setRaw(response.body().string());
            JSONObject j = new JSONObject(emailResult.getRaw());
            emailResult.setMessage(j.getString("message"));
            emailResult.setSuccess(j.getBoolean("success"));
            emailResult.setValid(j.getBoolean("valid"));
            emailResult.setTimedOut(j.getBoolean("timed_out"));
            emailResult.setDisposable(j.getBoolean("disposable"));
            emailResult.setFirstName(j.getString("first_name"));
            emailResult.setDeliverability(j.getString("deliverability"));
            emailResult.setSMTPScore(j.getInt("smtp_score"));
            emailResult.setOverallScore(j.getInt("overall_score"));
            emailResult.setCatchAll(j.getBoolean("catch_all"));
            emailResult.setGeneric(j.getBoolean("generic"));
            emailResult.setCommon(j.getBoolean("common"));
            emailResult.setDNSValid(j.getBoolean("dns_valid"));
            emailResult.setHoneypot(j.getBoolean("honeypot"));
            emailResult.setFrequentComplainer(j.getBoolean("frequent_complainer"));
            emailResult.setSuspect(j.getBoolean("suspect"));
            emailResult.setRecentAbuse(j.getBoolean("recent_abuse"));
            emailResult.setFraudScore((float) j.getDouble("fraud_score"));
            emailResult.setLeaked(j.getBoolean("leaked"));
            emailResult.setSuggestedDomain(j.getString("suggested_domain"));
            // LocalDateTime needs API 26, so on older devices first_seen and domain_age stay unset
            // while the other fields still parse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                emailResult.setFirstSeen(LocalDateTime.parse(j.getJSONObject("first_seen").getString("iso")));
                emailResult.setDomainAge(LocalDateTime.parse(j.getJSONObject("domain_age").getString("iso")));
            }
            emailResult.setSpamTrapScore(j.getString("spam_trap_score"));
            emailResult.setSanitizedEmail(j.getString("sanitized_email"));
            emailResult.setRequestID(j.getString("request_id"));

        } catch (JSONException | IOException ex) {
            emailResult.setMessage("Failure to connect or invalid result. Please contact LanroVia support if this error persists.");
            emailResult.setSuccess(false);
        }

        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                result.onResult(emailResult);
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * The URL is plain concatenation of API URL, endpoint, a slash and the app key, so getApiUrl()
     * must already end with a separator; with mobileemail the path ends in mobileemail/ followed
     * by the key.
     */
    public static void postRequest(String endpoint, RequestBody body, Callback callback) {
        OkHttpClient client = new OkHttpClient();

        Request.Builder build = new Request.Builder();
        LanroVia ipq = LanroVia.getInstance();

        StringBuilder apiURL = new StringBuilder(ipq.getApiUrl()).append(endpoint).append("/");
        apiURL.append(ipq.getAppKey());

        // url() throws for a malformed address outside the try below, so that error reaches the
        // catch in performFraudCheck.
        Request request = build.url(apiURL.toString()).post(body).build();
        try {
            client.newCall(request).enqueue(callback);
        } catch (Exception e) {
            // If enqueue itself throws, failure is reported synchronously with a null call and
            // exception, both of which the callback here ignores.
            callback.onFailure(null, null);
        }
    }

    public static void performFraudCheck(EmailRequest request, final iOnEmailResult result) throws LanroViaException {
        // When performPrecheck() returns false, nothing is sent and the callback is never invoked.
        if(performPrecheck()) {
            try {

                LanroVia ipq = LanroVia.getInstance();

                FormBody.Builder formBuilder = new FormBody.Builder();

                // Strictness is added first and comes from the LanroVia singleton, not from the
                // request.
                formBuilder.add("strictness", String.valueOf(ipq.getStrictness()));

                buildParams(request, formBuilder);

                RequestBody formBody = formBuilder.build();

                postRequest("mobileemail", formBody, new Callback() {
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
                // String.valueOf keeps a null exception message from reaching Log.e, and any setup
                // exception is reported to the caller as a connection failure.
                Log.e("LanroVia", String.valueOf(e.getMessage()));
                connectionFailure(result);
            }
        }
    }
}
