/*
 * Packs many small callbacks into one Function1. The kind fixed at construction picks the branch,
 * and owner and argument are the two captured values that branch casts to the types it needs.
 * invoke(Object) is the entry point. It runs each kind inline or hands it to a typed helper for
 * drawing, placement, semantics, key handling, disposable effects or completion. Each helper's
 * default branch serves the kinds it does not list, so a kind only works with the owner and
 * argument types its branch expects. Completion branches take the owner's own lock before changing
 * its shared lists or state.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ActionLambda
    extends LambdaBase
    implements Function1 {

    /**
     * Selects the branch in every method; nothing checks that owner and argument have the types
     * that branch casts them to.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind: for example a FrameClock for kind 19, a
     * ScrollLogic for kind 6, a Placeable for kinds 23 to 25.
     */
    public final Object owner;
    /**
     * Second captured value, cast per kind like owner; kinds 9 and 22 accept null here and check
     * for it, and kinds 7 and 13 expect a Function1 callback.
     */
    public final Object argument;

    /**
     * Used by kind 20: drops the captured continuation from the registry's awaiter list while
     * holding registry.lock, so the removal cannot interleave with any other access made under
     * that lock.
     */
    private final void removeContinuation() {
        AwaiterRegistry registry = (AwaiterRegistry) this.owner;
        Object lock = registry.lock;
        PendingContinuation continuation = (PendingContinuation) this.argument;
        synchronized (lock) {
            ((List) registry.awaiters).remove(continuation);
        }
    }

    /**
     * Used by the default completion branch (kind 21 among others): stores why the runner stopped
     * and moves its state to ShutDown inside one critical section on stateLock.
     */
    private final void completeShutdown(Throwable e) {
        CompositionRunner runner = (CompositionRunner) this.owner;
        Object stateLock = runner.stateLock;
        Throwable cause = (Throwable) this.argument;
        synchronized (stateLock) {
            // The captured argument is the primary cause and the completion error e only decorates
            // it. Example: cause IOException with e IllegalStateException stores the IOException
            // with e suppressed; e a CancellationException stores the cause unchanged; a null
            // cause stores null whatever e is.
            if (cause != null) {
                if (e != null) {
                    // cancellation is not recorded as a suppressed failure
                    if (e instanceof CancellationException) {
                        e = null;
                    }
                    if (e != null) {
                        Mapper.addSuppressed(cause, e);
                    }
                }
            } else {
                cause = null;
            }
            runner.closeCause = cause;
            runner.state.update(RunnerState.ShutDown);
        }
    }

    /**
     * Serves kinds 8 and 11 and the default (12 among others); each returns a DisposeAction built
     * with its own kind (4, 5 or 6) and the same two captured values.
     */
    public final EffectResult disposableEffect(EffectScope scope) {
        switch (this.kind) {
            case 8: {
                Mapper.checkNotNullParameter(scope, "$this$DisposableEffect");

                WindowInsetsHolder holder = (WindowInsetsHolder) this.owner;
                View view = (View) this.argument;
                holder.getClass();
                Mapper.checkNotNullParameter(view, "view");
                // the listener is attached only for the first user of the view
                if (holder.accessCount == 0) {
                    InsetsListener listener = holder.insetsListener;
                    ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener);
                    // The insets request is made only while the view is attached; a detached view
                    // still gets the attach-state listener registered next.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewInsetsCompat.setWindowInsetsAnimationCallback(view, listener);
                }
                // Every entry is counted, including the first, so later entries skip the setup
                // above; three effects on one holder attach the listener once and leave the count
                // at 3.
                holder.accessCount++;
                return new DisposeAction(4, holder, view);
            }
            case 11: {
                Mapper.checkNotNullParameter(scope, "$this$DisposableEffect");

                ItemRegistry registry = (ItemRegistry) this.owner;
                Object item = this.argument;
                // Kind 11 takes the argument out of the registry's items when the effect starts,
                // and pairs the registry and item in a kind 5 DisposeAction.
                registry.items.remove(item);
                return new DisposeAction(5, registry, item);
            }
            default: {
                Mapper.checkNotNullParameter(scope, "$this$DisposableEffect");

                ListenerOwner listenerOwner = (ListenerOwner) this.owner;
                ListenerList listeners = ((ListenerOwnerImpl) listenerOwner).listeners;
                Listener listener = (Listener) this.argument;
                // Default kind: adds the listener to the owner's list and returns a kind 6
                // DisposeAction holding the owner and that listener.
                listeners.add(listener);
                return new DisposeAction(6, listenerOwner, listener);
            }
        }
    }

    /**
     * Both branches draw the node's content first and the outline over it with the captured brush;
     * kind 1 reads the outline from an OutlineHolder, while the default (kind 2 among others)
     * takes a ShapeOutline directly as owner.
     */
    public final void drawContent(ContentDrawScope scope) {
        switch (this.kind) {
            case 1:
                Mapper.checkNotNullParameter(scope, "$this$onDrawWithContent");
                scope.drawContent();
                DrawUtils.drawOutline(scope, ((OutlineHolder) this.owner).outline, (FillBrush) this.argument, 0.0f, null, 60);
                return;
            default:
                Mapper.checkNotNullParameter(scope, "$this$onDrawWithContent");
                scope.drawContent();
                DrawUtils.drawOutline(scope, (ShapeOutline) this.owner, (FillBrush) this.argument, 0.0f, null, 60);
                return;
        }
    }

    public final void layoutChildren(PlacementScope scope) {
        switch (this.kind) {
            case 9: {
                Mapper.checkNotNullParameter(scope, "$this$invoke");

                List items = (List) this.owner;
                PlaceableItem last = (PlaceableItem) this.argument;
                int size = items.size();
                // the item passed as argument is placed after all the others
                for (int index = 0; index < size; index++) {
                    PlaceableItem item = (PlaceableItem) items.get(index);
                    // Items are compared by identity, so only the very instance passed as last is
                    // held back; when last is null every item is placed once in the loop and
                    // nothing follows.
                    if (item != last) {
                        item.placeIn(scope);
                    }
                }
                if (last != null) {
                    last.placeIn(scope);
                }
                return;
            }
            case 23:
                Mapper.checkNotNullParameter(scope, "$this$layout");
                // Kind 23 places the owner placeable at the origin without a layer, using the
                // zIndex read from the argument node at placement time.
                PlacementScope.place((Placeable) this.owner, 0, 0, ((ZIndexNode) this.argument).zIndex);
                return;
            case 24:
                Mapper.checkNotNullParameter(scope, "$this$layout");
                // Kind 24 and the default (25 among others) both pass the argument node's
                // layerBlock to placeWithLayer at the origin; they differ only in the node type
                // they cast to.
                PlacementScope.placeWithLayer(scope, (Placeable) this.owner, 0, 0, ((LayerBlockNode) this.argument).layerBlock, 4);
                return;
            default:
                Mapper.checkNotNullParameter(scope, "$this$layout");
                PlacementScope.placeWithLayer(scope, (Placeable) this.owner, 0, 0, ((GraphicsLayerNode) this.argument).layerBlock, 4);
                return;
        }
    }

    public final void applySemantics(SemanticsReceiver receiver) {
        switch (this.kind) {
            case 3: {
                Mapper.checkNotNullParameter(receiver, "$this$semantics");

                FocusTarget focusTarget = (FocusTarget) this.owner;
                boolean focused = ComposedFocusModifier.isFocused(focusTarget);
                PropertyRef[] properties = SemanticsProperties.delegatedProperties;
                // The focused flag is computed from the focus target once, when this semantics
                // block runs, and written under the fifth delegated property.
                SemanticsKeys.focused.setValue(receiver, SemanticsProperties.delegatedProperties[4], focused);
                RequestFocusAction action = new RequestFocusAction(0, (FocusRequestHandle) this.argument, focusTarget);
                SemanticsKey requestFocus = SemanticsActionKeys.requestFocus;
                SemanticsAction semanticsAction = new SemanticsAction(null, action);
                ((SemanticsConfig) receiver).set(requestFocus, semanticsAction);
                return;
            }
            default: {
                Mapper.checkNotNullParameter(receiver, "$this$semantics");

                AnnotatedText value = (AnnotatedText) this.owner;
                PropertyRef[] properties = SemanticsProperties.delegatedProperties;
                Mapper.checkNotNullParameter(value, "value");
                SemanticsKey textKey = SemanticsKeys.text;
                // The text key receives a one-element list holding the value; the layout action
                // next wraps the captured TextLayoutState.
                List list = Mapper.listOf(value);
                SemanticsConfig config = (SemanticsConfig) receiver;
                config.set(textKey, list);
                LayoutResultAction layoutAction = new LayoutResultAction((TextLayoutState) this.argument, 1);
                config.set(SemanticsActionKeys.getTextLayoutResult, new SemanticsAction(null, layoutAction));
                return;
            }
        }
    }

    /**
     * Kind 15 handles the back key while a selection is shown; the default (kind 17 among others)
     * sends hardware D-pad keys to focus movement. Both return whether the event was consumed.
     */
    public final Boolean handleKeyEvent(KeyEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 15:
                // Keycode 4 is KeyEvent.KEYCODE_BACK; the selection is cleared and true returned
                // only when all three tests hold, otherwise false is returned.
                Mapper.checkNotNullParameter(event, "keyEvent");
                // back key released while a selection is shown
                if (((TextFieldState) this.owner).getHandleState() == HandleState.Selection
                        && event.getKeyCode() == 4
                        && TextRangeUtils.keyEventType(event) == 1) {
                    ((SelectionManager) this.argument).deselect(null);
                    handled = true;
                }
                return handled;
            default: {
                Mapper.checkNotNullParameter(event, "keyEvent");

                InputDevice device = event.getDevice();
                Boolean result;
                // Events with no device, from a virtual alphabetic keyboard (type 2 is
                // InputDevice.KEYBOARD_TYPE_ALPHABETIC) or whose event type code is not 2 all
                // return false.
                if (device == null) {
                    result = Boolean.FALSE;
                } else if (device.getKeyboardType() == 2 && device.isVirtual()) {
                    result = Boolean.FALSE;
                } else if (TextRangeUtils.keyEventType(event) != 2) {
                    result = Boolean.FALSE;
                } else {
                    // D-pad keys move focus, the centre key shows the keyboard
                    switch ((int) (TextRangeUtils.keyOf(event) >> 32)) {
                        // The Android key code sits in the upper 32 bits of keyOf's packed long:
                        // 19 up, 20 down, 21 left and 22 right go to moveFocus with 5, 6, 3 and 4,
                        // and 23 is the centre key.
                        case 19:
                            handled = ((FocusManagerImpl) this.owner).moveFocus(5);
                            break;
                        case 20:
                            handled = ((FocusManagerImpl) this.owner).moveFocus(6);
                            break;
                        case 21:
                            handled = ((FocusManagerImpl) this.owner).moveFocus(3);
                            break;
                        case 22:
                            handled = ((FocusManagerImpl) this.owner).moveFocus(4);
                            break;
                        case 23: {
                            InputSession session = ((TextFieldState) this.argument).inputSession;
                            if (session != null && session.isOpen()) {
                                ((InputService) session.service).perform(InputCommand.ShowKeyboard);
                            }
                            // The centre key is reported as handled even when no session is open.
                            handled = true;
                            break;
                        }
                        // Any other key code leaves handled false, so the method returns false.
                        default:
                            break;
                    }
                    result = handled;
                }
                return result;
            }
        }
    }

    /**
     * Completion handler for kinds 5, 19, 20 and the default (21 among others); the error e is
     * read only by the default branch.
     */
    public final void invoke(Throwable e) {
        switch (this.kind) {
            // Kind 5 detaches the captured child job from the handle's parent whatever e is.
            case 5:
                ((CancelHandle) this.owner).parent.removeChild((ChildJob) this.argument);
                return;
            case 19: {
                FrameClock clock = (FrameClock) this.owner;
                Object lock = clock.lock;
                Holder holder = (Holder) this.argument;
                synchronized (lock) {
                    List awaiters = clock.awaiters;
                    Object awaiter = holder.value;
                    // The awaiter must be set in the holder before this handler runs; if it is
                    // still null the call ends in an exception and the list is left unchanged.
                    if (awaiter == null) {
                        Mapper.throwUninitializedProperty("awaiter");
                        throw null;
                    }
                    // The removal happens under clock.lock, the same lock taken above, so it
                    // cannot interleave with other access to awaiters made under that lock.
                    awaiters.remove((FrameAwaiter) awaiter);
                }
                return;
            }
            case 20:
                removeContinuation();
                return;
            default:
                completeShutdown(e);
                return;
        }
    }

    /**
     * Every kind enters here; the result is Unit except for kinds 6, 8, 10, 11, 12, 14, 15 and 17,
     * which return their branch's value.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                drawContent((ContentDrawScope) obj);
                return unit;
            case 2:
                drawContent((ContentDrawScope) obj);
                return unit;
            case 3:
                applySemantics((SemanticsReceiver) obj);
                return unit;
            case 5:
                invoke((Throwable) obj);
                return unit;
            case 6: {
                long start = ((PointOffset) obj).packedValue;
                ScrollLogic logic = (ScrollLogic) this.owner;
                // reversed scrolling flips the offset before and after dispatch
                long consumed = logic.performScroll(
                    (ScrollScope) this.argument,
                    logic.reverseDirection ? PointOffset.times(start, -1.0f) : start,
                    2
                );
                // Example with reverseDirection true: an incoming (10, 0) is dispatched as (-10,
                // 0); if (-4, 0) is consumed, (4, 0) is returned, so the caller sees values in its
                // own direction.
                long result = logic.reverseDirection ? PointOffset.times(consumed, -1.0f) : consumed;
                return new PointOffset(result);
            }
            case 7: {
                ((Number) obj).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) this.owner;
                // The incoming frame time is ignored; the delta is read and cleared before the
                // callback runs, so deltas added during the callback wait for the next call and
                // none is delivered twice.
                float delta = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0f;
                ((Function1) this.argument).invoke(delta);
                return unit;
            }
            case 8:
                return disposableEffect((EffectScope) obj);
            case 9:
                layoutChildren((PlacementScope) obj);
                return unit;
            case 10: {
                // Builds one (item index, constraints) pair per span on the line: indices run on
                // from firstIndex, and each span's offset is the sum of the spans before it.
                // Example: firstIndex 6 with spans 2 and 1 gives (6, childConstraints(0, 2)) and
                // (7, childConstraints(2, 1)).
                int lineIndex = ((LineIndex) obj).value;
                LineSpans lineSpans = ((LineSpanProvider) this.owner).getLineSpans(lineIndex);
                List spans = lineSpans.spans;
                ArrayList list = new ArrayList<>(spans.size());
                ConstraintsProvider provider = (ConstraintsProvider) this.argument;
                int size = spans.size();
                int itemIndex = lineSpans.firstIndex;
                int offset = 0;
                for (int index = 0; index < size; index++) {
                    // The span count is taken from the low 32 bits of the packed value.
                    int span = (int) ((SpanSize) spans.get(index)).packedValue;
                    Integer key = itemIndex;
                    long constraints = provider.childConstraints(offset, span);
                    ItemConstraints itemConstraints = new ItemConstraints(constraints);
                    list.add(new ValuePair(key, itemConstraints));
                    itemIndex++;
                    offset += span;
                }
                return list;
            }
            case 11:
                return disposableEffect((EffectScope) obj);
            case 12:
                return disposableEffect((EffectScope) obj);
            case 13: {
                TextValue value = (TextValue) obj;
                Mapper.checkNotNullParameter(value, "it");
                // The callback runs only when the new value differs from the captured one, so
                // reporting the current value again does nothing.
                if (!Mapper.areEqual((TextValue) this.owner, value)) {
                    ((Function1) this.argument).invoke(value);
                }
                return unit;
            }
            case 14: {
                AnnotatedText text = (AnnotatedText) obj;
                Mapper.checkNotNullParameter(text, "text");
                TextFieldState state = (TextFieldState) this.owner;
                InputSession session = state.inputSession;
                ValueCallback onValueChange = state.onValueChange;
                // With a session, the text replaces the whole content through the edit pipeline: a
                // delete-all command, then a commit of the text with 1 as its second argument.
                if (session != null) {
                    EditCommands.apply(
                        Mapper.listOfAll(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)}),
                        state.processor,
                        onValueChange,
                        session
                    );
                } else {
                    // unit doubles as a flag here: null marks that no session took the edit.
                    unit = null;
                }
                // without an input session the text replaces the value directly
                if (unit == null) {
                    String value = text.text;
                    int length = value.length();
                    // Example: text "abc" gives a value whose range is textRange(3, 3), collapsed
                    // after the last character. Kind 14 returns true on both paths.
                    onValueChange.invoke(new TextValue(value, TextRangeUtils.textRange(length, length), 4));
                }
                return Boolean.TRUE;
            }
            case 15:
                return handleKeyEvent(((KeyEventWrapper) obj).nativeEvent);
            case 16:
                applySemantics((SemanticsReceiver) obj);
                return unit;
            case 17:
                return handleKeyEvent(((KeyEventWrapper) obj).nativeEvent);
            case 18: {
                PointerChange change = (PointerChange) obj;
                Mapper.checkNotNullParameter(change, "it");
                DragObserver dragObserver = (DragObserver) this.owner;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.argument;
                SelectionObserver observer = (SelectionObserver) dragObserver;
                observer.getClass();
                Mapper.checkNotNullParameter(adjustment, "adjustment");
                SelectionManager manager = observer.manager;
                TextFieldState state;
                TextLayout layout;
                boolean consumed = true;
                // The selection changes only when there is text, a field state and a layout
                // result; otherwise the pointer change is left unconsumed.
                if (manager.getValue().annotatedText.text.length() != 0
                        && (state = manager.state) != null
                        && (layout = state.layoutResult()) != null) {
                    // The pointer position becomes a character offset, and the selection is
                    // updated from the stored drag start to that offset using the captured
                    // adjustment.
                    int offset = layout.getOffsetForPosition(change.position, false);
                    TextValue value = manager.getValue();
                    Integer dragStart = manager.dragStartOffset;
                    // A drag start must be recorded before move events arrive; a null
                    // dragStartOffset fails this check.
                    Mapper.checkNotNull(dragStart);
                    SelectionManager.updateSelection(manager, value, dragStart, offset, false, adjustment);
                } else {
                    consumed = false;
                }
                if (consumed) {
                    change.consume();
                }
                return unit;
            }
            case 19:
                invoke((Throwable) obj);
                return unit;
            case 20:
                invoke((Throwable) obj);
                return unit;
            case 21:
                invoke((Throwable) obj);
                return unit;
            case 22: {
                // Kind 22 records the read on the composition state, and also in the captured read
                // set when one was given.
                Mapper.checkNotNullParameter(obj, "value");
                ((CompositionState) this.owner).recordReadOf(obj);
                ReadSet readSet = (ReadSet) this.argument;
                if (readSet != null) {
                    readSet.add(obj);
                }
                return unit;
            }
            case 23:
                layoutChildren((PlacementScope) obj);
                return unit;
            case 24:
                layoutChildren((PlacementScope) obj);
                return unit;
            case 25:
                layoutChildren((PlacementScope) obj);
                return unit;
            default: {
                MotionEvent event = (MotionEvent) obj;
                Mapper.checkNotNullParameter(event, "motionEvent");
                // Action 0 is MotionEvent.ACTION_DOWN: only the down event's result sets the
                // dispatch mode, 2 when the callback returned true and 3 otherwise; later events
                // are forwarded and their result ignored.
                if (event.getActionMasked() == 0) {
                    TouchState touchState = (TouchState) this.owner;
                    Function1 onTouchEvent = ((TouchInterop) this.argument).onTouchEvent;
                    // An unset onTouchEvent ends the call with an exception in both branches.
                    if (onTouchEvent == null) {
                        Mapper.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    touchState.dispatchMode = !((Boolean) onTouchEvent.invoke(event)).booleanValue() ? 3 : 2;
                } else {
                    Function1 onTouchEvent = ((TouchInterop) this.argument).onTouchEvent;
                    if (onTouchEvent == null) {
                        Mapper.throwUninitializedProperty("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent.invoke(event);
                }
                return unit;
            }
        }
    }

    /**
     * kind must match the owner and argument types its branch casts to; this constructor only
     * stores the three values.
     */
    public ActionLambda(int kind, Object owner, Object argument) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
