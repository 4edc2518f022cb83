/*
 * Holds the mutable state of one timeline window: a media item, identifiers, start time, default
 * position and duration, seekable and dynamic flags, an optional manifest, live offsets, a period
 * index range and an elapsed-realtime value. populate overwrites all of it in one call and clears
 * isPopulated. The static block builds the fallback media item and the bundle field keys. equals
 * and hashCode use the same fields, leaving out tag and manifestPresent, so equal windows hash
 * alike.
 */
package unnamed;

import android.net.Uri;

public final class TimelineWindow implements BundleConvertible {
    /**
     * Default uid, a plain object that only equals itself.
     */
    public static final Object DEFAULT_UID_LOCK = new Object();
    public static final Object DEFAULT_TAG_LOCK = new Object();
    /**
     * Fallback item used when populate gets a null item, built once with a fixed media id and an
     * empty Uri.
     */
    public static final ContentDescriptor EMPTY_MEDIA_ITEM;
    public static final String FIELD_WINDOW_ID;
    public static final String FIELD_PERIOD_COUNT;
    public static final String FIELD_DEFAULT_POSITION;
    public static final String FIELD_WINDOW_START_TIME;
    public static final String FIELD_WINDOW_DURATION;
    public static final String FIELD_IS_SEEKABLE;
    public static final String FIELD_IS_DYNAMIC;
    public static final String FIELD_LIVE_CONFIGURATION;
    public static final String FIELD_MANIFEST;
    public static final String FIELD_PLAYBACK_OFFSET;
    public static final String FIELD_FIRST_PERIOD_INDEX;
    public static final String FIELD_LAST_PERIOD_INDEX;
    public static final String FIELD_ELAPSED_REALTIME;
    public Object tag;
    public Object manifestUid;
    public long windowStartTimeMs;
    public long defaultPositionUs;
    public long windowDurationUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean manifestPresent;
    public ManifestInfo manifest;
    public boolean isPopulated;
    public long liveConfigOffsetMs;
    public long playbackOffsetMs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long elapsedRealtimeMs;
    public Object uid = DEFAULT_UID_LOCK;
    public ContentDescriptor mediaItem = EMPTY_MEDIA_ITEM;

    static {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.mediaId = "androidx.media3.common.Timeline";
        builder.uri = Uri.EMPTY;
        EMPTY_MEDIA_ITEM = builder.build();

        // Thirteen keys, one per fixed index 1 to 13, computed once at class load.
        FIELD_WINDOW_ID = MediaUtil.toFieldKey(1);
        FIELD_PERIOD_COUNT = MediaUtil.toFieldKey(2);
        FIELD_DEFAULT_POSITION = MediaUtil.toFieldKey(3);
        FIELD_WINDOW_START_TIME = MediaUtil.toFieldKey(4);
        FIELD_WINDOW_DURATION = MediaUtil.toFieldKey(5);
        FIELD_IS_SEEKABLE = MediaUtil.toFieldKey(6);
        FIELD_IS_DYNAMIC = MediaUtil.toFieldKey(7);
        FIELD_LIVE_CONFIGURATION = MediaUtil.toFieldKey(8);
        FIELD_MANIFEST = MediaUtil.toFieldKey(9);
        FIELD_PLAYBACK_OFFSET = MediaUtil.toFieldKey(10);
        FIELD_FIRST_PERIOD_INDEX = MediaUtil.toFieldKey(11);
        FIELD_LAST_PERIOD_INDEX = MediaUtil.toFieldKey(12);
        FIELD_ELAPSED_REALTIME = MediaUtil.toFieldKey(13);
        new BundleCreatorLambda(8);
    }

    /**
     * Checks that manifestPresent still matches the manifest field, which can only drift if fields
     * are assigned directly rather than through populate.
     */
    public final boolean hasManifest() {
        Helpers.checkState(manifestPresent == (manifest != null));
        return manifest != null;
    }

