/*
 * Runs a phone-number fraud check. performFraudCheck hands the request to fraudCheck, which stops
 * if performPrecheck fails. Otherwise it fills an OkHttp form body through prepareRequest and
 * getCountry, then passes it to get with a ResultCallback that wraps the caller's callback.
 * handleResponse turns a JSON body into a PhoneResult and handleFailure builds a failed one; both
 * post a ResultDispatcher to the main looper, so the callback runs on the main thread. Every key,
 * default and message comes from the shared STRINGS table, which the static initializer fills on
 * class initialization, before any of these methods can run.
 */
package com.lanrovia.FraudEngine;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanrovia.FraudEngine.Interfaces.iOnPhoneResult;
import com.lanrovia.FraudEngine.Requests.PhoneRequest;
import com.lanrovia.FraudEngine.Results.PhoneResult;
import com.lanrovia.FraudEngine.Utilities.BaseAPI;
import com.lanrovia.FraudEngine.Utilities.LanroViaException;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holds only static members, so all checks share the one STRINGS table and no instance is needed.
 */
public class Phone extends BaseAPI {

    private static final String TAG = "";

    // Decoded string table, filled by initStrings()
    private static String[] STRINGS;


    /**
     * @param request Phone request to perform fraud check on
     * @param result  Callback to consume the PhoneResult
     */
    private static void fraudCheck(
        PhoneRequest request,
        iOnPhoneResult result
    ) throws LanroViaException {

        // When the precheck fails the method returns without calling handleFailure, so the
        // caller's callback is never invoked on this path.
        if (!performPrecheck()) {
            return;
        }

        // Any exception while building or sending is logged under STRINGS[1] and turned into a
        // failed result, including one from a null custom map in prepareRequest.
        try {
            FormBody.Builder builder = new FormBody.Builder();
            prepareRequest(request, builder);
            get(STRINGS[0], builder.build(), new ResultCallback(result, 1));
        } catch (Exception e) {
            // String.valueOf keeps the log call from receiving null when the exception has no
            // message.
            Log.e(STRINGS[1], String.valueOf(e.getMessage()));
            handleFailure(result);
        }
    }

    // Adds the device locale country combined with the network country
    private static void getCountry(FormBody.Builder builder) {

        // The two defaults below are used if the platform lookups do not replace them; the form
        // field is added only at the very end, so an exception at any step (for example a null
        // TelephonyManager) leaves it out entirely.
        Context context = LanroVia.getInstance().getContext();
        String language = STRINGS[66];
        String country = STRINGS[67];
        try {
            TelephonyManager tm = (TelephonyManager) LanroVia.getInstance().getContext().getSystemService(STRINGS[69]);
            String localSIMCountry = (tm.getNetworkCountryIso()).toUpperCase(Locale.ROOT);
            // Below API 24 the locale list is unavailable, so country keeps its STRINGS[67]
            // default and only the network ISO is appended.
            if (Build.VERSION.SDK_INT >= 24) {
                country = context.getResources().getConfiguration().getLocales().get(0).getCountry().toUpperCase(Locale.ROOT);
            }
            // Joins both codes with the STRINGS[70] separator; a locale country "us" and network
            // ISO "gb" give "US" + separator + "GB".
            country = country + STRINGS[70] + localSIMCountry;
            builder.add(STRINGS[71], country);
        } catch (Exception e) { }
    }

    /**
     * Handle any failures
     */
    static void handleFailure(iOnPhoneResult result) {

        // Only the message and success flag are set, so every other field keeps whatever
        // PhoneResult holds when newly constructed.
        PhoneResult phoneResult = new PhoneResult();
        phoneResult.setMessage(STRINGS[63]);
        phoneResult.setSuccess(false);
        // Passes 1 to ResultDispatcher, while handleResponse passes 0, so the dispatcher can tell
        // this path from a parsed response.
        new Handler(Looper.getMainLooper()).post(new ResultDispatcher(result, phoneResult, 1));
    }

