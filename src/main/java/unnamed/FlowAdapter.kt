/*
 * Routes each emitted value through one of nine collecting behaviours picked by kind, casting
 * source and target to whatever that branch needs. Kinds 0 and 1 drive animations: an offset that
 * either animates or snaps, and ripple or state-layer effects for press, hover, focus and drag
 * interactions. Kind 2 forwards to an event handler, and kind 3 logs page updates and applies them
 * on the presenter's main context. Kinds 4 to 8 map or inspect each value and re-emit to a
 * downstream collector held in source. Any other kind treats the value as a subscriber count and
 * sends a single START command the first time it is positive.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Collector shared by several flow operators; [kind] selects which one this instance performs.
 */
class FlowAdapter(val kind: Int, val source: Any?, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Unwraps the packed offset; the animatable is held in source and the scope to
                // launch the animation on is held in target.
                val boundedValue = (value as PackedOffset).packedValue
                (source as OffsetAnimatable).also {
                    // Animate only vertical moves between two specified offsets, otherwise jump directly.
                    if (isOffsetSpecified((it.currentValue() as PackedOffset).packedValue) && isOffsetSpecified(boundedValue) &&
                        PackedOffset.getY((it.currentValue() as PackedOffset).packedValue) != PackedOffset.getY(boundedValue)
                    )
                        (target as CoroutineScope).launch(block = AnimateOffset(it, boundedValue))
                    else
                        it.snapTo(PackedOffset(boundedValue))
                }
            }
            1 -> {
                (source as RippleInstance).also {
                    // Presses add or remove ripples directly, while every other interaction is
                    // routed to the state layer below.
                    when (value as UiInteraction) {
                        is PressStart -> it.addRipple(value, (target as CoroutineScope))
                        is PressRelease -> it.removeRipple(value.press)
                        is PressCancel -> it.removeRipple(value.press)
                        else -> {
                            val scope = target as CoroutineScope
                            val layer = it.stateLayer
                            // The interaction list works as a stack: the most recent interaction
                            // that is still active decides how the layer looks.
                            val interactions = layer.interactions as MutableList<Any?>
                            val isHover = value is HoverEnter
                            when {
                                isHover -> interactions.add(value)
                                // Exit, loss, stop and cancel events remove the start interaction
                                // they carry, so each pair cancels out in the list.
                                value is HoverExit -> interactions.remove(value.enter)
                                value is FocusGained -> interactions.add(value)
                                value is FocusLost -> interactions.remove(value.focus)
                                value is DragStart -> interactions.add(value)
                                value is DragStop -> interactions.remove(value.start)
                                value is DragCancel -> interactions.remove(value.start)
                                else -> return
                            }
                            // Nothing is animated unless the top of the stack changed, e.g. focus
                            // arriving while hover is active switches the top from hover to focus.
                            val newInteraction = interactions.lastOrNull() as UiInteraction?
                            if ((layer.currentInteraction as UiInteraction?) != newInteraction) {
                                if (newInteraction != null) {
                                    val rippleAlpha = layer.rippleAlpha
                                    // The target alpha is picked by the type of the incoming event
                                    // rather than by the new top, with 0 for any other type.
                                    val targetAlpha = if (isHover) ((rippleAlpha as ValueState).value as RippleAlphaValues).hoveredAlpha
                                    else if (value is FocusGained) ((rippleAlpha as ValueState).value as RippleAlphaValues).focusedAlpha
                                    else if (value is DragStart) ((rippleAlpha as ValueState).value as RippleAlphaValues).draggedAlpha
                                    else 0.0f
                                    // Focus and drag use a tween of duration 45, while hover and
                                    // anything else use the default spec.
                                    val spec = when (newInteraction) {
                                        is HoverEnter -> StateLayerSpecs.defaultSpec
                                        is FocusGained -> TweenAnimationSpec(45, easing = EasingDefaults.easing)
                                        is DragStart -> TweenAnimationSpec(45, easing = EasingDefaults.easing)
                                        else -> StateLayerSpecs.defaultSpec
                                    }
                                    scope.launch(block = StateLayerFadeIn(layer, targetAlpha, spec))
                                } else {
                                    val previous = layer.currentInteraction as UiInteraction?
                                    val spec = if (previous is HoverEnter || previous is FocusGained || previous !is DragStart)
                                        StateLayerSpecs.defaultSpec
                                    else
                                        TweenAnimationSpec(150, easing = EasingDefaults.easing)
                                    scope.launch(block = StateLayerFadeOut(layer, spec))
                                }
                                // Stored after launching, so the next event compares against this
                                // top and chooses its fade-out spec from it.
                                layer.currentInteraction = newInteraction
                            }
                        }
                    }
                }
            }
            2 -> EventHandler.handle(source as EventHandler, target as HandlerTarget, value as HandledEvent)
            3 -> {
                (value as PageUpdate).also {
                    // Logs at level 2 only when a logger is installed and accepts that level.
                    val logger = PageLogs.logger
                    if (logger != null && logger.isLoggable(2)) {
                        val message = "Collected $it"
                        logger.log(2, message)
                    }
                    val presenter = source as PagePresenter
                    // The update is applied on the presenter's main context, and this collector
                    // suspends until it finishes.
                    withContext(presenter.mainContext, ApplyPageUpdate(it, presenter, target as PageSnapshot))
                }
            }

            4 -> {
                (source as FlowCollector<Any?>).run {
                    (value as Int?).also {
                        val state = target as ListScrollState
                        // lastIndex is itemCount minus one, e.g. 10 items give 9.
                        val lastIndex = (state.layoutInfoState.value as ListLayoutInfo).itemCount() - 1
                        // Emits true only when the value equals the last index and both
                        // scrollOffset() and scrollPosition.index() are non-zero; a null value
                        // gives false.
                        emit(it != null && it == lastIndex && state.scrollOffset() != 0 && state.scrollPosition.index() != 0)
                    }
                }
            }
            5 -> {
                (source as FlowCollector<Any?>).run { emit(if (
                    (value as Boolean)
                ) {
                    // When the incoming flag is true, glance typing takes precedence; otherwise
                    // both paths let canChat choose between ChatAllowed and ChatDenied.
                    val settings = target as GlanceSettings
                    if (settings.glanceTypingEnabled) {
                        GlanceTyping
                    } else {
                        if (settings.canChat()) ChatAllowed else ChatDenied
                    }
                } else {
                    if ((target as GlanceSettings).canChat()) ChatAllowed else ChatDenied
                }) }
            }
            6 -> {
                (source as FlowCollector<Any?>).apply {
                    emit((value as ChatMessage?).run {
                        // A null message emits null; the user's own messages get OwnMessageMenu
                        // and all others get a menu with actions 0 and 1.
                        if (this == null) null
                        else {
                            val chat = target as ChatScreenModel
                            if (senderId == chat.session.userId()) OwnMessageMenu
                            else OtherMessageMenu(MessageMenuAction(chat, 0), MessageMenuAction(chat, 1))
                        }
                    }
                    )
                }
            }
            7 -> {
                (source as FlowCollector<Any?>).apply {
                    (value as ChatEvent).also {
                        // These are independent checks, and an event matching none of them still
                        // reaches the emit below unchanged.
                        if (it is TypingEvent) {
                            (target as ChatStateHolder).uiState.update { state -> state.copy(isTyping = true) }
                        }
                        if (it is ProgressEvent) {
                            val progress = it.progress
                            (target as ChatStateHolder).uiState.update { state ->
                                state.copy(isTyping = false, eventInProgress = progress)
                            }
                        }
                        if (it is EventsLoaded) {
                            // The payload pairs the loaded event list with the seen list; the
                            // source's own seen items are appended after the loaded ones.
                            val pair = it.payload as Pair<*, *>
                            val listEvent = pair.first as List<Any?>
                            val listSeenEvent = pair.second as List<Any?>
                            val holder = target as ChatStateHolder
                            holder.uiState.update { state ->
                                state.copy(
                                    events = listEvent,
                                    seen = listSeenEvent + (holder.source as ChatSource).seenItems,
                                    isTyping = false,
                                )
                            }

                            // Keep at most the last three events as recent messages.
                            val start = if (listEvent.size > 3) listEvent.size - 3 else 0
                            // e.g. 5 events give start 2 and keep indices 2 to 4, while 2 events
                            // give start 0 and keep both.
                            holder.uiState.update { state ->
                                state.copy(
                                    recentMessages = RecentMessages(listEvent.subList(start, listEvent.size)),
                                )
                            }
                        }
                        // Every chat event is re-emitted downstream after any state update,
                        // whatever its type.
                        emit(it)
                    }
                }
            }
            8 -> {
                (source as FlowCollector<Any?>).apply {
                    // target holds a counter shared across emits, so indices continue 0, 1, 2 and
                    // so on.
                    val counter = target as Ref.IntRef
                    val index = counter.element
                    counter.element = index + 1
                    // The counter is incremented before this check, so once it wraps past
                    // Int.MAX_VALUE the negative index raises an error instead of being emitted.
                    if (index < 0) throw ArithmeticException("Index overflow has happened")
                    emit(IndexedValue(index, value))
                }
            }
            else -> startCollecting((value as Number).toInt())
        }
    }

    /**
     * Sends START only on the first positive count; zero, negative or later counts do nothing, and
     * nothing here resets the flag in source.
     */
    suspend fun startCollecting(flowsSize: Int) {
        if (flowsSize > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