    public final void populate(Object uid, ContentDescriptor mediaItem, Object manifestUid, long windowStartTimeMs, long defaultPositionUs, long windowDurationUs, boolean isSeekable, boolean isDynamic, ManifestInfo manifest, long liveConfigOffsetMs, long playbackOffsetMs, int firstPeriodIndex, int lastPeriodIndex, long elapsedRealtimeMs) {

        // uid is stored as given; hashCode calls uid.hashCode() without a null check, so a null
        // uid makes hashCode throw.
        this.uid = uid;
        // A null item falls back to EMPTY_MEDIA_ITEM, so mediaItem is non-null after populate and
        // hashCode can use it directly.
        this.mediaItem = mediaItem != null ? mediaItem : EMPTY_MEDIA_ITEM;
        // The tag comes from the passed item only, not from the default one
        ItemConfiguration configuration;
        Object itemTag;
        if (mediaItem != null && (configuration = mediaItem.configuration) != null) {
            itemTag = configuration.tag;
        } else {
            itemTag = null;
        }

        this.tag = itemTag;
        this.manifestUid = manifestUid;
        this.windowStartTimeMs = windowStartTimeMs;
        this.defaultPositionUs = defaultPositionUs;
        this.windowDurationUs = windowDurationUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        boolean present = false;
        if (manifest != null) {
            present = true;
        }

        this.manifestPresent = present;
        this.manifest = manifest;
        this.liveConfigOffsetMs = liveConfigOffsetMs;
        this.playbackOffsetMs = playbackOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        // Every call clears isPopulated, whatever its earlier value.
        this.isPopulated = false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return result;
        } else if (other != null && TimelineWindow.class.equals(other.getClass())) {
            TimelineWindow window = (TimelineWindow) other;
            if (!MediaUtil.areEqual(this.uid, window.uid) || !MediaUtil.areEqual(this.mediaItem, window.mediaItem) || !MediaUtil.areEqual(this.manifestUid, window.manifestUid) || !MediaUtil.areEqual(this.manifest, window.manifest) || this.windowStartTimeMs != window.windowStartTimeMs || this.defaultPositionUs != window.defaultPositionUs || this.windowDurationUs != window.windowDurationUs || this.isSeekable != window.isSeekable || this.isDynamic != window.isDynamic || this.isPopulated != window.isPopulated || this.liveConfigOffsetMs != window.liveConfigOffsetMs || this.playbackOffsetMs != window.playbackOffsetMs || this.firstPeriodIndex != window.firstPeriodIndex || this.lastPeriodIndex != window.lastPeriodIndex || this.elapsedRealtimeMs != window.elapsedRealtimeMs) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // 217 is 7 * 31, so this matches the usual result = 7, result = 31 * result + field, and
        // each later line folds in one field the same way.
        int result = (this.uid.hashCode() + 217) * 31;
        result = (this.mediaItem.hashCode() + result) * 31;
        Object manifestUid = this.manifestUid;
        // A null manifestUid or manifest adds 0.
        result = (result + (manifestUid == null ? 0 : manifestUid.hashCode())) * 31;
        ManifestInfo manifest = this.manifest;
        result = (result + (manifest != null ? manifest.hashCode() : 0)) * 31;
        long windowStartTimeMs = this.windowStartTimeMs;
        long defaultPositionUs = this.defaultPositionUs;
        long windowDurationUs = this.windowDurationUs;
        // Each long folds to an int as v ^ (v >>> 32), since >>> binds tighter than ^:
        // 5,000,000,000 has 1 in the high word and 705,032,704 in the low word, giving
        // 705,032,705. Booleans add 1 or 0.
        result = ((((((result + (int) (windowStartTimeMs ^ windowStartTimeMs >>> 32)) * 31
                + (int) (defaultPositionUs ^ defaultPositionUs >>> 32)) * 31
                + (int) (windowDurationUs ^ windowDurationUs >>> 32)) * 31
                + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPopulated ? 1 : 0)) * 31;
        long liveConfigOffsetMs = this.liveConfigOffsetMs;
        long playbackOffsetMs = this.playbackOffsetMs;
        result = ((((result + (int) (liveConfigOffsetMs ^ liveConfigOffsetMs >>> 32)) * 31
                + (int) (playbackOffsetMs ^ playbackOffsetMs >>> 32)) * 31 + this.firstPeriodIndex) * 31
                + this.lastPeriodIndex) * 31;
        long elapsedRealtimeMs = this.elapsedRealtimeMs;
        return result + (int) (elapsedRealtimeMs ^ elapsedRealtimeMs >>> 32);
    }
}
