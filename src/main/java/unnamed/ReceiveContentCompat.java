/*
 * Bridges ContentPayload wrappers and the platform View receive-content API. onReceiveContent
 * unwraps the payload and lets the view handle it. It returns null when all was consumed, the same
 * payload when nothing changed, or a new wrapper around the remainder. A null receiver clears the
 * listener; otherwise it is wrapped in an adapter.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
        ContentInfo info = payload.delegate.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        if (result == null) {
            return null;
        }
        if (result == info) {
            return payload;
        }
        return new ContentPayload(new PlatformContentPayload(result));
    }

    public static void setReceiveContentListener(View view, String[] mimeTypes, ContentReceiver receiver) {
        if (receiver == null) {
            ViewApiHelper.clearReceiveContentListener(view, mimeTypes);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ContentListenerAdapter(receiver));
        }
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
