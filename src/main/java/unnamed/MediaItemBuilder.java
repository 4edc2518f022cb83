/*
 * Collects media item settings in mutable fields and turns them into a ContentDescriptor through
 * build(). Only mediaId, uri and the nested builders' fields vary; stream keys, subtitles and
 * rating are fixed defaults. Each build() call reads the current field values and constructs new
 * spec objects.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {
    public String mediaId;
    public Uri uri;
    public final ClippingBuilder clippingBuilder = new ClippingBuilder();
    public final DrmBuilder drmConfigBuilder = new DrmBuilder();

    public final List streamKeys = Collections.emptyList();

    public final StreamKeyList subtitles = StreamKeyLists.EMPTY;
    public final LiveBuilder liveConfigBuilder = new LiveBuilder();
    public final RatingValue rating = RatingValue.DEFAULT;

    public final ContentDescriptor build() {
        DrmBuilder builder = this.drmConfigBuilder;
        // a license URI is only valid together with a DRM scheme
        Checks.checkState(
            builder.licenseUri == null
                || builder.scheme != null
        );

        RequestSpec requestMetadata = null;

        Uri uri = this.uri;
        // Without a uri no request spec is built and the descriptor receives null for it; a DRM
        // spec is created only when a scheme is set.
        if (uri != null) {

            DrmSpec drmConfig = builder.scheme != null ? new DrmSpec(builder) : null;
            List streamKeys = this.streamKeys;

            StreamKeyList subtitles = this.subtitles;
            requestMetadata = new RequestSpec(
                uri, null, drmConfig, streamKeys, null, subtitles, null
            );
        }
        Object defaultItem = ContentDescriptor.DEFAULT;
        String mediaId = this.mediaId;
        // A missing id is replaced by a fixed default instead of being passed on as null.
        if (mediaId == null) {
            mediaId = "";
        }
        ClippingBuilder clipping = this.clippingBuilder;
        clipping.getClass();
        // Clipping and live settings are read from their builders at build time, so changes made
        // to them before build() are included.
        ClippingSpec configuration =
            new ClippingSpec(clipping);
        LiveBuilder live = this.liveConfigBuilder;
        live.getClass();
        Object unsetLive = LiveSpec.UNSET;
        LiveSpec liveConfiguration =
            new LiveSpec(
                live.targetOffsetMs,
                live.minOffsetMs,
                live.maxOffsetMs,
                live.minPlaybackSpeed,
                live.maxPlaybackSpeed
            );
        EmptyRating ratingObject =
            EmptyRating.EMPTY;
        RatingValue ratingValue = this.rating;
        return new ContentDescriptor(
            mediaId,
            configuration,
            requestMetadata,
            liveConfiguration,
            ratingObject,
            ratingValue
        );
    }
}
