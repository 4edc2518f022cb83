/*
 * A use-case options object backed by one mutable option map, which the constructor builds and
 * preloads with a default config unpacker. Every lookup, listing and priority query goes through
 * getOptions to that map. The typed getters cast what they retrieve and pass a null default, so an
 * unset option comes back as null. Feature checks, validation, surface priority and target name go
 * to UseCaseOptionDefaults with this object passed in.
 */
package unnamed;

import android.util.Range;

import java.util.Set;

public final class CaptureConfigImpl implements UseCaseOptions {

    /**
     * Public and mutable, so options inserted after construction are seen by every getter, since
     * getOptions returns this same map.
     */
    public final MutableOptionMap config;

    public CaptureConfigImpl() {
        MutableOptionMap mutableOptionMap = MutableOptionMap.create();
        DefaultConfigUnpacker unpacker = new DefaultConfigUnpacker();
        // Preloading the unpacker makes getConfigUnpacker return it instead of null unless the
        // entry is replaced later.
        mutableOptionMap.insertOption(UseCaseOptions.OPTION_CONFIG_UNPACKER, unpacker);
        this.config = mutableOptionMap;
    }

    @Override
    public final boolean isFeatureDisabled() {
        return UseCaseOptionDefaults.isFeatureDisabled(this);
    }

    @Override
    public final void validate() {
        UseCaseOptionDefaults.validate(this);
    }

    @Override
    public final OptionSet getOptions() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        // Uses requireOption, which takes no default, so an absent input format is not silently
        // turned into a number; the stored value must be an Integer or the cast fails.
        return ((Integer) requireOption(ImageInputOptions.OPTION_INPUT_FORMAT)).intValue();
    }

    @Override
    public final Object retrieveOption(ConfigOption option, Object defaultValue) {
        // The cast relies on getOptions returning the MutableOptionMap field; the other forwarding
        // methods make the same cast.
        return ((OptionMap) getOptions()).retrieveOption(option, defaultValue);
    }

    @Override
    public final Range getTargetFrameRate() {
        // The null default means callers must handle an unset frame rate range.
        return (Range) retrieveOption(UseCaseOptions.OPTION_TARGET_FRAME_RATE, null);
    }

    @Override
    public final Set listOptions() {
        return ((OptionMap) getOptions()).listOptions();
    }

    @Override
    public final Object requireOption(ConfigOption option) {
        return ((OptionMap) getOptions()).requireOption(option);
    }

    @Override
    public final CameraCaptureConfig getDefaultCaptureConfig() {
        return (CameraCaptureConfig) retrieveOption(UseCaseOptions.OPTION_DEFAULT_CAPTURE_CONFIG, null);
    }

    @Override
    public final int getSurfacePriority() {
        return UseCaseOptionDefaults.getSurfacePriority(this);
    }

    @Override
    public final ConfigUnpacker getConfigUnpacker() {
        return (ConfigUnpacker) retrieveOption(UseCaseOptions.OPTION_CONFIG_UNPACKER, null);
    }

    @Override
    public final Set getPriorities(ConfigOption option) {
        return ((OptionMap) getOptions()).getPriorities(option);
    }

    @Override
    public final Object retrieveOptionWithPriority(ConfigOption option, OverridePolicy overridePolicy) {
        return ((OptionMap) getOptions()).retrieveOptionWithPriority(option, overridePolicy);
    }

    @Override
    public final String getTargetName(String str) {
        return UseCaseOptionDefaults.getTargetName(this, str);
    }

    @Override
    public final void findOptions(OptionVisitor visitor) {
        // Reads the field directly rather than calling getOptions, but both reach the same map.
        this.config.findOptions(visitor);
    }

    @Override
    public final boolean containsOption(ConfigOption option) {
        return ((OptionMap) getOptions()).containsOption(option);
    }

    @Override
    public final CameraSelection getCameraSelection() {
        return (CameraSelection) retrieveOption(UseCaseOptions.OPTION_CAMERA_SELECTION, null);
    }

    @Override
    public final OverridePolicy getOptionPriority(ConfigOption option) {
        return ((OptionMap) getOptions()).getOptionPriority(option);
    }
}
