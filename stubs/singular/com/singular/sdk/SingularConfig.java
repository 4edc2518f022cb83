// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk is not served): the SDK's settings: keys and the link
// handler for the intent that opened the app.
package com.singular.sdk;

import android.content.Intent;
import android.net.Uri;

public class SingularConfig {
    final String apiKey;
    final String secret;
    private Intent linkIntent;
    private SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        return this;
    }

    /** Hands the link of the opening intent, if any, to the handler. */
    void resolveLink() {
        if (linkHandler == null || linkIntent == null) return;
        Uri uri = linkIntent.getData();
        if (uri != null) linkHandler.onResolved(new SingularLinkParams(uri));
    }
}