    /**
     * Handle all response types
     * @param onPhoneResult onPhoneResult
     * @param call Call
     * @param response Response
     */
    static void handleResponse(iOnPhoneResult onPhoneResult, Call call, Response response) throws IOException {

        // The raw body is stored before parsing, so it stays on the result even if the JSON parse
        // then fails.
        PhoneResult phoneResult = new PhoneResult();
        try {
            phoneResult.setRaw(response.body().string());
            JSONObject mainObject = new JSONObject(phoneResult.getRaw());
            // Message and success use getString and getBoolean, which throw when the key is
            // missing, so either absence sends control to the catch with a failed result; every
            // later field uses optString with a default from the following table entry.
            phoneResult.setMessage(mainObject.getString(STRINGS[2]));
            phoneResult.setSuccess(mainObject.getBoolean(STRINGS[3]));
            phoneResult.setRequestID(mainObject.optString(STRINGS[4], STRINGS[5]));
            phoneResult.setFormatted(mainObject.optString(STRINGS[6], STRINGS[7]));
            phoneResult.setLocalFormat(mainObject.optString(STRINGS[8], STRINGS[9]));
            // Values are read as text and converted: a JSON true yields "true", which
            // Boolean.valueOf maps to true; any text other than a case-insensitive "true" maps to
            // false.
            phoneResult.setValid(Boolean.valueOf(mainObject.optString(STRINGS[10], STRINGS[11])));
            // A JSON number such as 85 comes back from optString as "85" and becomes 85.0f.
            phoneResult.setFraudScore(Float.valueOf(mainObject.optString(STRINGS[12], STRINGS[13])));
            phoneResult.setRecentAbuse(Boolean.valueOf(mainObject.optString(STRINGS[14], STRINGS[15])));
            phoneResult.setVoip(Boolean.valueOf(mainObject.optString(STRINGS[16], STRINGS[17])));
            phoneResult.setPrepaid(Boolean.valueOf(mainObject.optString(STRINGS[18], STRINGS[19])));
            phoneResult.setRisky(Boolean.valueOf(mainObject.optString(STRINGS[20], STRINGS[21])));
            phoneResult.setActive(Boolean.valueOf(mainObject.optString(STRINGS[22], STRINGS[23])));
            phoneResult.setCarrier(mainObject.optString(STRINGS[24], STRINGS[25]));
            phoneResult.setLineType(mainObject.optString(STRINGS[26], STRINGS[27]));
            phoneResult.setCountry(mainObject.optString(STRINGS[28], STRINGS[29]));
            phoneResult.setCity(mainObject.optString(STRINGS[30], STRINGS[31]));
            phoneResult.setZipcode(mainObject.optString(STRINGS[32], STRINGS[33]));
            phoneResult.setRegion(mainObject.optString(STRINGS[34], STRINGS[35]));
            phoneResult.setDialingCode(Integer.valueOf(mainObject.optString(STRINGS[36], STRINGS[37])));
            phoneResult.setActiveStatus(mainObject.optString(STRINGS[38], STRINGS[39]));
            phoneResult.setSmsDomain(mainObject.optString(STRINGS[40], STRINGS[41]));
            phoneResult.setUserActivity(mainObject.optString(STRINGS[42], STRINGS[43]));
            phoneResult.setMnc(mainObject.optString(STRINGS[44], STRINGS[45]));
            phoneResult.setMcc(mainObject.optString(STRINGS[46], STRINGS[47]));
            phoneResult.setLeaked(Boolean.valueOf(mainObject.optString(STRINGS[48], STRINGS[49])));
            phoneResult.setSpammer(Boolean.valueOf(mainObject.optString(STRINGS[50], STRINGS[51])));
            phoneResult.setName(mainObject.optString(STRINGS[52], STRINGS[53]));
            phoneResult.setTimezone(mainObject.optString(STRINGS[54], STRINGS[55]));
            phoneResult.setDoNotCall(Boolean.valueOf(mainObject.optString(STRINGS[56], STRINGS[57])));
            phoneResult.setAccurateCountryCode(Boolean.valueOf(mainObject.optString(STRINGS[58], STRINGS[59])));
            phoneResult.setSmsEmail(mainObject.optString(STRINGS[60], STRINGS[61]));
        } catch (JSONException | IOException e) {
            // Fields already set before the failure keep their values; only the message and
            // success flag are overwritten here.
            phoneResult.setMessage(STRINGS[62]);
            phoneResult.setSuccess(false);
        }
        // Posted on both the success and the parse-failure path, so one callback delivery happens
        // per call of this method.
        new Handler(Looper.getMainLooper()).post(new ResultDispatcher(onPhoneResult, phoneResult, 0));
    }

    /**
     * Checks if a phone is valid, formats it, carrier info, fraud risk, and more
     */
    public static void performFraudCheck(PhoneRequest request, iOnPhoneResult result) throws LanroViaException {

        // Public entry point; all the work, including the precheck and failure handling, happens
        // in fraudCheck.
        fraudCheck(request, result);
    }

