// Stand-in for the R class of the Exponea SDK (com.exponea.sdk:sdk is not served): the ids the app
// reads through this package, taken from the app's merged resource table.
package com.exponea.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int text = com.selvevan.zoe.R.id.text;
    }
}
