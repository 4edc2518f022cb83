package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.Snapshot

/**
 * Represents the scroll state of a grid.
 *
 * @param initialFirstVisibleItemIndex the initial index of the first visible item in the grid
 * @param initialFirstVisibleItemScrollOffset the initial scroll offset of the first visible item
 */
class GridScrollState(
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemScrollOffset: Int
) : ScrollableState {

    /**
     * The holder class for the current scroll position.
     */
    private val scrollPosition = GridScrollPosition(
        initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset, 0
    )

    internal val animateScrollScope = GridAnimateScrollScope(this)

    private val layoutInfoState = mutableStateOf<GridLayoutInfo>(EmptyGridLayoutInfo)

    internal val interactionSource = GridInteractionSource()

    /**
     * The amount of scroll to be consumed in the next layout pass.
     */
    internal var scrollToBeConsumed = 0f

    internal val densityState = mutableStateOf(GridDensity(1f, 1f))

    private val scrollableState = DeltaScrollableState { delta -> consumeScrollDelta(this, delta) }

    internal val prefetchingEnabled = true

    internal var prefetchIndex = -1

    internal var currentPrefetchHandle: PrefetchHandle? = null

    internal var wasScrollingForward = false

    internal val remeasurementState = mutableStateOf<RemeasureHandle?>(null)

    internal val remeasurementModifier = GridRemeasurementModifier(this)

    internal val awaitLayoutModifier = LayoutAwaiter()

    internal val prefetchTrackerState = mutableStateOf<PrefetchTracker?>(null)

    internal val constraintsState = mutableStateOf(GridConstraints())

    internal val placementAnimator = GridItemAnimator()

    private val canScrollForwardState = mutableStateOf(false)

    private val canScrollBackwardState = mutableStateOf(false)

    internal val beyondBoundsInfo = GridBeyondBoundsInfo()

    /**
     * Obtains the index from which the composition should start.
     */
    val firstVisibleItemIndex: Int get() = scrollPosition.index.value.value

    /**
     * The layout information from the most recent measure pass.
     */
    val layoutInfo: GridLayoutInfo get() = layoutInfoState.value

    override val canScrollForward: Boolean get() = canScrollForwardState.value

    override val canScrollBackward: Boolean get() = canScrollBackwardState.value

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    /**
     * Waits for the first layout before handing the scroll over to the underlying state.
     */
    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // A scroll requested before the first measure suspends until then, so it never runs
        // against the empty layout info.
        awaitLayoutModifier.waitForFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    /**
     * Instantly jump to the [index]-th item.
     *
     * @param index the item index to jump to
     */
    suspend fun scrollToItem(index: Int) {
        // Goes through scroll, so it waits for the first layout. It cancels a running scroll of
        // equal or lower priority.
        scroll(MutatePriority.Default) {
            snapToItemIndexInternal(index, 0)
        }
    }

    /**
     * Animates scrolling to the item at [index].
     *
     * @param index the item index to animate to.
     */
    suspend fun animateScrollTo(index: Int) {
        animateScrollScope.state.scroll {
            animateScrollScope.animateScrollToItem(this, index, 0)
        }
    }

    fun snapToItemIndexInternal(index: Int, scrollOffset: Int) {
        scrollPosition.requestPosition(index, scrollOffset)
        // Clearing the key keeps updateScrollPositionIfTheFirstItemWasMoved from moving the
        // requested index back to the old first item.
        scrollPosition.lastKnownFirstItemKey = null
        // Prefetch data from the old position no longer applies; lastIndex -1 means nothing has
        // been prefetched yet.
        prefetchTrackerState.value?.let {
            it.handles.clear()
            it.lineSizes = emptyMap()
            it.lastIndex = -1
        }
        // Forces a measure pass so the new position shows at once. This does nothing before a
        // remeasure handle is attached.
        remeasurementState.value?.forceRemeasure()
    }

    /**
     * Moves the scroll position to the index the last known first item now has.
     */
    fun updateScrollPositionIfTheFirstItemWasMoved(itemProvider: GridItemProvider) {
        // Reads the index and key without subscribing the caller to them, so this call doesn't
        // make the caller recompose or remeasure on their changes.
        Snapshot.withoutReadObservation {
            scrollPosition.requestPosition(
                findIndexByKey(
                    itemProvider,
                    scrollPosition.lastKnownFirstItemKey,
                    scrollPosition.index.value.value
                ),
                scrollPosition.scrollOffset
            )
        }
    }

    companion object {
        /**
         * Only the index and offset survive: a saved [12, 40] restores item 12 at offset 40, and
         * all other state starts fresh.
         */
        val Saver: Saver<GridScrollState, *> = listSaver(
            save = { listOf(it.firstVisibleItemIndex, it.scrollPosition.scrollOffset) },
            restore = { GridScrollState(it[0], it[1]) }
        )
    }
}
