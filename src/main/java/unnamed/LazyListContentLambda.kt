/*
 * invoke dispatches on kind. The branches place a scrolled child, split a nested scroll delta
 * between the parent and this scroll, record derived-state read depths, and prune stale recompose
 * observations. Others emit lazy list or grid items, resume a waiting continuation, or configure a
 * map circle. state, index and content are cast to whatever type each branch expects, so a kind
 * that does not match the captured values fails with a ClassCastException.
 */
package unnamed

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.location.TravelLocationActivity

// One lambda class for several call sites; [kind] selects which body runs.
class LazyListContentLambda(
    private val state: Any?,
    private val index: Int,
    private val content: Any?,
    private val kind: Int
) : Lambda(1), Mapper {

    /**
     * Takes index and content in swapped order; both constructors store the fields the same way.
     */
    constructor(state: Any?, content: Any?, index: Int, kind: Int) : this(state, index, content, kind)

    /**
     * Kind 6 reads items from a GridSource, and any other kind, 7 included, from a GridState's
     * items list. Each item renders through an ItemContentLambda of variant 1 or 2.
     */
    fun emitGridItems(scope: LazyGridScope) {
        when (kind) {
            6 -> {
                val source = state as GridSource
                scope.items(
                    count = source.count(),
                    itemContent = composableInstance(
                        ItemContentLambda(source, content as Mapper, index, 1),
                        true,
                        -2134233798
                    )
                )
            }

            else -> {
                val grid = state as GridState
                scope.items(
                    count = grid.items.size,
                    itemContent = composableInstance(
                        ItemContentLambda(grid, content as Mapper, index, 2),
                        true,
                        -36385272
                    )
                )
            }
        }
    }

    /**
     * Kind 4 pairs a Mapper with RowDefaults' null content type, and any other kind uses a
     * ComposeFunction4 with ColumnDefaults. Keys are null, and an ItemTypeLambda over the list
     * supplies each item's type.
     */
    fun emitListItems(scope: LazyListScope) {
        when (kind) {
            4 -> {
                val list = state as List<*>
                val mapper = content as Mapper
                val nullType = RowDefaults.nullContentType
                scope.items(
                    list.size,
                    null,
                    ItemTypeLambda(nullType, list, 0),
                    composableInstance(ItemContentLambda(list, mapper, index, 0), true, -632812321)
                )
            }

            else -> {
                val list = state as List<*>
                val itemContent = content as ComposeFunction4
                val nullType = ColumnDefaults.nullContentType
                scope.items(
                    list.size,
                    null,
                    ItemTypeLambda(nullType, list, 8),
                    composableInstance(ItemContentLambda(list, itemContent, index, 3), true, -632812321)
                )
            }
        }
    }

    override fun invoke(scopeObject: Any?): Any {
        when (kind) {
            0 -> {
                val layoutScope = scopeObject as PlacementArea
                val node = state as ScrollLayoutNode
                // Clamps the scroll position to 0..index, where index is the maximum scroll.
                // Example: with index 100 and value 30, the offset is -30, or -70 when
                // reverseScrolling is set.
                val scroll = node.scrollState.currentValue().coerceIn(0, index)
                val offset = if (node.reverseScrolling) scroll - index else -scroll
                val vertical = node.isVertical
                // Only the scrolling axis gets the offset; the other axis stays 0.
                val x = if (vertical) 0 else offset
                val y = if (!vertical) 0 else offset
                layoutScope.place(content as MeasuredNode, x, y)
                return Unit
            }

            1 -> {
                val available = (scopeObject as PackedOffset).packedValue
                val logic = state as ScrollLogic
                val dispatcher = logic.dispatcherState.value as ScrollDispatcher
                val parent = dispatcher.parent
                // The parent gets the first claim on the delta; with no parent, nothing is
                // pre-consumed. index is forwarded as the first argument to both dispatcher calls.
                val preConsumed = if (parent != null) parent.onPreScroll(index, available) else PackedOffset.ZERO
                val remaining = PackedOffset.minus(available, preConsumed)
                val scrollScope = content as ScrollingScope
                val reverse = logic.reverseDirection
                // Only the axis picked by singleAxisValue is scrolled, and it is negated when
                // reverseDirection is set. The consumed amount is flipped back so that all offsets
                // stay in the caller's direction. Example: on a vertical axis, a reversed
                // remaining of (0,10) scrolls -10, and a result of -10 gives consumed (0,10).
                val scrolled = logic.toOffset(
                    scrollScope.scrollBy(
                        logic.singleAxisValue(if (reverse) PackedOffset.times(remaining, -1.0f) else remaining)
                    )
                )
                val consumed = if (reverse) PackedOffset.times(scrolled, -1.0f) else scrolled
                val left = PackedOffset.minus(remaining, consumed)
                // What neither the parent nor this scroll used is offered to post-scroll. The
                // return value is the sum of the pre-scroll, own and post-scroll consumption.
                val postConsumed = dispatcher.postScroll(index, consumed, left)
                val total = PackedOffset.plus(PackedOffset.plus(preConsumed, consumed), postConsumed)
                return PackedOffset(total)
            }

            2 -> {
                // A derived value that reads itself during its own calculation would recurse, so
                // the read is rejected.
                if (scopeObject === state as DerivedValue) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (scopeObject is TrackedState) {
                    // Keeps, for each state read, the smallest value of nesting minus index.
                    // Example: at level 3 with index 1 the value is 2, but a stored 1 stays. The
                    // !! fails if no level is set.
                    val level = DerivedNesting.level.get()!!
                    val nesting = (level as Number).toInt()
                    val readLevels = content as IdentityIntMap
                    val previous = readLevels.get(scopeObject) as Int?
                    readLevels.set(scopeObject, Math.min(nesting - index, previous ?: Int.MAX_VALUE))
                }
                return Unit
            }

            3 -> {
                val composition = scopeObject as CompositionHandle
                val recomposeScope = state as RecomposeHandle
                // Pruning runs only while the scope's current token still equals index and content
                // is still its trackedInstances; an outdated callback changes nothing.
                if (recomposeScope.currentToken == index) {
                    val instances = content as TokenArrayMap
                    if (instances == recomposeScope.trackedInstances && composition is CompositionState) {
                        val size = instances.size
                        var kept = 0
                        // A single pass compacts the arrays in place: entries whose token equals
                        // index slide down to kept, and the rest are dropped. Example: tokens
                        // [5,4,5] with index 5 keep entries 0 and 2 in slots 0 and 1, giving size
                        // 2.
                        for (i in 0 until size) {
                            val instance = instances.keys[i] as Any
                            val token = instances.tokens[i]
                            val stale = token != index
                            if (stale) {
                                val observations = composition.observations
                                // A stale entry stops observing this scope. A derived value left
                                // with no observers is also removed from derivedStates.
                                observations.remove(instance, recomposeScope)
                                val derived = instance as? DerivedValue
                                if (derived != null) {
                                    if (!observations.contains(derived)) {
                                        composition.derivedStates.removeKey(derived)
                                    }
                                    val dependencies = recomposeScope.trackedDependencies
                                    if (dependencies != null) {
                                        // Removes the derived value by shifting later keys and
                                        // values left one slot and nulling the last slot. An empty
                                        // map is then replaced by null.
                                        val found = dependencies.indexOf(derived)
                                        if (found >= 0) {
                                            val values = dependencies.values as Array<Any?>
                                            val removedValue = values[found]
                                            val count = dependencies.size
                                            val keys = dependencies.keys as Array<Any?>
                                            val next = found + 1
                                            keys.copyInto(keys, found, next, count)
                                            values.copyInto(values, found, next, count)
                                            val last = count - 1
                                            keys[last] = null
                                            values[last] = null
                                            dependencies.size = last
                                        }
                                        if (dependencies.size == 0) {
                                            recomposeScope.trackedDependencies = null
                                        }
                                    }
                                }
                            }
                            if (!stale) {
                                if (kept != i) {
                                    instances.keys[kept] = instance
                                    instances.tokens[kept] = token
                                }
                                kept++
                            }
                        }
                        val total = instances.size
                        // Clears the vacated key slots so that dropped instances are not held.
                        // Tokens past the new size are left unchanged.
                        for (i in kept until total) {
                            instances.keys[i] = null
                        }
                        instances.size = kept
                        // An empty result sets trackedInstances to null instead of keeping an
                        // empty map.
                        if (kept == 0) {
                            recomposeScope.trackedInstances = null
                        }
                    }
                }
                return Unit
            }

            4 -> {
                this.emitListItems(scopeObject as LazyListScope)
                return Unit
            }

            5 -> {
                val list = scopeObject as List<*>
                val continuation = state as PendingContinuation
                // Only an active continuation is resumed: with true when the list has exactly one
                // element, or with false when index is content's last index. In any other case it
                // keeps waiting.
                if (continuation.isActive) {
                    if (list.size == 1) {
                        continuation.resumeWith(Result.success(true))
                    } else if ((content as List<*>).lastIndex == index) {
                        continuation.resumeWith(Result.success(false))
                    }
                }
                return Unit
            }

            6 -> {
                this.emitGridItems(scopeObject as LazyGridScope)
                return Unit
            }

            // Kind 7 shares the grid path, where emitGridItems takes its GridState branch.
            7 -> {
                this.emitGridItems(scopeObject as LazyGridScope)
                return Unit
            }

            8 -> {
                scopeObject as CircleOptions
                scopeObject.center(state as LatLng)
                // CircleOptions radius is in meters, so index is a radius in kilometres; for
                // example, 5 gives 5000.0.
                scopeObject.radius((index * 1000).toDouble())
                val activity = content as TravelLocationActivity
                // Both colours are looked up by resource id in the activity's resource provider
                // and unboxed as Int.
                scopeObject.fillColor(
                    ((activity.resourceProvider as ResourceProviderImpl).colors.get(R.color.amaranth_20) as Number).toInt()
                )
                scopeObject.strokeColor(
                    ((activity.resourceProvider as ResourceProviderImpl).colors.get(R.color.amaranth_50) as Number).toInt()
                )
                scopeObject.strokeWidth(2.0f)
                return Unit
            }

            else -> {
                // Any kind not listed above, such as 9, emits list items through the
                // ComposeFunction4 branch.
                this.emitListItems(scopeObject as LazyListScope)
                return Unit
            }
        }
    }
}
