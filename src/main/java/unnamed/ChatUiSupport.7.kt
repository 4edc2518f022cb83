package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.view.StateWrapperView
import java.util.AbstractList
import kotlin.math.abs

@JvmField
val bitRates = intArrayOf(
    32,
    40,
    48,
    56,
    64,
    80,
    96,
    112,
    128,
    160,
    192,
    224,
    256,
    320,
    384,
    448,
    512,
    576,
    640,
)

@JvmField
val closedEmptyState = FullScreenState("CLOSED_EMPTY", 6, 0)

@JvmField
val defaultSpec = SpecHolder(null, null, null, 27)

fun setDarkMapStyle(map: GoogleMap, context: Context, remoteLogger: LogDispatcher) {
    try {
        val success =
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_dark_mode))

        // A style that fails to parse is only logged; the map keeps its previous style.
        if (!success) {
            remoteLogger.logError("Map style parsing failed.", null)
        }
    } catch (exception: Resources.NotFoundException) {
        // Only a missing raw resource is caught here; other exceptions propagate.
        remoteLogger.logError("Can't find style. Error: $exception", null)
    }
}

@Composable
fun <T> Transition<T>.ShowSpeedSelector(
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    targetStateToKey: (T) -> Any? = { it },
    content: @Composable (T) -> Unit,
) {
    // Seeded with the current state so the first composition shows it at once, without fading in.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { mutableMapOf<T, @Composable () -> Unit>() }

    // Once the transition has settled, only the target state stays visible
    if (currentState == targetState) {
        // Prunes only when stale states remain, so a settled transition doesn't clear the content
        // map on every recomposition.
        if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
            val isNotTarget = remember(this) { { state: T -> state != targetState } }
            currentlyVisible.removeAll(isNotTarget)
            // Clearing the map makes the block below rebuild content lambdas for the states that
            // are left.
            contentMap.clear()
        }
    }

    if (!contentMap.containsKey(targetState)) {
        // A state with the same key is replaced in place instead of being added
        val replacementIndex =
            currentlyVisible.indexOfFirst { targetStateToKey(it) == targetStateToKey(targetState) }
        // Replacing in place keeps the slot's position, so two states with the same key are never
        // composed side by side.
        if (replacementIndex == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[replacementIndex] = targetState
        }
        // The whole map is rebuilt, so every lambda matches the current list.
        contentMap.clear()
        for (index in currentlyVisible.indices) {
            val stateForContent = currentlyVisible[index]
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { transitionSpec }) {
                    // Only the state equal to the transition target animates to opaque; the others
                    // fade to zero and stay composed until the transition settles.
                    if (it == stateForContent) 1f else 0f
                }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }

    Box(modifier) {
        for (index in currentlyVisible.indices) {
            val stateForContent = currentlyVisible[index]
            // The key keeps each state's composition and animation state when the list shifts.
            key(targetStateToKey(stateForContent)) {
                contentMap[stateForContent]?.invoke()
            }
        }
    }
}

fun Density.distanceToSnapPosition(layoutInfo: LazyListLayoutInfo, item: LazyListItemInfo): Float {
    val snapPosition: Density.(Float, Float) -> Float = DefaultSnapPosition
    val containerSize =
        if (layoutInfo.orientation == Orientation.Vertical) {
            layoutInfo.viewportSize.height
        } else {
            layoutInfo.viewportSize.width
        }
    val desiredDistance = snapPosition(
        this,
        (containerSize - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding).toFloat(),
        item.size.toFloat(),
    )
    // A negative result means the item sits before its snap point. For example, offset 300 and
    // desired 400 give -100.
    return item.offset - desiredDistance
}

fun ChipGroup.setChips(items: List<ChipItem>?) {
    // Old chips are removed first so repeated calls replace them. A null list leaves the group
    // empty.
    removeAllViews()
    items?.forEach { item ->
        val chip = LayoutInflater.from(context).inflate(R.layout.item_chip_group, this, false) as Chip
        chip.text = item.text
        addView(chip)
    }
}

@Composable
fun <T> SingleValueContent(
    value: T,
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    content: @Composable (T) -> Unit,
) {
    updateTransition(value, label = null).ShowSpeedSelector(
        modifier = modifier,
        transitionSpec = transitionSpec,
        content = content,
    )
}

