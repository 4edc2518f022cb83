/*
 * Stores an offset at half of the scope's measured size as the result state, then runs the load
 * and error handlers inside the scope.
 */
package unnamed

internal suspend fun DurationStateLoader(
    scope: TaskScope,
    resultState: ItemTarget,
    isEnabled: Boolean,
    source: ComposeBlock,
    progressState: ItemTarget,
    onLoaded: ValueHolder,
    onError: ValueHolder,
) {
    val layoutSource = scope as LayoutSource
    // With no coordinates, the size is 0, so the stored offset becomes (0, 0).
    val size = layoutSource.coordinates?.packedSize() ?: 0L
    // The upper 32 bits of a packed value hold the first (x / width) component.
    val halfSize = FlowSupport.packInts((size shr 32).toInt() / 2, PackedSize.getHeight(size) / 2)
    // For example, a 200x100 size packs halfSize as (100, 50), and the offset is (100, 50).
    val cropRect = Coroutines.offsetOf((halfSize shr 32).toInt(), TimeDuration.yOf(halfSize))
    resultState.setValue(SizeValue(cropRect))
    ChatUiSupport.withinScope(
        ScopedCollectLambda(
            scope,
            ConditionalRunCoroutine(isEnabled, source, progressState, onLoaded, null),
            ErrorSink(isEnabled, onError, 0),
            FeatureState(scope),
            null,
        ),
    )
}
