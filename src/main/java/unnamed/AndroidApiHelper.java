/*
 * Static wrappers that build or configure framework objects: edge effects, media metrics builders
 * and ContentInfo builders. Each one forwards its arguments unchanged to the matching platform
 * constructor or setter.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.widget.EdgeEffect;

public abstract class AndroidApiHelper {
    /**
     * Empty body, so calling it only ensures this class is loaded.
     */
    public static void ensureReady() {
    }

    public static void ensureLoaded() {
    }

    /**
     * With the two-argument constructor, the effect reads its styling from the given attribute
     * set.
     */
    public static EdgeEffect newEdgeEffect(Context context, AttributeSet attributeSet) {
        return new EdgeEffect(context, attributeSet);
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * The int is passed through as the ContentInfo source value.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    /**
     * The flags are handed to the builder unchanged.
     */
    public static void setContentInfoFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
