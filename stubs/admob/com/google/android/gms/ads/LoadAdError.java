// Stand-in for Google Mobile Ads (play-services-ads-api is not served): why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError {
    static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
