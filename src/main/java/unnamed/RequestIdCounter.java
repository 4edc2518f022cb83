/*
 * Holds one static AtomicLong, starting at zero and shared by all instances; neither constructor
 * stores any state.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdCounter {

    public static final AtomicLong nextId = new AtomicLong();

    public RequestIdCounter(
            MediaDataSpec dataSpec) {
        Uri uri = dataSpec.uri;
        Collections.emptyMap();
    }

    public RequestIdCounter() {
    }

}
