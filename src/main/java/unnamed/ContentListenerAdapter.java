/*
 * Adapts the platform OnReceiveContentListener to a ContentCallback. It wraps the incoming
 * ContentInfo in a ContentInfoHolder, passes it to the callback, and turns the callback's result
 * back into a platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentListenerAdapter implements OnReceiveContentListener {
    public final ContentCallback callback;

    public ContentListenerAdapter(ContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoHolder compatInfo = new ContentInfoHolder(new PlatformContentInfo(contentInfo));

        // The callback must be a ViewContentCallback, since it is cast before the call.
        ContentInfoHolder resultCompatInfo = ((ViewContentCallback) this.callback).onReceive(view, compatInfo);
        if (resultCompatInfo == null) {
            return null;
        }
        // Getting the same holder back means the content passed through unchanged, so the original
        // platform object is returned without any conversion.
        if (resultCompatInfo == compatInfo) {
            return contentInfo;
        }
        ContentInfo resultPlatformContentInfo = resultCompatInfo.content.toContentInfo();

        Objects.requireNonNull(resultPlatformContentInfo);
        return resultPlatformContentInfo;
    }
}