// Sums the absolute steps between consecutive positions and compares the two axes
val ArrayList<Message>.isSpacingUniform: Boolean
    get() {
        // With fewer than two positions, zipWithNext yields nothing and reduce would throw on the
        // empty list.
        if (size < 2) return true

        // Example: positions (0,0), (3,1), (5,4) give steps (3,1) and (2,3), so the total is
        // (5,4). Because 4 < 5, the result is true.
        val total = zipWithNext { prev, next ->
            Offset(
                abs(prev.index.timestamp.x - next.index.timestamp.x),
                abs(prev.index.timestamp.y - next.index.timestamp.y),
            )
        }.reduce { sum, step -> sum + step }

        // The comparison is strict, so equal totals on both axes give false.
        return total.y < total.x
    }

fun StateWrapperView.applyLoadState(state: LoadState?) {
    // A null state leaves the wrapper showing whatever it showed before.
    if (state == null) return
    val stateId =
        when (state) {
            is LoadingState -> if (!state.keepContent) "loading" else "content"
            is LoadedState -> if (!state.hasMore && state.isEmpty) "empty" else "content"
            is FailedState ->
                when (state.error) {
                    is OfflineError -> "offline"
                    is GenericError -> "error"
                    else -> "content"
                }
        }
    setCurrentState(stateId)
}

@Composable
fun <T> KeyedContent(
    value: T,
    modifier: Modifier = Modifier,
    transitionSpec: FiniteAnimationSpec<Float> = tween(),
    key: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    updateTransition(value, label = key).ShowSpeedSelector(
        modifier = modifier,
        transitionSpec = transitionSpec,
        content = content,
    )
}

fun StateWrapperView.applyCardsState(state: CardsState?) {
    if (state == null) return
    val stateId =
        when (state) {
            is CardsLoaded -> {
                val items = state.items
                // Null items count as empty.
                if (items == null ||
                    items is List<*> && items.isEmpty() ||
                    items is AbstractList<*> && items.isEmpty()
                ) {
                    "empty"
                } else {
                    "content"
                }
            }
            is LoadingEvent -> "loading"
            is CardsError ->
                when (state.error) {
                    is OfflineError -> "offline"
                    is GenericError -> "error"
                    else -> "content"
                }
        }
    setCurrentState(stateId)
}

@Composable
fun FacebookRecoverScreen(
    viewState: FacebookRecoverViewState,
    onEmailChangeWithValidation: (String) -> Unit,
    onSendEmail: () -> Unit,
    onLoginClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda ignores its argument, so a crossfade runs whenever the screen value changes, but
    // every layer renders the latest viewState.
    KeyedContent(value = viewState.screen, modifier = modifier, key = "FacebookRecoverScreen") { _ ->
        FacebookRecoverView(
            viewState = viewState,
            onEmailChangeWithValidation = onEmailChangeWithValidation,
            onSendEmail = onSendEmail,
            onLoginClick = onLoginClick,
            onBackClick = onBackClick,
        )
    }
}

fun cancelScope(targetState: CoroutineScope) {
    val job = targetState.coroutineContext[Job]
    // A scope without a Job in its context throws IllegalStateException here rather than being
    // left running.
    checkNotNull(job) { "Scope cannot be cancelled because it does not have a job: $targetState" }

    // A null cause cancels with the default CancellationException.
    job.cancel(null)
}

fun setVisible(view: View, visible: Boolean) {
    // isVisible set to false makes the view GONE, not INVISIBLE.
    view.isVisible = visible
}

@Composable
fun DeleteBlockedButton(
    background: String,
    content: String,
    icon: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LabeledButton(
        background,
        content,
        icon,
        onClick,
        modifier,
        painterResource(R.drawable.ic_photo_delete_blocked),
        iconTint(LocalAppColors.current),
    )
}

fun requireBoundedScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        // Int.MAX_VALUE is the unbounded constraint. check throws IllegalStateException with this
        // message.
        check(constraints.maxHeight != Int.MAX_VALUE) {
            "Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        }
    } else {
        check(constraints.maxWidth != Int.MAX_VALUE) {
            "Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
        }
    }
}

fun setGroupVisible(group: Group, visible: Boolean) {
    group.isVisible = visible
}
