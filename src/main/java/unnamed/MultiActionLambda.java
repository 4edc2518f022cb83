/*
 * Packs many unrelated one-argument callbacks into one immutable class: the constructor stores a
 * numeric `kind` and up to three captured values, and `invoke(Object)` switches on `kind` to run
 * the matching body. The bodies cover Compose effects, graphics-layer and canvas drawing,
 * text-field editing commands, activity results, image-load state handling, chat message sending,
 * snackbar setup and input validation. Larger bodies sit in helper methods (`createEffect`,
 * `applyGraphicsLayer`, `drawScene`, `onActivityResult`, `invoke(Throwable)`), and each helper
 * switches on the same `kind`. So a helper's `default` branch is the body for whichever routed
 * kind it does not name. The captured values have no fixed types; each branch casts them, so a
 * caller must pair every `kind` with values of the types that branch expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.ChatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class MultiActionLambda extends LambdaBase implements Mapper {
    /**
     * Chooses the body that `invoke(Object)` runs. Each value routed from `invoke` must also match
     * a case, or land in the `default`, of the helper it is sent to. Kind 12 has no case in
     * `invoke`, so it falls to the `Throwable` default.
     */
    public final int kind;
    /**
     * First captured value. Its type changes with `kind`: for example a list of gradient colours
     * for the text-drawing kind, or a `SwipeStateHolder` for the profile-result kind. It may be
     * null only where the branch checks for null.
     */
    public final Object first;
    /**
     * Second captured value. The same slot holds different roles per kind, such as the shared
     * `Paint` when drawing text and the `EditCallback` for editor commands.
     */
    public final Object second;
    /**
     * Third captured value. It is often the target that receives a result, such as the
     * `ItemTarget` a pinned holder is written to, or the `BooleanHolder` cleared when a
     * single-line field refuses a newline.
     */
    public final Object third;

    /**
     * Builds the disposable-effect result for kinds 0, 2 and 3. `invoke` sends all three here, and
     * kind 3 is served by the `default` branch. Each branch checks the scope for null before using
     * any captured value.
     */
    public final EffectHandle createEffect(EffectScope effectScope) {
        switch (this.kind) {
            case 0:
                AccountScreens.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Hands the lifecycle source and callback to the dispatcher. The returned
                // `ReleaseTask` wraps the same callback object, so disposing the effect acts on
                // exactly what was registered here.
                androidx.activity.c dispatcher = (androidx.activity.c) this.first;
                LifecycleSource lifecycleSource = (LifecycleSource) this.second;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.third;
                dispatcher.a(lifecycleSource, lifecycleCallback);
                return new ReleaseTask(lifecycleCallback, 1);
            case 2:
                AccountScreens.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Kind 2 does no work now. It only builds a `MapUpdateEffect` from the target, the
                // map and the compose block, so any work happens inside that object.
                return new MapUpdateEffect(0, (ItemTarget) this.first, (Map) this.second, (ComposeBlock) this.third);
            default:
                AccountScreens.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // Kind 3 pins only when the item in `second` is focused. If it is not focused, the
                // target in `third` is left as it was, but a release task is still returned below.
                if (ComposedFocusModifier.isFocused((ItemTarget) this.second)) {
                    ItemTarget itemTarget = (ItemTarget) this.third;
                    PinnedItemHolder pinnedItemHolder = (PinnedItemHolder) this.first;
                    // A null holder is still written to the target, which clears it. Only the
                    // `acquire` call is skipped, so no pin is taken on a missing holder.
                    if (pinnedItemHolder != null) {
                        pinnedItemHolder.acquire();
                    }
                    itemTarget.setValue(pinnedItemHolder);
                }
                // The returned task is built for every focus state, so disposal always runs
                // against the target in `third`, even when nothing was pinned.
                return new ReleaseTask((ItemTarget) this.third, 2);
        }
    }

    /**
     * Handles an activity result for kinds 15 and 16. Kind 16 is served by the `default` branch.
     * `result` must be non-null, while its `data` intent may be null and is checked before any
     * extra is read.
     */
    public final void onActivityResult(ResultHolder resultHolder) {
        switch (this.kind) {
            case 15:
                AccountScreens.checkNotNullParameter(resultHolder, "result");
                // The configured mode decides which extra is read. A code offer reads
                // `extra_code`, a `StringValue` mode reads `extra_birthday`, and any other mode
                // ignores the result.
                final OfferTagHolder mode = ((BaseConfig) this.first).mode;
                Intent intent = resultHolder.data;
                int resultCode = resultHolder.resultCode;
                if (mode instanceof CodeOffer) {
                    ((Analytics) this.second).track(AnalyticsEvent.CODE_VERIFIED);
                    // -1 is `Activity.RESULT_OK`. The analytics event above is sent before this
                    // check, so it is tracked even for a cancelled result or one without data.
                    if (resultCode == -1 && intent != null) {
                        String code = intent.getStringExtra("extra_code");
                        if (code != null) {
                            VerificationViewModel viewModel = (VerificationViewModel) this.third;
                            CoroutineScope2 coroutineScope = ScopeExtensions.getCoroutineScope(viewModel);
                            SubmitCodeTask submitCodeTask = new SubmitCodeTask(viewModel, code, null);
                            // Submission runs in a coroutine on the view model's scope, so this
                            // method returns before the code is checked. A missing `extra_code`
                            // ends the method without submitting.
                            Coroutines.launch(coroutineScope, null, 0, submitCodeTask, 3);
                            return;
                        }
                        return;
                    }
                } else if ((mode instanceof StringValue) && resultCode == -1 && intent != null) {
                    // The birthday branch is reached only on `RESULT_OK` with data. Unlike the
                    // code branch, it sends no analytics event.
                    String birthday = intent.getStringExtra("extra_birthday");
                    if (birthday != null) {
                        VerificationViewModel viewModel2 = (VerificationViewModel) this.third;
                        CoroutineScope2 coroutineScope2 = ScopeExtensions.getCoroutineScope(viewModel2);
                        SubmitBirthdayTask submitBirthdayTask = new SubmitBirthdayTask(viewModel2, birthday, null);
                        Coroutines.launch(coroutineScope2, null, 0, submitBirthdayTask, 3);
                        return;
                    }
                    return;
                }
                return;
            // Kind 16 turns a profile screen's result into a swipe action. Only `RESULT_OK` is
            // acted on, and just one action runs even when several flags are set.
            default:
                AccountScreens.checkNotNullParameter(resultHolder, "result");
                if (resultHolder.resultCode == -1) {
                    Intent data = resultHolder.data;
                    // When `data` is null, every flag is false and no branch below fires.
                    boolean liked = data != null ? data.getBooleanExtra("extra_profile_like", false) : false;
                    boolean disliked = data != null ? data.getBooleanExtra("extra_profile_dislike", false) : false;
                    boolean messageSent = data != null ? data.getBooleanExtra("extra_profile_pm_send", false) : false;
                    boolean messageAccepted = data != null ? data.getBooleanExtra("extra_profile_pm_show_accept", false) : false;
                    boolean messageDeclined = data != null ? data.getBooleanExtra("extra_profile_pm_show_decline", false) : false;
                    // Flags are checked in a fixed priority: accept, decline, message sent, like,
                    // dislike. For example, a result with both `extra_profile_like` and
                    // `extra_profile_pm_show_accept` true only runs the accept animation.
                    if (messageAccepted) {
                        SwipeStateHolder holder = (SwipeStateHolder) this.first;
                        // The holder keeps two animations, and `useSecondary` picks which card is
                        // active. A null animation skips the motion but still resets the flag
                        // below.
                        SwipeAnimation swipeAnimation = holder.useSecondary ? holder.secondaryAnimation : holder.primaryAnimation;
                        if (swipeAnimation != null) {
                            // The target state is set before the animator coroutine starts, so the
                            // animator sees the match outcome as soon as it runs.
                            swipeAnimation.targetState = new MatchState(false, true, true);
                            AcceptAnimator acceptAnimator = new AcceptAnimator(swipeAnimation, null);
                            Coroutines.launch(swipeAnimation.scope, null, 0, acceptAnimator, 3);
                        }
                        // Clearing `useSecondary` makes the next result act on the primary
                        // animation, whether or not an animation ran.
                        holder.useSecondary = false;
                        return;
                    }
                    if (messageDeclined) {
                        SwipeStateHolder holder2 = (SwipeStateHolder) this.first;
                        SwipeAnimation swipeAnimation2 = holder2.useSecondary ? holder2.secondaryAnimation : holder2.primaryAnimation;
                        if (swipeAnimation2 != null) {
                            swipeAnimation2.targetState = new PassState(false, true, true);
                            OffsetAnimator offsetAnimator = new OffsetAnimator(swipeAnimation2, null);
                            Coroutines.launch(swipeAnimation2.scope, null, 0, offsetAnimator, 3);
                        }
                        holder2.useSecondary = false;
                        return;
                    }
                    // A sent message does not animate the card. Instead it opens the location
                    // dialog for the profile in `third`, passing `true`.
                    if (messageSent) {
                        ((LocationPermissionFragment) this.second).showLocationDialog((SwipingProfile) this.third, true);
                        return;
                    } else {
                        if (liked) {
                            // A plain like goes through the shared `applySwipe` helper rather than
                            // setting a target state directly as the other branches do.
                            AppUtilsKt.applySwipe$default((SwipeStateHolder) this.first, true, false, 2);
                            return;
                        }
                        if (disliked) {
                            SwipeStateHolder holder3 = (SwipeStateHolder) this.first;
                            SwipeAnimation swipeAnimation3 = holder3.useSecondary ? holder3.secondaryAnimation : holder3.primaryAnimation;
                            if (swipeAnimation3 != null) {
                                // A plain dislike uses the same pass animation as a declined
                                // message, but with its third flag false instead of true.
                                swipeAnimation3.targetState = new PassState(false, true, false);
                                OffsetAnimator offsetAnimator2 = new OffsetAnimator(swipeAnimation3, null);
                                Coroutines.launch(swipeAnimation3.scope, null, 0, offsetAnimator2, 3);
                            }
                            holder3.useSecondary = false;
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Draws on a Compose canvas for kind 6 (text field with selection) and kind 21, which is
     * served by the `default` branch (text filled with a gradient).
     */
    public final void drawScene(DrawingScope drawingScope) {
        switch (this.kind) {
            case 6: {
                AccountScreens.checkNotNullParameter(drawingScope, "$this$drawBehind");
                SelectionDrawState selectionDrawState = (SelectionDrawState) this.first;
                // Without a computed layout, nothing is drawn at all, neither the highlight nor
                // the text.
                LayoutHolder layout = selectionDrawState.getLayout();
                if (layout != null) {
                    FieldValue fieldValue = (FieldValue) this.second;
                    IndexMapper indexMapper = (IndexMapper) this.third;
                    DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                    AccountScreens.checkNotNullParameter(canvas, "canvas");
                    AccountScreens.checkNotNullParameter(fieldValue, "value");
                    AccountScreens.checkNotNullParameter(indexMapper, "offsetMapping");
                    WordBoundaries wordBoundaries = layout.textLayoutResult;
                    AccountScreens.checkNotNullParameter(wordBoundaries, "textLayoutResult");
                    SelectionPaint selectionPaint = selectionDrawState.selectionPaint;
                    AccountScreens.checkNotNullParameter(selectionPaint, "selectionPaint");
                    long selection = fieldValue.selection;
                    // A collapsed selection (min equals max, a bare caret) draws no highlight, but
                    // the text is still drawn at the end.
                    if (!RangeUtils.isCollapsed(selection)) {
                        // The selection is mapped back through the offset mapping before it is
                        // used against the layout. After mapping, two distinct offsets can
                        // coincide, and the check below then skips the highlight.
                        int start = indexMapper.mapBackward(RangeUtils.getMin(selection));
                        int end = indexMapper.mapBackward(RangeUtils.getMax(selection));
                        if (start != end) {
                            ParagraphSet paragraphs = wordBoundaries.paragraphs;
                            boolean startInRange = start >= 0 && start <= end;
                            ParagraphMetrics metrics = paragraphs.metrics;
                            // Rejects offsets outside the laid-out text. For example, with text of
                            // length 10, start 3 and end 12 throws `IllegalArgumentException`,
                            // while start 3 and end 10 passes.
                            if (!(startInRange && end <= metrics.annotatedText.text.length())) {
                                String message = StringBuilders.startWith("Start(", start, ") or End(", end, ") is out of range [0..")
                                        .append(metrics.annotatedText.text.length()).append("), or start > end!").toString();
                                throw new IllegalArgumentException(message);
                            }
                            AndroidPath selectionPath;
                            if (start != end) {
                                ArrayList paragraphInfos = paragraphs.paragraphInfos;
                                // Starts at the paragraph that holds `start`, so paragraphs that
                                // lie wholly before the selection are never visited.
                                int index = ParagraphSearch.findParagraphByIndex(start, paragraphInfos);
                                selectionPath = androidx.compose.ui.graphics.a.h();
                                int size = paragraphInfos.size();
                                for (; index < size; index++) {
                                    ParagraphSpan span = (ParagraphSpan) paragraphInfos.get(index);
                                    int spanStart = span.startIndex;
                                    // Paragraphs are in text order, so the first one that begins
                                    // at or after `end` ends the loop. No later paragraph can
                                    // overlap the selection.
                                    if (spanStart >= end) {
                                        break;
                                    }
                                    // A paragraph whose start and end indexes are equal is empty
                                    // and adds no path.
                                    if (spanStart != span.endIndex) {
                                        // Converts document offsets to offsets within this
                                        // paragraph. The range check below turns an out-of-range
                                        // result into an `AssertionError` rather than an argument
                                        // error.
                                        int localStart = span.toLocalIndex(start);
                                        int localEnd = span.toLocalIndex(end);
                                        TextParagraph paragraph = span.paragraph;
                                        boolean localInRange = localStart >= 0 && localStart <= localEnd;
                                        CharSequence charSequence = paragraph.charSequence;
                                        if (!localInRange || localEnd > charSequence.length()) {
                                            throw new AssertionError(StringBuilders.startWith("Start(", localStart, ") or End(", localEnd,
                                                    ") is out of Range(0..").append(charSequence.length())
                                                    .append("), or start > end!").toString());
                                        }
                                        Path path = new Path();
                                        TextLayoutWrapper layoutWrapper = paragraph.layout;
                                        // Fills `path` with the outline of the selected range in
                                        // this paragraph's own coordinates, before the top padding
                                        // and the paragraph's vertical position are added.
                                        layoutWrapper.layout.getSelectionPath(localStart, localEnd, path);
                                        int topPadding = layoutWrapper.topPadding;
                                        // Shifts the path down by the layout's top padding. An
                                        // empty path is left alone, since it has nothing to move.
                                        if (topPadding != 0 && !path.isEmpty()) {
                                            path.offset(0.0F, topPadding);
                                        }
                                        AndroidPath paragraphPath = new AndroidPath(path);
                                        // Moves the paragraph's path down by `span.top` through a
                                        // reset matrix. This places each paragraph at its vertical
                                        // position before it is merged into the shared selection
                                        // path.
                                        long offset = Coroutines.packOffset(0.0F, span.top);
                                        Matrix matrix = paragraphPath.matrix;
                                        matrix.reset();
                                        matrix.setTranslate(OffsetValue.getX(offset), OffsetValue.getY(offset));
                                        paragraphPath.path.transform(matrix);
                                        PathUtils.addPath(selectionPath, paragraphPath);
                                    }
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.a.h();
                            }
                            // The highlight is drawn before the text, so the glyphs from
                            // `drawTextLayout` sit on top of it.
                            canvas.drawPath(selectionPath, selectionPaint);
                        }
                    }
                    // Text is drawn whenever a layout exists, whether or not a highlight was
                    // drawn.
                    TextPainter.drawTextLayout(canvas, wordBoundaries);
                    return;
                }
                return;
            }
            // The gradient-text body. `first` is the colour list, `second` a `Paint` that is
            // reused and reset at the end, and `third` the string to draw.
            default: {
                AccountScreens.checkNotNullParameter(drawingScope, "$this$Canvas");
                float width = RangeValue.getWidth(drawingScope.getSize());
                float height = RangeValue.getHeight(drawingScope.getSize());
                // The gradient runs between the offsets (width, 0) and (0, height) of the draw
                // area, using the colours in `first`.
                LinearGradient gradient = androidx.compose.ui.graphics.a.f(0, Coroutines.packOffset(width, 0.0f), Coroutines.packOffset(0.0f, height), (List) this.first, null);
                Paint paint = (Paint) this.second;
                paint.setAntiAlias(true);
                // Text size equals the canvas height, and each draw below puts the baseline at y =
                // height, centred at width / 2. For example, a 200 × 40 area draws 40-pixel text
                // centred at x = 100 on the line y = 40.
                paint.setTextSize(height);
                // Style 1 is `Typeface.BOLD`.
                paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#cdcdcd"));
                // `DST_OVER` paints only under what is already on the canvas, so this grey pass
                // fills only uncovered pixels and leaves existing content in front.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                paint.setMaskFilter(null);
                paint.setTextAlign(Paint.Align.CENTER);
                String text = (String) this.third;
                DrawCanvas canvas = drawingScope.getDrawContext().getCanvas();
                // Only this first grey draw is wrapped in save and restore. The two gradient draws
                // below go to the same native canvas outside that pair.
                canvas.save();
                NativeCanvasHolder nativeCanvasHolder = (NativeCanvasHolder) canvas;
                float centerX = width / 2;
                nativeCanvasHolder.nativeCanvas.drawText(text, centerX, height, paint);
                canvas.restore();
                paint.setShader(gradient);
                // `CLEAR` erases the pixels the glyphs cover, giving a transparent hole in the
                // shape of the text. The shader does not matter in this mode.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setMaskFilter(null);
                nativeCanvasHolder.nativeCanvas.drawText(text, centerX, height, paint);
                // Drawing again with `DST_OVER` and the gradient shader fills the cleared glyph
                // area with the gradient, beneath whatever still sits on top.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                paint.setMaskFilter(null);
                nativeCanvasHolder.nativeCanvas.drawText(text, centerX, height, paint);
                // The `Paint` comes from a captured field and is changed on every call, so it is
                // reset to defaults after use and each draw starts from a known state.
                paint.reset();
                return;
            }
        }
    }

    /**
     * Sets alpha, scale and transform origin on a graphics layer from snapshot state. Kinds 1 and
     * 10 read the same three properties from different slots, and kind 10 is the `default` branch.
     */
    public final void applyGraphicsLayer(LayerScope layerScope) {
        switch (this.kind) {
            case 1:
                AccountScreens.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Kind 1 reads alpha from `first`, a single scale from `second` used for both
                // axes, and the origin from `third`.
                layerScope.alpha = ((Number) ((SnapshotState) this.first).getValue()).floatValue();
                SnapshotState scaleState = (SnapshotState) this.second;
                layerScope.scaleX = ((Number) scaleState.getValue()).floatValue();
                layerScope.scaleY = ((Number) scaleState.getValue()).floatValue();
                layerScope.transformOrigin = ((TransformOriginValue) ((SnapshotState) this.third).getValue()).packedValue;
                return;
            default:
                AccountScreens.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Kind 10 reads the origin from `first` (an `ItemTarget`), scale from `second` and
                // alpha from `third`. The slots are in a different order from kind 1.
                ItemTarget itemTarget = (ItemTarget) this.first;
                SnapshotState scaleState2 = (SnapshotState) this.second;
                layerScope.scaleX = ((Number) scaleState2.getValue()).floatValue();
                layerScope.scaleY = ((Number) scaleState2.getValue()).floatValue();
                layerScope.alpha = ((Number) ((SnapshotState) this.third).getValue()).floatValue();
                layerScope.transformOrigin = ((TransformOriginValue) itemTarget.getValue()).packedValue;
                return;
        }
    }

    /**
     * Single entry point. It casts `obj` to what the chosen kind expects and returns
     * `UnitResult.INSTANCE` unless the body produces a value, such as an effect handle, a
     * `Boolean`, a view or an image state.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        // One flag shared by several cases. Each sets it only on its own condition (non-empty
        // text, or an open drawer in kind 9), and since only one case runs per call, it starts
        // false for each.
        boolean hasText = false;
        switch (this.kind) {
            case 0:
                return createEffect((EffectScope) obj);
            case 1:
                applyGraphicsLayer((LayerScope) obj);
                return unit;
            case 2:
                return createEffect((EffectScope) obj);
            case 3:
                return createEffect((EffectScope) obj);
            case 4: {
                // Kind 4 feeds one animation step's scroll delta to the consumer, flipped by
                // direction. The consumed amount is multiplied by the sign again, so it is
                // compared in the caller's direction.
                float delta = ((Number) obj).floatValue();
                float sign = ((ScrollDirection) this.first).forward ? 1.0f : -1.0f;
                float scaledDelta = sign * delta;
                float consumed = ((ScrollConsumer) this.second).consume(scaledDelta) * sign;
                // For example, with `forward` false and a delta of 10, the consumer is asked for
                // −10. If it returns −6, `consumed` is 6; since 6 < 10, the job in `third` is
                // cancelled, which stops an animation that has hit an edge.
                if (consumed < delta) {
                    ErrorPayload job = (ErrorPayload) this.third;
                    CancellationException exception = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // The cause is set explicitly to null so the exception carries no cause.
                    exception.initCause(null);
                    job.cancel(exception);
                }
                return unit;
            }
            case 5: {
                int index = ((Number) obj).intValue();
                // For example, with a count of 5, index 4 is accepted and index 5 or −1 throws
                // `IllegalArgumentException` naming the range [0, 5).
                boolean outOfBounds = index < 0 || index >= ((ItemSource) this.first).getCount();
                if (!outOfBounds) {
                    // Returns `TRUE` as soon as the scroll coroutine is launched, before the
                    // scroll has finished.
                    Coroutines.launch((CoroutineScope2) this.second, null, 0, new ScrollToIndexTask((ItemScroller) this.third, index, null), 3);
                    return Boolean.TRUE;
                }
                throw new IllegalArgumentException(("Can't scroll to index " + index + ", it is out of bounds [0, " + ((ItemSource) this.first).getCount() + ')').toString());
            }
            case 6:
                drawScene((DrawingScope) obj);
                return unit;
            case 7: {
                List list = (List) obj;
                AccountScreens.checkNotNullParameter(list, "it");
                // Kind 7 passes the edit list on with the buffer, the mapper and the session read
                // from the `ValueRef` at call time, so a session set after this object was built
                // is still used.
                ImageTransform.applyEdits(list, (EditBuffer) this.first, (Mapper) this.second, (EditSession) ((ValueRef) this.third).value);
                return unit;
            }
            case 8: {
                CommandContext commandContext = (CommandContext) obj;
                AccountScreens.checkNotNullParameter(commandContext, "$this$commandExecutionContext");
                // Kind 8 runs a text-editing command chosen by the enum ordinal in `first`.
                // `second` is the `EditCallback` used for clipboard, edits, undo and redo, and
                // ordinals with no case do nothing.
                switch (((EditCommand) this.first).ordinal()) {
                    case 0: {
                        PageConfig moveLeft = PageConfig.MOVE_LEFT;
                        EditorState editorState = commandContext.editorState;
                        // Clearing the cached x position makes the next vertical move measure from
                        // the new caret rather than from the column remembered by earlier up or
                        // down moves.
                        editorState.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // With a range selected, a left arrow collapses the range instead of
                            // moving. In a left-to-right layout, selection 2..7 becomes a caret at
                            // 2; in a right-to-left layout it becomes a caret at 7.
                            if (!RangeUtils.isCollapsed(commandContext.selection)) {
                                if (commandContext.isLtr()) {
                                    int min = RangeUtils.getMin(commandContext.selection);
                                    commandContext.setSelection(min, min);
                                    break;
                                } else {
                                    int max = RangeUtils.getMax(commandContext.selection);
                                    commandContext.setSelection(max, max);
                                    break;
                                }
                            } else {
                                // Only a bare caret moves by one step, through the shared command
                                // object. Empty text skips every branch.
                                moveLeft.invoke(commandContext);
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        PageConfig moveRight = PageConfig.MOVE_RIGHT;
                        EditorState editorState2 = commandContext.editorState;
                        editorState2.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // Mirror of the left-arrow rule: in a left-to-right layout, selection
                            // 2..7 collapses to 7; in a right-to-left layout it collapses to 2.
                            if (!RangeUtils.isCollapsed(commandContext.selection)) {
                                if (commandContext.isLtr()) {
                                    int max2 = RangeUtils.getMax(commandContext.selection);
                                    commandContext.setSelection(max2, max2);
                                    break;
                                } else {
                                    int min2 = RangeUtils.getMin(commandContext.selection);
                                    commandContext.setSelection(min2, min2);
                                    break;
                                }
                            } else {
                                moveRight.invoke(commandContext);
                                break;
                            }
                        }
                        break;
                    }
                    case 2:
                        commandContext.moveCursorRightByWord();
                        break;
                    case 3:
                        commandContext.moveCursorLeftByWord();
                        break;
                    case 4:
                        commandContext.moveCursorNextByParagraph();
                        break;
                    case 5:
                        commandContext.moveCursorPrevByParagraph();
                        break;
                    case 6:
                        commandContext.moveCursorToLineStart();
                        break;
                    case 7:
                        commandContext.moveCursorToLineEnd();
                        break;
                    case 8:
                        commandContext.moveCursorToLineLeftSide();
                        break;
                    case 9:
                        commandContext.moveCursorToLineRightSide();
                        break;
                    case 10: {
                        // Line moves need both non-empty text and a text layout result. Without a
                        // layout the command is silently ignored. −1 moves up a line and 1 moves
                        // down.
                        WordBoundaries layoutResult = commandContext.layoutResult;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutResult != null) {
                            int lineOffset = commandContext.jumpByLinesOffset(layoutResult, -1);
                            commandContext.setSelection(lineOffset, lineOffset);
                            break;
                        }
                        break;
                    }
                    case 11: {
                        WordBoundaries layoutResult2 = commandContext.layoutResult;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutResult2 != null) {
                            int lineOffset2 = commandContext.jumpByLinesOffset(layoutResult2, 1);
                            commandContext.setSelection(lineOffset2, lineOffset2);
                            break;
                        }
                        break;
                    }
                    case 12: {
                        LayoutHolder layoutHolder = commandContext.layout;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutHolder != null) {
                            // Page moves use the layout holder rather than the layout result, with
                            // −1 for one page up and 1 for one page down.
                            int pageOffset = commandContext.jumpByPagesOffset(layoutHolder, -1);
                            commandContext.setSelection(pageOffset, pageOffset);
                            break;
                        }
                        break;
                    }
                    case 13: {
                        LayoutHolder layoutHolder2 = commandContext.layout;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutHolder2 != null) {
                            int pageOffset2 = commandContext.jumpByPagesOffset(layoutHolder2, 1);
                            commandContext.setSelection(pageOffset2, pageOffset2);
                            break;
                        }
                        break;
                    }
                    case 14: {
                        EditorState editorState3 = commandContext.editorState;
                        editorState3.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // Jumps the caret to offset 0. Like the arrow cases, it first clears
                            // the cached x position.
                            commandContext.setSelection(0, 0);
                            break;
                        }
                        break;
                    }
                    case 15:
                        commandContext.moveCursorToEnd();
                        break;
                    // Cases 16 to 18 go straight to the selection manager for copy, paste and cut,
                    // with no text-empty check here.
                    case 16:
                        ((EditCallback) this.second).selectionManager.copy(false);
                        break;
                    case 17:
                        ((EditCallback) this.second).selectionManager.paste();
                        break;
                    case 18:
                        ((EditCallback) this.second).selectionManager.cut();
                        break;
                    case 19: {
                        // Deletes the selection if there is one, or otherwise the given unit. A
                        // null result means nothing to delete, and no edit is applied.
                        List list2 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_PREV_CHAR);
                        if (list2 != null) {
                            ((EditCallback) this.second).apply(list2);
                            break;
                        }
                        break;
                    }
                    case 20: {
                        List list3 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_NEXT_CHAR);
                        if (list3 != null) {
                            ((EditCallback) this.second).apply(list3);
                            break;
                        }
                        break;
                    }
                    case 21: {
                        List list4 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_PREV_WORD);
                        if (list4 != null) {
                            ((EditCallback) this.second).apply(list4);
                            break;
                        }
                        break;
                    }
                    case 22: {
                        List list5 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_NEXT_WORD);
                        if (list5 != null) {
                            ((EditCallback) this.second).apply(list5);
                            break;
                        }
                        break;
                    }
                    case 23: {
                        List list6 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_FROM_LINE_START);
                        if (list6 != null) {
                            ((EditCallback) this.second).apply(list6);
                            break;
                        }
                        break;
                    }
                    case 24: {
                        List list7 = commandContext.deleteIfSelectedOr(PageConfig.DELETE_TO_LINE_END);
                        if (list7 != null) {
                            ((EditCallback) this.second).apply(list7);
                            break;
                        }
                        break;
                    }
                    case 25: {
                        EditorState editorState4 = commandContext.editorState;
                        editorState4.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // Select-all spans 0 to the text length, for example 0..12 for a
                            // twelve-character text. Empty text leaves the selection unchanged.
                            commandContext.setSelection(0, commandContext.text.text.length());
                            break;
                        }
                        break;
                    }
                    case 26:
                        commandContext.moveCursorLeft();
                        // The shift variants move first, then call `selectMovement`, so the anchor
                        // stays put and the move extends the selection.
                        commandContext.selectMovement();
                        break;
                    case 27:
                        commandContext.moveCursorRight();
                        commandContext.selectMovement();
                        break;
                    case 28: {
                        WordBoundaries layoutResult3 = commandContext.layoutResult;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutResult3 != null) {
                            int lineOffset3 = commandContext.jumpByLinesOffset(layoutResult3, -1);
                            commandContext.setSelection(lineOffset3, lineOffset3);
                        }
                        // `selectMovement` runs even when the line jump was skipped for lack of
                        // text or layout.
                        commandContext.selectMovement();
                        break;
                    }
                    case 29: {
                        WordBoundaries layoutResult4 = commandContext.layoutResult;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutResult4 != null) {
                            int lineOffset4 = commandContext.jumpByLinesOffset(layoutResult4, 1);
                            commandContext.setSelection(lineOffset4, lineOffset4);
                        }
                        commandContext.selectMovement();
                        break;
                    }
                    case 30: {
                        LayoutHolder layoutHolder3 = commandContext.layout;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutHolder3 != null) {
                            int pageOffset3 = commandContext.jumpByPagesOffset(layoutHolder3, -1);
                            commandContext.setSelection(pageOffset3, pageOffset3);
                        }
                        commandContext.selectMovement();
                        break;
                    }
                    case 31: {
                        LayoutHolder layoutHolder4 = commandContext.layout;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText && layoutHolder4 != null) {
                            int pageOffset4 = commandContext.jumpByPagesOffset(layoutHolder4, 1);
                            commandContext.setSelection(pageOffset4, pageOffset4);
                        }
                        commandContext.selectMovement();
                        break;
                    }
                    case 32: {
                        EditorState editorState5 = commandContext.editorState;
                        editorState5.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // Extends the selection to the start of the text, then
                            // `selectMovement` runs whether or not the text was empty.
                            commandContext.setSelection(0, 0);
                        }
                        commandContext.selectMovement();
                        break;
                    }
                    case 33:
                        commandContext.moveCursorToEnd();
                        commandContext.selectMovement();
                        break;
                    case 34:
                        commandContext.moveCursorLeftByWord();
                        commandContext.selectMovement();
                        break;
                    case 35:
                        commandContext.moveCursorRightByWord();
                        commandContext.selectMovement();
                        break;
                    case 36:
                        commandContext.moveCursorNextByParagraph();
                        commandContext.selectMovement();
                        break;
                    case 37:
                        commandContext.moveCursorPrevByParagraph();
                        commandContext.selectMovement();
                        break;
                    case 38:
                        commandContext.moveCursorToLineStart();
                        commandContext.selectMovement();
                        break;
                    case 39:
                        commandContext.moveCursorToLineEnd();
                        commandContext.selectMovement();
                        break;
                    case 40:
                        commandContext.moveCursorToLineLeftSide();
                        commandContext.selectMovement();
                        break;
                    case 41:
                        commandContext.moveCursorToLineRightSide();
                        commandContext.selectMovement();
                        break;
                    case 42: {
                        EditorState editorState6 = commandContext.editorState;
                        editorState6.cachedX = null;
                        if (commandContext.text.text.length() > 0) {
                            hasText = true;
                        }
                        if (hasText) {
                            // This collapses to the selection end (the caret), which `getEnd`
                            // gives rather than `getMax`, so for a backwards selection this is the
                            // smaller offset.
                            int start = RangeUtils.getEnd(commandContext.selection);
                            commandContext.setSelection(start, start);
                            break;
                        }
                        break;
                    }
                    case 43: {
                        EditCallback editCallback = (EditCallback) this.second;
                        // A single-line field takes no newline or tab. It clears the
                        // `BooleanHolder` in `third` instead of editing.
                        if (!editCallback.singleLine) {
                            // The line break goes through the same `apply` path as other edits, so
                            // it is handled like any other inserted text.
                            editCallback.apply(AccountScreens.singletonListOf(new LineBreakMarker("\n", 1)));
                            break;
                        } else {
                            ((BooleanHolder) this.third).value = false;
                            break;
                        }
                    }
                    case 44: {
                        EditCallback editCallback2 = (EditCallback) this.second;
                        if (!editCallback2.singleLine) {
                            editCallback2.apply(AccountScreens.singletonListOf(new LineBreakMarker("\t", 1)));
                            break;
                        } else {
                            ((BooleanHolder) this.third).value = false;
                            break;
                        }
                    }
                    // Undo. The current value is pushed onto the history first, so the step back
                    // restores the entry before it and the current text is kept for redo.
                    case 45: {
                        EditCallback editCallback3 = (EditCallback) this.second;
                        FieldValue restored = null;
                        BreadcrumbBuffer breadcrumbBuffer = editCallback3.undoManager;
                        if (breadcrumbBuffer != null) {
                            // The snapshot copies the current value with the context's present
                            // text and selection, so undo sees the latest edits.
                            breadcrumbBuffer.append(FieldValue.copy$default(commandContext.value, commandContext.text, commandContext.selection, 4));
                        }
                        BreadcrumbBuffer breadcrumbBuffer2 = editCallback3.undoManager;
                        if (breadcrumbBuffer2 != null) {
                            HistoryNode current = breadcrumbBuffer2.head;
                            if (current != null) {
                                HistoryNode previous = (HistoryNode) current.previous;
                                // With no earlier entry, nothing is popped and `onValueChange` is
                                // not called.
                                if (previous != null) {
                                    breadcrumbBuffer2.head = previous;
                                    // `length` tracks the total characters held in the undo
                                    // history. Moving back removes the current entry's text, so an
                                    // entry of 12 characters lowers it by 12.
                                    breadcrumbBuffer2.length -= ((FieldValue) current.entry).annotatedText.text.length();
                                    // The undone entry is pushed onto the redo chain in `tail`,
                                    // which is where redo takes it back from.
                                    breadcrumbBuffer2.tail = new HistoryNode(breadcrumbBuffer2.tail, (FieldValue) current.entry);
                                    restored = (FieldValue) previous.entry;
                                }
                            }
                            if (restored != null) {
                                editCallback3.onValueChange.invoke(restored);
                                break;
                            }
                        }
                        break;
                    }
                    case 46: {
                        EditCallback editCallback4 = (EditCallback) this.second;
                        FieldValue redone = null;
                        BreadcrumbBuffer breadcrumbBuffer3 = editCallback4.undoManager;
                        if (breadcrumbBuffer3 != null) {
                            // Redo pops the newest entry from `tail`, pushes it back onto the undo
                            // chain and adds its text length to `length`. An empty chain leaves
                            // the value unchanged.
                            HistoryNode redoNode = breadcrumbBuffer3.tail;
                            if (redoNode != null) {
                                breadcrumbBuffer3.tail = (HistoryNode) redoNode.previous;
                                breadcrumbBuffer3.head = new HistoryNode(breadcrumbBuffer3.head, (FieldValue) redoNode.entry);
                                breadcrumbBuffer3.length = ((FieldValue) redoNode.entry).annotatedText.text.length() + breadcrumbBuffer3.length;
                                redone = (FieldValue) redoNode.entry;
                            }
                            if (redone != null) {
                                editCallback4.onValueChange.invoke(redone);
                                break;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 9: {
                // Kind 9 sets the pane title from `first`. A dismiss action is added only while
                // the drawer of the photo selection state is open.
                SemanticsTarget semanticsTarget = (SemanticsTarget) obj;
                AccountScreens.checkNotNullParameter(semanticsTarget, "$this$semantics");
                final String title = (String) this.first;
                AccountScreens.checkNotNullParameter(title, "<set-?>");
                SemanticsKeys.paneTitle.setValue(semanticsTarget, SemanticsProps.PROPERTIES[2], title);
                final PhotoSelectionState photoSelectionState = (PhotoSelectionState) this.second;
                if ((PanelValue) photoSelectionState.drawerState.getCurrentValue() == PanelValue.Open) {
                    hasText = true;
                }
                if (hasText) {
                    // The close action gets the selection state and the coroutine scope, so
                    // dismissing can close the drawer from a coroutine.
                    SemanticsProps.setDismissAction(semanticsTarget, new CloseAction(5, photoSelectionState, (CoroutineScope2) this.third));
                }
                return unit;
            }
            case 10:
                applyGraphicsLayer((LayerScope) obj);
                return unit;
            case 11: {
                long position = ((OffsetValue) obj).packedValue;
                // Kind 11 starts the press handling in a coroutine on the scope in `first`, with
                // the handler and state from the other two slots.
                Coroutines.launch((CoroutineScope2) this.first, null, 0, new PressTask((PressHandler) this.second, (SnapshotState) this.third, null), 3);
                return unit;
            }
            case 13: {
                // Kind 13 attaches an embedded view holder when the owner is attached. Only an
                // `AndroidComposeView` owner gets the registration and accessibility setup.
                ComposeOwner owner = (ComposeOwner) obj;
                AccountScreens.checkNotNullParameter(owner, "owner");
                AndroidComposeView view = null;
                if (owner instanceof AndroidComposeView) {
                    view = (AndroidComposeView) owner;
                }
                if (view != null) {
                    EmbeddedViewHolder holder = (EmbeddedViewHolder) this.first;
                    TreeNode layoutNode = (TreeNode) this.second;
                    AccountScreens.checkNotNullParameter(holder, "view");
                    AccountScreens.checkNotNullParameter(layoutNode, "layoutNode");
                    // Registers the holder in both directions, holder to layout node and layout
                    // node to holder, with the view added to the handler between the two.
                    view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holder, layoutNode);
                    view.getAndroidViewsHandler$ui_release().addView(holder);
                    view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, holder);
                    // 1 is `View.IMPORTANT_FOR_ACCESSIBILITY_YES`. The delegate ties the holder's
                    // accessibility to the layout node inside the compose view.
                    ViewAccessibility.setImportantForAccessibility(holder, 1);
                    ViewAccessibility.setAccessibilityDelegate(holder, new NodeAccessibilityDelegate(layoutNode, view, view));
                }
                // The view held in the `ValueRef` is set on the holder for any owner type, and
                // only when it is non-null.
                Object attachedView = ((ValueRef) this.third).value;
                if (attachedView != null) {
                    ((EmbeddedViewHolder) this.first).setView$ui_release((View) attachedView);
                }
                return unit;
            }
            case 14:
                // Kind 14 delegates the whole body to `ContentBuilder.build` and returns its
                // result unchanged.
                return ContentBuilder.build((ContentBuilder) this.first, (BuildInput) obj, (SlotContent) this.second, (SlotContent) this.third);
            case 15:
                onActivityResult((ResultHolder) obj);
                return unit;
            case 16:
                onActivityResult((ResultHolder) obj);
                return unit;
            case 17: {
                ImageLoadState loadState = (ImageLoadState) obj;
                // Kind 17 sends a loading, success or error state to the callback in `first`,
                // `second` or `third`. A null callback skips the call, and any other state type
                // calls nothing.
                if (loadState instanceof LoadingState) {
                    Mapper mapper = (Mapper) this.first;
                    if (mapper != null) {
                        mapper.invoke(loadState);
                    }
                } else if (loadState instanceof SuccessState) {
                    Mapper mapper2 = (Mapper) this.second;
                    if (mapper2 != null) {
                        mapper2.invoke(loadState);
                    }
                } else if (loadState instanceof ErrorState) {
                    Mapper mapper3 = (Mapper) this.third;
                    if (mapper3 != null) {
                        mapper3.invoke(loadState);
                    }
                } else {
                    boolean isEmpty = loadState instanceof EmptyState;
                }
                return unit;
            }
            case 18: {
                ImageLoadState loadState2 = (ImageLoadState) obj;
                // Kind 18 swaps in placeholder painters. A loading state gets the painter in
                // `first`; when that painter is null, the state is returned unchanged.
                if (loadState2 instanceof LoadingState) {
                    ImagePainter painter = (ImagePainter) this.first;
                    LoadingState loadingState = (LoadingState) loadState2;
                    return painter != null ? new LoadingState(painter) : loadingState;
                }
                if (loadState2 instanceof ErrorState) {
                    ErrorState errorState = (ErrorState) loadState2;
                    // An error caused by empty request data uses the painter in `second`, and
                    // every other error uses `third`. Either way the original result is kept in
                    // the new state.
                    if (errorState.result.throwable instanceof EmptyRequestDataException) {
                        ImagePainter painter2 = (ImagePainter) this.second;
                        return painter2 != null ? new ErrorState(painter2, errorState.result) : errorState;
                    }
                    ImagePainter painter3 = (ImagePainter) this.third;
                    return painter3 != null ? new ErrorState(painter3, errorState.result) : errorState;
                }
                // States other than loading and error are returned as received.
                return loadState2;
            }
            case 19:
                invoke((Throwable) obj);
                return unit;
            case 20: {
                Context context = (Context) obj;
                AccountScreens.checkNotNullParameter(context, "it");
                // The preview surface is returned at once, while binding the camera to it runs in
                // a coroutine. Callers get the view before the camera is bound.
                PreviewSurface previewSurface = new PreviewSurface(context);
                Coroutines.launch((CoroutineScope2) this.first, null, 0, new BindPreviewCoroutine((CameraBinder) this.second, previewSurface, (ItemTarget) this.third, null), 3);
                return previewSurface;
            }
            case 21:
                drawScene((DrawingScope) obj);
                return unit;
            case 22:
                // Kind 22 handles the IME action. It passes the current field value to the
                // callback in `first`, then resets the gesture state in `third`.
                AccountScreens.checkNotNullParameter((ImeActionScope) obj, "$this$$receiver");
                ((Mapper) this.first).invoke((FieldValue) this.second);
                CommonUtils.resetState((GestureState) this.third);
                return unit;
            case 23: {
                GifItem gifItem = (GifItem) obj;
                AccountScreens.checkNotNullParameter(gifItem, "it");
                ValueProvider valueProvider = (ValueProvider) this.first;
                // The message carries two times: `sentAt` from the injected clock and a separate
                // `Date` taken from the system clock.
                long sentAt = valueProvider.clock.now();
                Date date = new Date();
                String gifId = gifItem.id;
                String gifUrl = gifItem.url;
                // A GIF without a URL cannot be sent and throws `IllegalArgumentException` before
                // anything reaches the repository.
                if (gifUrl == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Integer height = gifItem.height;
                // A missing height or width becomes 0. The message constructor takes width before
                // height, though height is read first here.
                long heightValue = height != null ? height.intValue() : 0L;
                Integer width = gifItem.width;
                GiphyMessage giphyMessage = new GiphyMessage(null, date, sentAt, gifId, gifUrl, width != null ? width.intValue() : 0L, heightValue, 1, null);
                ((ChatRepository) valueProvider.repository).send(giphyMessage, ((ChatInfo) valueProvider.chatInfo.getValue()).chatId);
                // After sending, a feed event is posted, the picker is dismissed through `second`,
                // and the chat activity in `third` is notified, in that order.
                valueProvider.events.post(new FeedEvent(FeedType.Gif, 8));
                ((DismissCallbackHolder) this.second).onDismiss.invoke();
                ChatNavigator.notifyChatChanged((ChatActivity) this.third);
                return unit;
            }
            case 24: {
                StickerItem stickerItem = (StickerItem) obj;
                AccountScreens.checkNotNullParameter(stickerItem, "it");
                StickerSender stickerSender = (StickerSender) this.first;
                // Same flow as the GIF case, but the sticker item is stored whole in the message
                // and no field is required.
                long sentAt2 = stickerSender.clock.now();
                Date date2 = new Date();
                StickerMessage stickerMessage = new StickerMessage(null, date2, sentAt2, stickerItem, 1, null);
                ((ChatRepository) stickerSender.repository).send(stickerMessage, ((StickerChatInfo) stickerSender.chatInfo.getValue()).chatId);
                stickerSender.events.post(new FeedEvent(FeedType.Sticker, 8));
                ((DismissCallbackHolder) this.second).onDismiss.invoke();
                ChatNavigator.notifyChatChanged((ChatActivity) this.third);
                return unit;
            }
            case 25: {
                SnackbarWrapper snackbar = (SnackbarWrapper) obj;
                AccountScreens.checkNotNullParameter(snackbar, "$this$snackbar");
                FeedController feedController = (FeedController) this.first;
                // The action label is the localised undo string from the feed controller's
                // resources, and the undo action captures the controller, the feed view, the
                // snackbar and the callback.
                String undoText = (String) ((ResourceProvider) feedController.getDependencies().resourceSource).strings.get(R.string.undo);
                SnackbarCallback callback = (SnackbarCallback) this.second;
                UndoAction undoAction = new UndoAction(feedController, (FeedView) this.third, snackbar, callback, 8);
                AccountScreens.checkNotNullParameter(undoText, "text");
                snackbar.setAction(undoText, new ClickHandler(undoAction, 8));
                if (callback != null) {
                    // The callback list is created on first use, and a null callback is never
                    // added.
                    if (snackbar.callbacks == null) {
                        snackbar.callbacks = new ArrayList<>();
                    }
                    snackbar.callbacks.add(callback);
                }
                Context context2 = snackbar.context;
                AccountScreens.checkNotNull(context2, "context");
                // The action text is tinted with the theme's `colorPrimary`, resolved from the
                // snackbar's context. This assumes the snackbar view's first child is a
                // `SnackbarContentLayout`.
                int primaryColor = ThemeColors.resolveColor(R.attr.colorPrimary, context2);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(primaryColor);
                return unit;
            }
            case 26:
                // Kind 26 checks a single text input. A null input leaves the enabled state
                // untouched.
                if (obj != null) {
                    String input = (String) obj;
                    ProfileField profileField = (ProfileField) this.second;
                    boolean valid;
                    // Blank input is never valid. For the email kind, non-blank input must match
                    // the email pattern; for any other kind, non-blank input is enough.
                    if (!TextChecks.isBlank(input)) {
                        if (profileField.inputKind == InputKind.Email) {
                            valid = EmailPatterns.matches(input);
                        } else {
                            valid = true;
                        }
                    } else {
                        valid = false;
                    }
                    // A saved-state flag that is exactly `Boolean.TRUE` enables the control even
                    // for blank or invalid input.
                    Boolean enabled = valid
                            || AccountScreens.areEqual(((SavedStateHandle) this.third).get("extra-single-input-extra-empty"), Boolean.TRUE);
                    ((StateValue) this.first).setValue(enabled);
                }
                return unit;
            case 27:
                invoke((Throwable) obj);
                return unit;
            default:
                // Kind 28 and any kind with no case above end up here and are treated as
                // `Throwable` callbacks, using the default branch of `invoke(Throwable)`.
                invoke((Throwable) obj);
                return unit;
        }
    }

    /**
     * Completion or cancellation body for kinds 19 and 27, with the default branch serving the
     * rest. The throwable is never read, so the same cleanup runs however the work ended.
     */
    public final void invoke(Throwable th) {
        switch (this.kind) {
            case 19:
                ViewTreeObserverHolder viewTreeObserverHolder = (ViewTreeObserverHolder) this.first;
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.second;
                OnPreDrawListenerHolder onPreDrawListenerHolder = (OnPreDrawListenerHolder) this.third;
                // A `ViewTreeObserver` that is no longer alive throws when used, so removal falls
                // back to the view's current observer.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(onPreDrawListenerHolder);
                    return;
                } else {
                    viewTreeObserverHolder.view.getViewTreeObserver().removeOnPreDrawListener(onPreDrawListenerHolder);
                    return;
                }
            case 27:
                // The sentinel marks an empty slot. When an element is present, the channel's
                // undelivered-element handler gets it along with the waiter's context.
                if (this.first != ChannelSymbols.EMPTY) {
                    Coroutines2.notifyUndelivered(((ChannelCore) this.second).onUndelivered, this.first, ((CancellableWaiter) (SuspendedWaiter) this.third).context);
                }
                return;
            default:
                // Passes the value in `second` to the handler in `first`, with the task context
                // from `third`.
                Coroutines2.notifyUndelivered((Mapper) this.first, this.second, (TaskContext) this.third);
                return;
        }
    }

    /**
     * Stores the kind and the three captured values unchanged. No type checks happen here, so a
     * mismatched value fails only when its branch casts it.
     */
    public MultiActionLambda(int kind, Object first, Object second, Object third) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
