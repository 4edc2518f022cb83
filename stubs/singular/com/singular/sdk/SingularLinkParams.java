// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk is not served): a resolved link: the deep link it carries
// (its _dl parameter, else the link itself) and its query parameters.
package com.singular.sdk;

import android.net.Uri;

import java.util.HashMap;

public class SingularLinkParams {
    private final String deeplink;
    private final HashMap<String, String> urlParameters = new HashMap<>();

    SingularLinkParams(Uri uri) {
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) urlParameters.put(name, uri.getQueryParameter(name));
        }
        String target = urlParameters.get("_dl");
        this.deeplink = target != null ? target : uri.toString();
    }

    public String getDeeplink() {
        return deeplink;
    }

    public HashMap<String, String> getUrlParameters() {
        return urlParameters;
    }
}
