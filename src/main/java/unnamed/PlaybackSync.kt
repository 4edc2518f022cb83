package unnamed

suspend fun PlaybackSync(source: ComposeBlock, target: ItemTarget) {
    // Delegates entirely to ensureRequester with both arguments unchanged.
    ComposedFocusModifier.ensureRequester(source, target)
}
