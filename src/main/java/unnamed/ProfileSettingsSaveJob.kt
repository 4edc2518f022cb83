package unnamed

/**
 * Stores the new config map, settings, thresholds and scaled threshold on the state,
 * then lets the state process the change from the previous map.
 */
private suspend fun saveProfileSettings(
    saveJob: SettingsScreenState,
    newConfig: Map<*, *>,
    settings: StateConfig,
    density: PixelDensity,
    thresholdFn: (Any?, Any?) -> Any?,
    threshold: Float
) {
    // Captured before overwrite so applyConfig can compare old and new maps.
    val prevConfig = saveJob.configMap
    saveJob.configMap = newConfig
    saveJob.settings = settings
    saveJob.thresholds = ConfigThresholds(1, newConfig, thresholdFn, density)
    saveJob.scaledThreshold = density.toPixels(threshold)
    // Runs last, so new settings and thresholds are already in place.
    saveJob.applyConfig(prevConfig, newConfig)
}
