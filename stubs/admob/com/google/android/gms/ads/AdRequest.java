// Stand-in for Google Mobile Ads (play-services-ads-api is not served): one ad request and its targeting.
package com.google.android.gms.ads;

public class AdRequest {
    final String contentUrl;

    private AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    public static class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            if (contentUrl == null || contentUrl.trim().isEmpty()) throw new IllegalArgumentException("Content URL must be non-empty.");
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
