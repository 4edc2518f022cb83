/*
 * Holds a log tag set to ConnectionClient's simple class name.
 */
package io.belvadex.shipbooksdk.Networking;

public final class ConnectionClientKt {

    public static final String TAG = ConnectionClient.class.getSimpleName();
}
