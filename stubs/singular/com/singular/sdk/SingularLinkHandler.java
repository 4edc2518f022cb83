// Stand-in for the Singular SDK (com.singular.sdk:singular_sdk is not served): told the parameters of the link that
// opened the app.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
