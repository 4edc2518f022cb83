/*
 * Bundles many small callbacks into one class. The tag fixed at construction picks the branch, and
 * the untyped fields called and invoker carry that branch's two operands, cast to whatever types
 * the branch needs. invoke() is the single entry point. Some tags compute and return a value
 * there: a scroll offset, bounds, a magnifier position, new state objects or a decoded drawable.
 * Tags 0 and 5 go through checkCondition(), and the remaining tags run side effects in runEffect()
 * and return the shared unit value. Any Throwable raised in invoke() is rethrown unchanged through
 * sneakyThrow. Passing operands whose types do not match the tag fails with a ClassCastException
 * at the branch's cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;

// Zero-argument callbacks shared by several call sites; $tag selects the behaviour.
public final class ActionInvoker2 extends LambdaBase implements ValueProvider {
    /**
     * Chooses the case in invoke(), checkCondition() and runEffect(); a value without its own case
     * falls to that switch's default branch.
     */
    public final int $tag;
    /**
     * First operand; its runtime type depends on $tag, for example the items array for tag 15.
     */
    public final Object called;
    /**
     * Second operand; for tag 15 it is the index holder that gets advanced.
     */
    public final Object invoker;

    /**
     * Nothing here checks that called and invoker fit the casts used by the branch for tag; a
     * mismatch only shows up when invoke() runs.
     */
    public ActionInvoker2(int tag, Object called, Object invoker) {
        super(0);
        this.$tag = tag;
        this.called = called;
        this.invoker = invoker;
    }

    /**
     * Reached from invoke() for tags 0 and 5. Tag 0 resets called and then returns the flag read
     * from invoker. Any other tag treats called as a panel state and invoker as a job scope.
     */
    public final Boolean checkCondition() {
        int tag = this.$tag;
        Object invoker = this.invoker;
        Object called = this.called;
        switch (tag) {
            case 0:
                ((ResettableState) called).reset();
                return StateChecks.readFlag((MutableValue) invoker);
            default: {
                PanelState state = (PanelState) called;
                // confirmChange works as a veto: when it answers false the panel is left as it is,
                // but the method still returns true.
                if ((Boolean) state.swipeState.confirmChange.invoke(PanelValue.Closed)) {
                    // The close runs as a launched job in the invoker scope; this method returns
                    // without waiting for it.
                    Coroutines.launchJob((JobScope) invoker, null, 0, new ClosePanelTask(state, null), 3);
                }
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Side-effect branches for the tags whose invoke() case returns unit. Each case casts called
     * and invoker to the types it expects and returns nothing.
     */
    public final void runEffect() {
        int i = 0;
        int tag = this.$tag;
        Object called = this.called;
        Object invoker = this.invoker;
        switch (tag) {
            case 3: {
                // Stores next only when it differs from the current value in selection range or in
                // composition. A value that differs only in other fields is not written, because
                // only those two are compared.
                TextInputValue next = (TextInputValue) called;
                long selection = next.selection;
                MutableValue state = (MutableValue) invoker;
                if (TextSpan.sameRange(selection, ((TextInputValue) state.getValue()).selection)) {
                    TextSpan composition = ((TextInputValue) state.getValue()).composition;
                    if (AccountScreens.areEqual(next.composition, composition)) {
                        return;
                    }
                }
                state.setValue(next);
                return;
            }
            case 7: {
                // Acts only when key is not the registry's current key. It then removes the
                // entries that match key and, if a pending handle exists and has an owner,
                // releases the handle through that owner. When key equals currentKey, nothing
                // changes.
                ItemKey key = (ItemKey) called;
                KeyedRegistry registry = (KeyedRegistry) invoker;
                if (!AccountScreens.areEqual(key, registry.currentKey)) {
                    CollectionOps.removeMatching(registry.entries, new KeyMatcher(key, 1));
                    PendingHandle handle = registry.pendingHandle;
                    if (handle != null) {
                        PendingHandleImpl impl = (PendingHandleImpl) handle;
                        ResumableTask owner = impl.owner;
                        if (owner != null) {
                            owner.release(impl, null);
                        }
                    }
                }
                return;
            }
            case 9:
                TypeChecks.verify(invoker);
                throw null;
            case 10: {
                IndexedBuffer buffer = (IndexedBuffer) called;
                ItemSink sink = (ItemSink) invoker;
                // size is read once before the loop, so the sink receives items 0 to size-1 in
                // index order, and items added during accept are not visited in this pass.
                int size = buffer.size;
                for (; i < size; i++) {
                    Object item = buffer.get(i);
                    ((ResumableTask) sink).accept(item);
                }
                return;
            }
            case 11: {
                SdkHelpers.attach(((ObserverScope) called).observers, (ValueProvider) invoker);
                return;
            }
            case 12:
                ((ValueRef) called).value = ((ValueSource) invoker).current();
                return;
            case 13: {
                DrawCacheNode node = (DrawCacheNode) (DrawNode) called;
                DrawParams params = (DrawParams) invoker;
                // drawResult is cleared before the builder runs, so a result left over from an
                // earlier build cannot pass the check below; the builder must set it again.
                DrawCacheScope scope = node.cacheScope;
                scope.params = params;
                scope.drawResult = null;
                node.onBuildDrawCache.invoke(scope);
                if (scope.drawResult == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?"
                            .toString());
                }
                return;
            }
            case 14: {
                PointerNode node = (PointerNode) called;
                DrawCanvas canvas = (DrawCanvas) invoker;
                PaintStyle style = PointerNode.sharedStyle;
                node.drawWith(canvas);
                return;
            }
            case 15: {
                MutableValue index = (MutableValue) invoker;
                // Advances the index cyclically through the items array; with 3 items it goes 0,
                // 1, 2, 0. An empty array makes the modulo throw ArithmeticException.
                index.setValue((((Number) index.getValue()).intValue() + 1) % ((Object[]) called).length);
                return;
            }
            case 16: {
                AppScope scope = AppScope.INSTANCE;
                TaskDispatcher dispatcher = DispatcherSet.defaultDispatcher;
                // Launches a LifecycleTask for the two operands on the app-wide scope, using the
                // immediate variant of the main dispatcher, and returns without waiting.
                Coroutines.launchJob(scope, ((MainDispatcher) MainDispatcherHolder.dispatcher).immediate, 0,
                        new LifecycleTask((androidx.lifecycle.c) called, (ObserverEntry) invoker, null), 2);
                return;
            }
            case 18: {
                ((ArgFunction) called).invoke((ActionEvent) invoker);
                return;
            }
            case 19: {
                ArgFunction callback = (ArgFunction) called;
                String s = (String) invoker;
                // The raw string is wrapped in a TextEvent before it reaches the callback.
                callback.invoke(new TextEvent(s));
                return;
            }
            case 20: {
                FieldState field;
                ((ArgFunction) called).invoke(new FieldChange(TextOps.trimmed((field = (FieldState) invoker).text),
                        RangeBound.boundOf(field)));
                return;
            }
            case 21: {
                ((FeedbackPerformer) called).perform(ClickFeedback.INSTANCE);
                ((ArgFunction) invoker).invoke(FieldEvent.RESET);
                return;
            }
            case 22: {
                ((ArgFunction) called).invoke((SelectionEvent) invoker);
                return;
            }
            case 23: {
                ((ArgFunction) called).invoke(((ListItem) invoker).toEvent());
                return;
            }
            case 24:
                ((FeedbackPerformer) called).perform(PressFeedback.INSTANCE);
                ((ToggleState) (StateHolder) invoker).toggle();
                return;
            case 26: {
                ((ArgFunction) called).invoke((NavEvent) invoker);
                return;
            }
            case 27: {
                // Ends the activity with a decline result. The message's user id and the Decline
                // action are put as extras on the activity's own intent, and that same intent is
                // passed to setResult with -1, which is Activity.RESULT_OK, before finish().
                Activity activity = (ShowPowerMessageActivity) called;
                activity.getIntent().putExtra("result_user_id", ((PowerMessage) invoker).userId);
                Intent resultIntent = activity.getIntent();
                IntentExtras.putEnum(resultIntent, "result_action", PowerMessageAction.Decline);
                activity.setResult(-1, activity.getIntent());
                activity.finish();
                return;
            }
            case 28: {
                Context context = (androidx.appcompat.app.a) called;
                // API 26 and later open this package's notification settings. Older versions open
                // the app details screen. The invoker callback runs after either one is started.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE",
                            context.getApplicationContext().getPackageName());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package: URI built from the application package name points the details
                    // screen at this app.
                    intent.setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
                    context.startActivity(intent);
                }
                ((ValueProvider) invoker).invoke();
                return;
            }
            // invoke() handles every tag from 0 to 28 with its own case, so this branch is reached
            // from there only for tags outside that range. It forwards the route event to the
            // router's sink.
            default:
                ((EventRouter) called).sink.dispatch((RouteEvent) invoker);
                return;
        }
    }

    /**
     * Value-producing tags return their result directly, and side-effect tags delegate to
     * runEffect() and return UnitValue.INSTANCE. The whole body sits in the try block, so any
     * Throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            int tag = this.$tag;
            BoundsRect bounds = null;
            int i = 1;
            Object invoker = this.invoker;
            Object called = this.called;
            switch (tag) {
                case 0:
                    return checkCondition();
                case 1: {
                    // While the position is active, the result is one past the metrics extent; an
                    // extent of 200 gives 201.0. Otherwise the position's own offset is returned.
                    ScrollPosition position = (ScrollPosition) called;
                    return position.isActive() ? ((ScrollMetrics) invoker).extent() + 1.0F : position.offset();
                }
                case 2: {
                    // Uses the given bounds when present. Otherwise it builds a rectangle from the
                    // size of the anchor's coordinates, and returns null when the anchor has none
                    // yet.
                    BoundsRect given = (BoundsRect) called;
                    if (given == null) {
                        LayoutPosition coordinates = ((LayoutAnchor) invoker).coordinates();
                        if (coordinates != null) {
                            bounds = Geometry.rectOf(CommonOps.toSize(coordinates.size()));
                        }
                    } else {
                        bounds = given;
                    }
                    return bounds;
                }
                case 3:
                    runEffect();
                    return unit;
                case 4: {
                    // Computes where a magnifier should sit while a selection handle is dragged,
                    // as a packed offset. It yields UNSPECIFIED when the text is empty, when no
                    // handle is dragged, when layout or coordinates are missing, when there is no
                    // drag position, or when the drag is too far from the line.
                    TextSelectionManager manager = (TextSelectionManager) called;
                    long magnifierSize = ((IntSizeValue) ((MutableValue) invoker).getValue()).packed;
                    long position;
                    if ((manager.currentValue().content.text.length() == 0 ? 1 : 0) != 0) {
                        position = PackedOffset.UNSPECIFIED;
                    } else {
                        HandleKind handle = (HandleKind) manager.draggingHandle.getValue();
                        int mapped;
                        if (handle == null) {
                            mapped = -1;
                        } else {
                            // The switch map turns the handle kind into 1, 2 or 3. Kinds 1 and 2
                            // take the high 32 bits of the packed selection, kind 3 takes
                            // TextSpan.endOf, and any other mapped value throws
                            // UnmatchedBranchException.
                            mapped = HandleKindMappings.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                        }
                        if (mapped != -1) {
                            int offset;
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw new UnmatchedBranchException((Object) null);
                                }
                                offset = TextSpan.endOf(manager.currentValue().selection);
                            } else {
                                long selection = manager.currentValue().selection;
                                int marker = TextSpan.marker;
                                offset = (int) (selection >> 32);
                            }
                            // The offset is mapped through manager.mapping first, and all layout
                            // lookups below use the mapped offset.
                            int transformed = manager.mapping.toTransformed(offset);
                            LayoutState state = manager.layoutState;
                            LayoutResultHolder result;
                            TextLayout layout;
                            if (state != null && (result = state.layoutResult()) != null && (layout = result.textLayout) != null) {
                                LayoutState state2 = manager.layoutState;
                                TextDelegate delegate;
                                StyledText text;
                                if (state2 != null && (delegate = state2.delegate) != null && (text = delegate.text) != null) {
                                    // Clamps the offset into 0 to length-1 so the cursor lookup
                                    // stays inside the text; for example, offset 10 in a
                                    // 7-character text becomes 6.
                                    int clamped = RangeOps.clamp(transformed, new IntSpan(0, text.length() - 1));
                                    long center = layout.cursorBounds(clamped).center();
                                    LayoutState state3 = manager.layoutState;
                                    LayoutPosition decoration;
                                    if (state3 != null && (decoration = state3.decorationCoordinates) != null) {
                                        LayoutResultHolder result2 = state3.layoutResult();
                                        LayoutPosition inner;
                                        if (result2 != null && (inner = result2.coordinates) != null) {
                                            PackedOffset drag = (PackedOffset) manager.dragPosition.getValue();
                                            if (drag != null) {
                                                float dragX = PackedOffset.xOf(inner.localPositionOf(decoration, drag.packed));
                                                int line = layout.lineOf(clamped);
                                                int lineStart = layout.lineStart(line);
                                                int lineEnd = layout.lineEnd(line, true);
                                                boolean reversed;
                                                // The selection counts as reversed when its
                                                // high-half offset lies past its end. This flag is
                                                // passed to both horizontal lookups for the line
                                                // edges.
                                                if ((int) (manager.currentValue().selection >> 32) > TextSpan.endOf(manager.currentValue().selection)) {
                                                    reversed = true;
                                                } else {
                                                    reversed = false;
                                                }
                                                float startX = Coroutines.horizontalPosition(layout, lineStart, true, reversed);
                                                float endX = Coroutines.horizontalPosition(layout, lineEnd, false, reversed);
                                                // Clamps the drag x into the span between the line's
                                                // start and end x, whichever of the two is smaller.
                                                float x = RangeOps.clampFloat(dragX, Math.min(startX, endX), Math.max(startX, endX));
                                                float distance = Math.abs(dragX - x);
                                                int zero = IntSizeValue.zero;
                                                // Hides the magnifier when the drag is more than
                                                // half its width away from the line, where the width
                                                // is the high 32 bits of magnifierSize. With width
                                                // 100, a drag 60 px past the line end gives 60 > 50
                                                // and UNSPECIFIED, while 40 px keeps it. Otherwise
                                                // the position is the clamped x with the cursor
                                                // center's y, converted from inner to decoration
                                                // coordinates.
                                                position = distance > (int) (magnifierSize >> 32) / 2 ? PackedOffset.UNSPECIFIED
                                                        : decoration.localPositionOf(inner, Coroutines.offsetOf(x, PackedOffset.yOf(center)));
                                            } else {
                                                position = PackedOffset.UNSPECIFIED;
                                            }
                                        } else {
                                            position = PackedOffset.UNSPECIFIED;
                                        }
                                    } else {
                                        position = PackedOffset.UNSPECIFIED;
                                    }
                                } else {
                                    position = PackedOffset.UNSPECIFIED;
                                }
                            } else {
                                position = PackedOffset.UNSPECIFIED;
                            }
                        } else {
                            position = PackedOffset.UNSPECIFIED;
                        }
                    }
                    return new PackedOffset(position);
                }
                case 5:
                    return checkCondition();
                case 6:
                    return new PanelState((PanelValue) called, (ArgFunction) invoker);
                case 7:
                    runEffect();
                    return unit;
                case 8:
                    return new ListenerEntry((ListenerKey) called, (ArgFunction) invoker);
                case 9:
                    runEffect();
                    return unit;
                case 10:
                    runEffect();
                    return unit;
                case 11:
                    runEffect();
                    return unit;
                case 12:
                    runEffect();
                    return unit;
                case 13:
                    runEffect();
                    return unit;
                case 14:
                    runEffect();
                    return unit;
                case 15:
                    runEffect();
                    return unit;
                case 16:
                    runEffect();
                    return unit;
                case 17:
                    return new ScopedValue((ScopeOwner) called, ((Geometry) invoker).resolve());
                case 18:
                    runEffect();
                    return unit;
                case 19:
                    runEffect();
                    return unit;
                case 20:
                    runEffect();
                    return unit;
                case 21:
                    runEffect();
                    return unit;
                case 22:
                    runEffect();
                    return unit;
                case 23:
                    runEffect();
                    return unit;
                case 24:
                    runEffect();
                    return unit;
                case 25: {
                    // decoderRef is handed to the DecodeListener. The finally block closes
                    // whatever decoder it holds, if any, and then always closes the input, whether
                    // decoding returned or threw.
                    ValueRef decoderRef = new ValueRef();
                    ImageDecodeJob job = (ImageDecodeJob) called;
                    ImageInput input = job.input;
                    // When rewriteSource is set and the R check at offset 0 passes for either
                    // FileSignatures variant, the input is replaced by a buffered input wrapping a
                    // RewritingSource over the original source. Otherwise the input is used as it
                    // is.
                    if (job.rewriteSource) {
                        BufferedSource source = input.source();
                        if ((!source.R(0L, FileSignatures.SECOND_VARIANT) && !source.R(0L, FileSignatures.FIRST_VARIANT) ? 0 : i) != 0) {
                            ByteSourceBuffer buffer = CommonOps.buffered(new RewritingSource(input.source()));
                            Context context = job.options.context;
                            input = new BufferedImageInput(buffer, new ContextFileProvider(context, 0), null);
                        }
                    }
                    Drawable drawable;
                    try {
                        ImageDecoder.Source source = ImageDecodeJob.toDecoderSource((ImageDecodeJob) called, input);
                        ImageDecodeJob decodeJob = (ImageDecodeJob) called;
                        FlagRef flag = (FlagRef) invoker;
                        drawable = ImageDecoder.decodeDrawable(source, new DecodeListener(decoderRef, decodeJob, flag));
                    } finally {
                        ImageDecoder decoder = (ImageDecoder) decoderRef.value;
                        if (decoder != null) {
                            decoder.close();
                        }
                        input.close();
                    }
                    return drawable;
                }
                case 26:
                    runEffect();
                    return unit;
                case 27:
                    runEffect();
                    return unit;
                case 28:
                    runEffect();
                    return unit;
                default:
                    runEffect();
                    return unit;
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown itself, not wrapped, so callers receive checked
            // exceptions such as the IOException that ImageDecoder.decodeDrawable can throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for tag 15. Note the order: index is stored in invoker and items in called, the
     * reverse of the argument order.
     */
    public ActionInvoker2(MutableValue index, Object[] items) {
        super(0);
        this.$tag = 15;
        this.invoker = index;
        this.called = items;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler demands no throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
