package unnamed

/**
 * Moves [valueHolder] to [language] unless that is already its current value.
 */
internal suspend fun ValueSyncAction(language: Any?, valueHolder: ValueHolder3) {
    // Compared with equals, so an equal value never triggers a move.
    if (language != valueHolder.currentValue) {
        valueHolder.moveTo(language)
    }
}
