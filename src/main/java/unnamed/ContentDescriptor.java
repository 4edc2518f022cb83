/*
 * Immutable description of a media item. It is built from an id and live, configuration, clipping,
 * metadata and request parts, and compares by value across all six. It also exposes a DEFAULT
 * instance, five field keys and a BUNDLER.
 */
package unnamed;

public final class ContentDescriptor implements Bundleable {
    public final Clipping clipping;
    public final Configuration configuration;
    public final String id;
    public final LiveConfiguration live;
    public final Metadata metadata;
    public final RequestMetadata request;
    /**
     * Built once at class initialisation from a fresh MediaItemBuilder.
     */
    public static final ContentDescriptor DEFAULT = new MediaItemBuilder().build();
    /**
     * KEY_0 to KEY_4 come from MediaUtil.fieldKey for indexes 0 to 4.
     */
    public static final String KEY_0 = MediaUtil.fieldKey(0);
    public static final String KEY_1 = MediaUtil.fieldKey(1);
    public static final String KEY_2 = MediaUtil.fieldKey(2);
    public static final String KEY_3 = MediaUtil.fieldKey(3);
    public static final String KEY_4 = MediaUtil.fieldKey(4);
    public static final BundleCreator BUNDLER = new BundleCreator(23);

    /**
     * The argument order is id, live, configuration, clipping, metadata, request, which differs
     * from the field declaration order.
     */
    public ContentDescriptor(String str, LiveConfiguration liveConfiguration, Configuration configuration, Clipping clipping, Metadata metadata, RequestMetadata requestMetadata) {
        this.id = str;
        this.configuration = configuration;
        this.clipping = clipping;
        this.metadata = metadata;
        this.live = liveConfiguration;
        this.request = requestMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentDescriptor)) {
            return false;
        }
        ContentDescriptor contentDescriptor = (ContentDescriptor) obj;
        // Stops at the first mismatch. live is compared with its own equals method, so a null live
        // on this instance throws NullPointerException here.
        return MediaUtil.areEqual(this.id, contentDescriptor.id) && this.live.equals(contentDescriptor.live) && MediaUtil.areEqual(this.configuration, contentDescriptor.configuration) && MediaUtil.areEqual(this.clipping, contentDescriptor.clipping) && MediaUtil.areEqual(this.metadata, contentDescriptor.metadata) && MediaUtil.areEqual(this.request, contentDescriptor.request);
    }

    @Override
    public final int hashCode() {
        // Folds fields in this order: id, configuration, clipping, live, metadata, request,
        // multiplying by 31 before each addition. Only configuration is null-checked: it
        // contributes 0 when null and otherwise uses getHash rather than hashCode.
        int hashCode = this.id.hashCode() * 31;
        Configuration configuration = this.configuration;
        return this.request.hashCode() + ((this.metadata.hashCode() + ((this.live.hashCode() + ((this.clipping.hashCode() + ((hashCode + (configuration != null ? configuration.getHash() : 0)) * 31)) * 31)) * 31)) * 31);
    }
}