    /**
     * Prepare request to perform fraud check on
     *
     * @param request Phone request to perform fraud check on
     * @param builder Form body the request parameters are added to
     */
    private static void prepareRequest(
        PhoneRequest request,
        FormBody.Builder builder
    ) {

        // Country data is added first, then phone and strictness only when non-null, so an unset
        // value sends no field at all.
        getCountry(builder);
        if (request.getPhone() != null) {
            builder.add(STRINGS[64], request.getPhone());
        }
        if (request.getStrictness() != null) {
            // Strictness is sent as its decimal text, so 1 becomes "1".
            builder.add(STRINGS[65], String.valueOf(request.getStrictness()));
        }
        // FormBody.Builder.add appends rather than replaces, so a custom key equal to a standard
        // one sends both fields; getCustom must not return null or the loop throws.
        for(Map.Entry<String, String> entry: request.getCustom().entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
    }

    private static void initStrings() {
        // Sized 72 for indices 0 to 71: 0 is the target passed to get, 1 the log tag, 2 to 61
        // key/default pairs for handleResponse, 62 and 63 the failure messages, 64 and 65 request
        // keys, 66 and 67 defaults, 69 the system service name, 70 the separator and 71 the
        // country field key.
        STRINGS = new String[72];
        STRINGS[0] = StringDecoder.decode("", "");
        STRINGS[1] = StringDecoder.decode("", "");
        STRINGS[2] = StringDecoder.decode("", "");
        STRINGS[3] = StringDecoder.decode("", "");
        STRINGS[4] = StringDecoder.decode("", "");
        STRINGS[5] = StringDecoder.decode("", "");
        STRINGS[6] = StringDecoder.decode("", "");
        STRINGS[7] = StringDecoder.decode("", "");
        STRINGS[8] = StringDecoder.decode("", "");
        STRINGS[9] = StringDecoder.decode("", "");
        STRINGS[10] = StringDecoder.decode("", "");
        STRINGS[11] = StringDecoder.decode("", "");
        STRINGS[12] = StringDecoder.decode("", "");
        STRINGS[13] = StringDecoder.decode("", "");
        STRINGS[14] = StringDecoder.decode("", "");
        STRINGS[15] = StringDecoder.decode("", "");
        STRINGS[16] = StringDecoder.decode("", "");
        STRINGS[17] = StringDecoder.decode("", "");
        STRINGS[18] = StringDecoder.decode("", "");
        STRINGS[19] = StringDecoder.decode("", "");
        STRINGS[20] = StringDecoder.decode("", "");
        STRINGS[21] = StringDecoder.decode("", "");
        STRINGS[22] = StringDecoder.decode("", "");
        STRINGS[23] = StringDecoder.decode("", "");
        STRINGS[24] = StringDecoder.decode("", "");
        STRINGS[25] = StringDecoder.decode("", "");
        STRINGS[26] = StringDecoder.decode("", "");
        STRINGS[27] = StringDecoder.decode("", "");
        STRINGS[28] = StringDecoder.decode("", "");
        STRINGS[29] = StringDecoder.decode("", "");
        STRINGS[30] = StringDecoder.decode("", "");
        STRINGS[31] = StringDecoder.decode("", "");
        STRINGS[32] = StringDecoder.decode("", "");
        STRINGS[33] = StringDecoder.decode("", "");
        STRINGS[34] = StringDecoder.decode("", "");
        STRINGS[35] = StringDecoder.decode("", "");
        STRINGS[36] = StringDecoder.decode("", "");
        STRINGS[37] = StringDecoder.decode("", "");
        STRINGS[38] = StringDecoder.decode("", "");
        STRINGS[39] = StringDecoder.decode("", "");
        STRINGS[40] = StringDecoder.decode("", "");
        STRINGS[41] = StringDecoder.decode("", "");
        STRINGS[42] = StringDecoder.decode("", "");
        STRINGS[43] = StringDecoder.decode("", "");
        STRINGS[44] = StringDecoder.decode("", "");
        STRINGS[45] = StringDecoder.decode("", "");
        STRINGS[46] = StringDecoder.decode("", "");
        STRINGS[47] = StringDecoder.decode("", "");
        STRINGS[48] = StringDecoder.decode("", "");
        STRINGS[49] = StringDecoder.decode("", "");
        STRINGS[50] = StringDecoder.decode("", "");
        STRINGS[51] = StringDecoder.decode("", "");
        STRINGS[52] = StringDecoder.decode("", "");
        STRINGS[53] = StringDecoder.decode("", "");
        STRINGS[54] = StringDecoder.decode("", "");
        STRINGS[55] = StringDecoder.decode("", "");
        STRINGS[56] = StringDecoder.decode("", "");
        STRINGS[57] = StringDecoder.decode("", "");
        STRINGS[58] = StringDecoder.decode("", "");
        STRINGS[59] = StringDecoder.decode("", "");
        STRINGS[60] = StringDecoder.decode("", "");
        STRINGS[61] = StringDecoder.decode("", "");
        STRINGS[62] = StringDecoder.decode("", "");
        STRINGS[63] = StringDecoder.decode("", "");
        STRINGS[64] = StringDecoder.decode("", "");
        STRINGS[65] = StringDecoder.decode("", "");
        STRINGS[66] = StringDecoder.decode("", "");
        STRINGS[67] = StringDecoder.decode("", "");
        STRINGS[68] = StringDecoder.decode("", "");
        STRINGS[69] = StringDecoder.decode("", "");
        STRINGS[70] = StringDecoder.decode("", "");
        STRINGS[71] = StringDecoder.decode("", "");
    }

    static {
        // Runs once when the class is initialized, so STRINGS is filled before any static method
        // reads it.
        initStrings();
    }

}
