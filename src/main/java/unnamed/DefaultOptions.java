/*
 * Builds one shared OutputConfig at class load from an options bundle holding
 * SUPPORTED_RESOLUTION_COUNT set to 4 and SESSION_ID set to 0.
 */
package unnamed;

public final class DefaultOptions {
    public static final OutputConfig defaultConfig;

    static {
        OptionsBuilder config = new OptionsBuilder(1);
        ConfigOption supportedResolutionCount = ResolutionOptions.SUPPORTED_RESOLUTION_COUNT;
        Integer maxResolution = 4;
        MutableOptionsBundle mutableOptionsBundle = config.options;
        mutableOptionsBundle.insertOption(supportedResolutionCount, maxResolution);
        ConfigOption sessionId = SessionOptions.SESSION_ID;
        // Despite the local's name, this 0 is the value stored under SESSION_ID.
        Integer maxMetadataLevel = 0;
        mutableOptionsBundle.insertOption(sessionId, maxMetadataLevel);
        // The config is built from OptionsSnapshot.copyOf of the bundle after both inserts.
        defaultConfig = new OutputConfig(OptionsSnapshot.copyOf(mutableOptionsBundle));
    }
}
