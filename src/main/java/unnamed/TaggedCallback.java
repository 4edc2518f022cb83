/*
 * Bundles several unrelated callbacks in one class: each instance carries an integer type and a
 * payload, and every callback method switches on the type and casts the payload to what that
 * branch needs. The same type number means different things in different methods, so an instance
 * only works with the callback it is registered for. Text callbacks copy a field's text into a
 * view model, and insets callbacks adjust window insets for layouts. Database callbacks publish
 * parsed snapshots or errors into refs. Key handling maps key events to text commands with a
 * chained fallback, and failure callbacks resume coroutines or back off token refreshes.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jaltatec.cropiwa.CropIwaView;

import java.util.ArrayList;
import java.util.Iterator;

import strv.ktools.LogKt;

// One class for several callbacks; "type" selects which behaviour an instance has.
public class TaggedCallback implements OnApplyInsetsListener, ValueListener, OnFailureListener, KeyActionHandler, ActionHandler {
    /**
     * Branch selector read by every callback; the number is interpreted per method, e.g. 2 means a
     * forgot-password binding in onValueChanged but an AppBarLayout in onApplyWindowInsets and a
     * SingleRef in the database callbacks.
     */
    public int type;
    /**
     * Object the chosen branch casts and acts on; its required class depends on both the type and
     * the method called, and a mismatch ends in ClassCastException.
     */
    public Object payload;

    /**
     * Argument order is payload first, then type.
     */
    public TaggedCallback(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Pushes the current text of one input field into the matching live state of the binding's
     * view model. Types 2 to 5 have their own bindings; 0, 1 and any value above 5 fall to the
     * default branch, which expects a chips binding and writes the query.
     */
    @Override
    public void onValueChanged() {
        switch (type) {
            case 2:
                {
                    ActivityForgotPasswordBinding binding = (ActivityForgotPasswordBinding) payload;
                    String text = TextHelper.getText(binding.emailEditText);
                    ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) binding.viewModel;
                    // If the binding has no view model, or the target live state is null, the text
                    // is dropped without error; the same guard repeats in every branch.
                    if (viewModel != null) {
                        MutableLiveState email = viewModel.email;
                        if (email != null) {
                            email.setValue(text);
                        }
                    }
                    return;
                }
            case 3:
                {
                    LogInEmailBinding binding = (LogInEmailBinding) payload;
                    String text = TextHelper.getText(binding.passwordInput);
                    LogInEmailViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveState password = viewModel.password;
                        if (password != null) {
                            password.setValue(text);
                        }
                    }
                    return;
                }
            case 4:
                {
                    ChangePasswordBinding binding = (ChangePasswordBinding) payload;
                    String text = TextHelper.getText(binding.newPasswordInput);
                    ChangePasswordViewModel viewModel = (ChangePasswordViewModel) binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveState newPassword = viewModel.newPassword;
                        if (newPassword != null) {
                            newPassword.setValue(text);
                        }
                    }
                    return;
                }
            case 5:
                {
                    AppbarLesbosBinding binding = (AppbarLesbosBinding) payload;
                    String text = TextHelper.getText(binding.inputField);
                    TitleViewModel viewModel = (TitleViewModel) binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveState title = viewModel.title;
                        if (title != null) {
                            title.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    ProfileDetailChipsBinding binding = (ProfileDetailChipsBinding) payload;
                    String text = TextHelper.getText(binding.input);
                    ItemsViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveState query = viewModel.query;
                        if (query != null) {
                            query.setValue(text);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Type 0 may rewrite the top inset before delegating to the regular view handling; types 1, 2
     * and everything above only update the payload view's state and return the same insets object
     * they received.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        switch (type) {
            case 0:
                {
                    int currentTopInsets = insets.getSystemWindowInsetTop();
                    // The payload computes the top inset to use, given null as its second
                    // argument. Only when it differs from the system value is a new insets object
                    // built: with system top 24 and computed 0, left, right and bottom are kept
                    // and top becomes 0.
                    int resilientTopInset = ((TopInsetProvider) payload).computeInsets(insets, null);
                    if (currentTopInsets != resilientTopInset) {
                        int left = insets.getSystemWindowInsetLeft();
                        int right = insets.getSystemWindowInsetRight();
                        int bottom = insets.getSystemWindowInsetBottom();
                        // The builder is created from the incoming insets, and only the four
                        // system-window values are set, through its implementation cast to
                        // InsetsBuilderImpl.
                        EventHolder builder = new EventHolder(insets);
                        InsetValues adjusted = InsetValues.of(left, resilientTopInset, right, bottom);
                        ((InsetsBuilderImpl) builder.impl).setInsets(adjusted);
                        insets = builder.build();
                    }

                    // The possibly replaced insets go through the regular view insets dispatch,
                    // and that result is what this listener returns.
                    return ViewSupport.onApplyWindowInsets(v, insets);
                }

            case 1:
                onApplyWindowInsets((CoordinatorLayout) payload, insets);
                return insets;

            case 2:
                onApplyWindowInsets((AppBarLayout) payload, insets);
                return insets;

            default:
                // Types 3 and up all expect an InsetsTarget payload.
                onApplyWindowInsets((InsetsTarget) payload, insets);
                return insets;
        }
    }

    /**
     * Copies bottom, left and right insets into the target but not the top, then calls update so
     * the target can act on the new values.
     */
    private void onApplyWindowInsets(InsetsTarget view, WindowInsetsState insets) {
        view.bottomInset = insets.getSystemWindowInsetBottom();
        view.leftInset = insets.getSystemWindowInsetLeft();
        view.rightInset = insets.getSystemWindowInsetRight();
        view.update();
    }

    /**
     * Does nothing when the new insets equal those already stored in n, so identical dispatches
     * cause no relayout. Otherwise it stores them, sets o when the top inset is positive, and lets
     * the layout skip drawing only when there is no top inset and no background.
     */
    private void onApplyWindowInsets(CoordinatorLayout obj, WindowInsetsState insets) {
        if (!TextRangeUtils.isEqual(obj.n, insets)) {
            obj.n = insets;
            obj.o = insets.getSystemWindowInsetTop() > 0;
            obj.setWillNotDraw(!obj.o && obj.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = obj.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View view = obj.getChildAt(i);
                    if (ViewSupport.isLaidOut(view) && ((CorePageProvider) view.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }

            // Requested after every change, whether or not the insets were consumed.
            obj.requestLayout();
        }
    }

    /**
     * Insets are kept only once the layout has been laid out; before that null is compared with
     * and stored in g, so a dispatch after layout still counts as a change.
     */
    private void onApplyWindowInsets(AppBarLayout layout, WindowInsetsState insets) {
        WindowInsetsState newInsets = null;
        if (ViewSupport.isLaidOut(layout)) {
            newInsets = insets;
        }
        if (!TextRangeUtils.isEqual(layout.g, newInsets)) {
            layout.g = newInsets;
            // Drawing stays enabled only when B is set and the top inset is positive.
            layout.setWillNotDraw(!(layout.B != null && layout.getTopInset() > 0));
            layout.requestLayout();
        }
    }

    /**
     * Type 0 ignores errors; types 1 and 2 publish the error message, wrapped in an ErrorResult,
     * to their ref; type 3 and above only log it. The message goes through throwNpeMustNotBeNull
     * before it is wrapped.
     */
    @Override
    public void onDatabaseError(DatabaseFailure error) {
        switch (type) {
            case 0:
                break;

            case 1:
                {
                    Checks.checkNotNullParameter(error, "error");
                    InboxRef inboxRef = ((InboxRef) payload);
                    String message = error.message;
                    Checks.throwNpeMustNotBeNull(message, "error.message");
                    inboxRef.setValue(new ErrorResult(new MessageError(message)));
                    break;
                }

            case 2:
                {
                    Checks.checkNotNullParameter(error, "error");
                    SingleRef singleRef = ((SingleRef) payload);
                    String message = error.message;
                    Checks.throwNpeMustNotBeNull(message, "error.message");
                    singleRef.setValue(new ErrorResult(new MessageError(message)));
                    return;
                }

            default:
                Checks.checkNotNullParameter(error, "error");
                // Covers every type from 3 upward, writing the error to the debug log.
                LogKt.logD("presence:onCancelled:" + error, new Object[0]);
                return;
        }
    }

    /**
     * Type 0 ignores snapshots. Type 1 rebuilds a whole list from the snapshot's children, type 2
     * publishes a single parsed value, and the rest treat the snapshot as a presence flag.
     */
    @Override
    public void onDataChange(SnapshotData snapshot) {
        switch (type) {
            case 0:
                break;

            case 1:
                {
                    // Each branch checks its argument first, naming the parameter in the failure.
                    Checks.checkNotNullParameter(snapshot, "dataSnapshot");
                    // A fresh list per event: the ref receives the full current set of children
                    // each time, not a delta.
                    ArrayList<Object> list = new ArrayList<>();
                    // The children iterable wraps an iterator over the snapshot's node, so entries
                    // come in that iterator's order.
                    Iterator iterator = snapshot.node.iterator();
                    SnapshotIterable children = new SnapshotIterable(snapshot, iterator);
                    InboxRef inboxRef = ((InboxRef) payload);
                    Iterator iterator1 = children.iterator();
                    while (iterator1.hasNext()) {
                        SnapshotData dataSnapshot = (SnapshotData) iterator1.next();

                        try {
                            // Each child is parsed into the ref's valueClass; a null result is
                            // skipped, and a parse failure is logged and skips only that child, so
                            // one bad child never drops the others.
                            MutableValue mutableValue = (MutableValue) dataSnapshot.getValue(inboxRef.valueClass);
                            if (mutableValue != null) {
                                // The snapshot key is copied onto the value so each entry carries
                                // its database key.
                                mutableValue.setKey(dataSnapshot.getKey());
                                list.add(mutableValue);
                            }
                        } catch (ValueParseException e) {
                            LogKt.logE(MiscHelpers.concatStrings("Error while parsing value from firebase database: ", e.getMessage()));
                        }
                    }
                    // Published even when empty: a node with no children yields an empty list
                    // inside a success result.
                    inboxRef.setValue(new PurchaseSuccess(list));
                    break;
                }

            case 2:
                {
                    Checks.checkNotNullParameter(snapshot, "dataSnaphot");
                    SingleRef singleRef = (SingleRef) payload;
                    // A null value publishes nothing, so the ref keeps its previous state.
                    MutableValue mutableValue = (MutableValue) snapshot.getValue(singleRef.valueClass);
                    if (mutableValue != null) {
                        mutableValue.setKey(snapshot.getKey());
                        // The key is set before the comparison; a value equal to what the ref
                        // already holds is not republished, so repeated identical snapshots cause
                        // no extra notification.
                        if (!Checks.areEqual(singleRef.getValue(), mutableValue)) {
                            singleRef.setValue(new PurchaseSuccess(mutableValue));
                        }
                    }
                    return;
                }

            default:
                {
                    Checks.checkNotNullParameter(snapshot, "snapshot");
                    // A missing value is treated as true; only an explicit false skips the write.
                    Boolean value = (Boolean) snapshot.getValue(boolean.class);
                    if (value == null ? Boolean.TRUE : value) {
                        UserRepositoryHolder holder = (UserRepositoryHolder) payload;
                        // Writes the server timestamp under a per-user path built from a fixed
                        // prefix, the account's user id and a date segment.
                        String path = PathStrings.append(KeyStrings.append("msg_presence/user-", holder.account.getUserId()), "/date");
                        holder.database.child(path).setValue(TimestampValues.SERVER_TIME);
                    }
                    return;
                }
        }
    }

    /**
     * Returns the payload as-is whatever the type.
     */
    public Object getPayload() {
        switch (type) {
            case 0:
                return payload;

            default:
                return payload;
        }
    }

    /**
     * Maps a key event to a text command, or null when nothing applies. Type 0 holds a Mapper that
     * reports whether the shortcut modifier is pressed. Any other type tries modifier-specific
     * commands first. If none of those match, it delegates to the TaggedCallback stored as
     * payload.
     */
    public TextKeyCommand resolveKeyAction(KeyEvent keyEvent) {
        // Starting value, returned directly for the bitMask67 key without modifiers in the type 0
        // branch.
        TextKeyCommand keyAction = TextKeyCommand.DELETE_PREV_CHAR;
        switch (type) {
            case 0:
                {
                    Mapper shortcutModifier = (Mapper) payload;
                    boolean modifierPressed = (Boolean) shortcutModifier.invoke(new KeyEventWrapper(keyEvent));
                    // Modifier plus shift skips straight to the end of this branch. Otherwise the
                    // mapper is asked again with a new wrapper, and its answer chooses between
                    // shortcut commands and unmodified editing keys.
                    if (!modifierPressed || !keyEvent.isShiftPressed()) {
                        boolean shortcutPressed = (Boolean) shortcutModifier.invoke(new KeyEventWrapper(keyEvent));
                        if (shortcutPressed) {
                            long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                            // Checks run in order and the first match wins; the bitMaskPaste key
                            // leaves this block and falls through to PASTE below.
                            if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMaskCopy) || KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask124)) {
                                return TextKeyCommand.COPY;
                            }
                            if (!KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMaskPaste)) {
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMaskCut)) {
                                    return TextKeyCommand.CUT;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask29)) {
                                    return TextKeyCommand.SELECT_ALL;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMaskRedo)) {
                                    return TextKeyCommand.REDO;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask54)) {
                                    return TextKeyCommand.UNDO;
                                }
                                return null;
                            }
                        } else {
                            // Ctrl without the shortcut modifier maps to nothing here.
                            if (keyEvent.isCtrlPressed()) {
                                return null;
                            }
                            // Shift selects while moving; with shift the bitMask124 key falls
                            // through to PASTE, and any other unmatched key gives null.
                            if (keyEvent.isShiftPressed()) {
                                long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask21)) {
                                    return TextKeyCommand.SELECT_LEFT_CHAR;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask22)) {
                                    return TextKeyCommand.SELECT_RIGHT_CHAR;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask19)) {
                                    return TextKeyCommand.SELECT_UP;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask20)) {
                                    return TextKeyCommand.SELECT_DOWN;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask92)) {
                                    return TextKeyCommand.SELECT_PAGE_UP;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask93)) {
                                    return TextKeyCommand.SELECT_PAGE_DOWN;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask122)) {
                                    return TextKeyCommand.SELECT_LINE_START;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask123)) {
                                    return TextKeyCommand.SELECT_LINE_END;
                                }
                                if (!KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask124)) {
                                    return null;
                                }
                            } else {
                                // No modifier: cursor moves, new line, deletes and tab; the
                                // bitMask279 key falls through to PASTE, while the bitMask277 and
                                // bitMask278 keys give CUT and COPY.
                                long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask21)) {
                                    return TextKeyCommand.LEFT_CHAR;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask22)) {
                                    return TextKeyCommand.RIGHT_CHAR;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask19)) {
                                    return TextKeyCommand.UP;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask20)) {
                                    return TextKeyCommand.DOWN;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask92)) {
                                    return TextKeyCommand.PAGE_UP;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask93)) {
                                    return TextKeyCommand.PAGE_DOWN;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask122)) {
                                    return TextKeyCommand.LINE_START;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask123)) {
                                    return TextKeyCommand.LINE_END;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask66)) {
                                    return TextKeyCommand.NEW_LINE;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask67)) {
                                    return keyAction;
                                }
                                if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask112)) {
                                    return TextKeyCommand.DELETE_NEXT_CHAR;
                                }
                                if (!KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask279)) {
                                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask277)) {
                                        return TextKeyCommand.CUT;
                                    }
                                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask278)) {
                                        return TextKeyCommand.COPY;
                                    }
                                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask61)) {
                                        return TextKeyCommand.TAB;
                                    }
                                    return null;
                                }
                            }
                        }
                        // Reached only by the three fall-through cases noted above.
                        return TextKeyCommand.PASTE;
                    }
                    // modifier together with shift: only redo is mapped
                    if (!KeyMaskUtils.matchesMask(TextRangeUtils.getMetaState(keyEvent), CommandMasks.bitMask54)) {
                        return null;
                    }
                    return TextKeyCommand.REDO;
                }

            default:
                // Ctrl plus shift is tested first, so the ctrl-only and shift-only branches never
                // see that combination. Word and paragraph selection come from ctrl plus shift,
                // word moves and deletes from ctrl, home and end selection from shift, and line
                // deletes from alt.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask21)) {
                        keyAction = TextKeyCommand.SELECT_LEFT_WORD;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask22)) {
                        keyAction = TextKeyCommand.SELECT_RIGHT_WORD;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask19)) {
                        keyAction = TextKeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask20)) {
                        keyAction = TextKeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        keyAction = null;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask21)) {
                        keyAction = TextKeyCommand.LEFT_WORD;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask22)) {
                        keyAction = TextKeyCommand.RIGHT_WORD;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask19)) {
                        keyAction = TextKeyCommand.PREV_PARAGRAPH;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask20)) {
                        keyAction = TextKeyCommand.NEXT_PARAGRAPH;
                    } else if (!KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask36)) {
                        if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask112)) {
                            keyAction = TextKeyCommand.DELETE_NEXT_WORD;
                        } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask67)) {
                            keyAction = TextKeyCommand.DELETE_PREV_WORD;
                        } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask73)) {
                            keyAction = TextKeyCommand.DESELECT;
                        } else {
                            keyAction = null;
                        }
                    }
                } else if (keyEvent.isShiftPressed()) {
                    long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask122)) {
                        keyAction = TextKeyCommand.SELECT_HOME;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask123)) {
                        keyAction = TextKeyCommand.SELECT_END;
                    } else {
                        keyAction = null;
                    }
                } else if (keyEvent.isAltPressed()) {
                    long ksMetaState = TextRangeUtils.getMetaState(keyEvent);
                    if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask67)) {
                        keyAction = TextKeyCommand.DELETE_FROM_LINE_START;
                    } else if (KeyMaskUtils.matchesMask(ksMetaState, CommandMasks.bitMask112)) {
                        keyAction = TextKeyCommand.DELETE_TO_LINE_END;
                    } else {
                        keyAction = null;
                    }
                } else {
                    keyAction = null;
                }
                // Anything unmatched here is resolved by the payload, which must be another
                // TaggedCallback; e.g. ctrl with an unlisted key yields null locally, and the
                // payload's answer is returned instead.
                return keyAction != null ? keyAction : ((TaggedCallback) payload).resolveKeyAction(keyEvent);
        }
    }

    /**
     * Types 0 to 2, 6 and 7 resume the payload continuation only while it is still active, so an
     * inactive one is left alone; types 3 to 5 resume unconditionally. Type 0 wraps the failure in
     * a BoxedResult, while the others pass it directly. Any other type runs the token refresh
     * backoff.
     */
    @Override
    public void onFailure(Exception exception) {
        switch (type) {
            case 0:
                {
                    Checks.checkNotNullParameter(exception, "it");
                    ActiveContinuation continuation = (ActiveContinuation) payload;
                    if (continuation.isActive()) {
                        FailureValue failure = Coroutines.toResult(exception);
                        continuation.resumeWith(new BoxedResult(failure));
                    }
                    return;
                }

            case 1:
                {
                    Checks.checkNotNullParameter(exception, "exception");
                    ActiveContinuation continuation = (ActiveContinuation) payload;
                    if (continuation.isActive()) {
                        continuation.resumeWith(Coroutines.toResult(exception));
                    }
                    return;
                }

            case 2:
                {
                    Checks.checkNotNullParameter(exception, "exception");
                    ActiveContinuation continuation = (ActiveContinuation) payload;
                    if (continuation.isActive()) {
                        continuation.resumeWith(Coroutines.toResult(exception));
                    }
                    return;
                }

            case 3:
                Checks.checkNotNullParameter(exception, "exception");
                ((ActiveContinuation) payload).resumeWith(Coroutines.toResult(exception));
                return;

            case 4:
                Checks.checkNotNullParameter(exception, "exception");
                ((ActiveContinuation) payload).resumeWith(Coroutines.toResult(exception));
                return;

            case 5:
                Checks.checkNotNullParameter(exception, "exception");
                ((ActiveContinuation) payload).resumeWith(Coroutines.toResult(exception));
                return;

            case 6:
                {
                    Checks.checkNotNullParameter(exception, "exception");
                    ActiveContinuation continuation = (ActiveContinuation) payload;
                    if (continuation.isActive()) {
                        continuation.resumeWith(Coroutines.toResult(exception));
                    }
                    return;
                }

            case 7:
                {
                    Checks.checkNotNullParameter(exception, "exception");
                    ActiveContinuation continuation = (ActiveContinuation) payload;
                    if (continuation.isActive()) {
                        continuation.resumeWith(Coroutines.toResult(exception));
                    }
                    return;
                }

            default:
                // Only a MessageException reschedules the refresh; other exceptions are ignored
                // here.
                if (exception instanceof MessageException) {
                    RefreshSchedule.LOGGER.v("Failure to refresh token; scheduling refresh after failure");
                    RefreshSchedule refreshSchedule = (RefreshSchedule) ((RefreshOwner) payload).schedule;
                    int delaySecondsInt = (int) refreshSchedule.delaySeconds;
                    long delaySeconds;
                    // Backoff: 30, 60, 120, 240 and 480 seconds double to the next step, 960 stays
                    // at 960, and any other value, such as 0, restarts at 30. E.g. 240 becomes
                    // 480, and 480 becomes 960.
                    if (delaySecondsInt != 30 && delaySecondsInt != 60 && delaySecondsInt != 120 && delaySecondsInt != 240 && delaySecondsInt != 480) {
                        if (delaySecondsInt != 960) {
                            delaySeconds = 30; // any other value restarts at 30s
                        } else {
                            delaySeconds = 960; // repeating, stay at 960s
                        }
                    } else {
                        delaySeconds = 2 * refreshSchedule.delaySeconds; // double the delay
                    }

                    refreshSchedule.delaySeconds = delaySeconds;
                    // Wall-clock time from DefaultClock, so nextRefreshMillis is an
                    // epoch-millisecond timestamp.
                    long nowMillis = DefaultClock.getInstance().currentTimeMillis();
                    // The next refresh time is now plus the new delay in milliseconds; with a
                    // delay of 60 that is now + 60000.
                    refreshSchedule.nextRefreshMillis = nowMillis + (refreshSchedule.delaySeconds * 1000);
                    RefreshSchedule.LOGGER.v(StringBuilderFinisher.format("Scheduling refresh for ", refreshSchedule.nextRefreshMillis));
                    // The stored runnable is posted with the same millisecond delay, so the
                    // handler timing matches nextRefreshMillis.
                    refreshSchedule.handler.postDelayed(refreshSchedule.refreshRunnable, refreshSchedule.delaySeconds * 1000);
                }
                return;
        }
    }

    /**
     * Type 1 with a navigation provider picked by platform level: API 26 and up, 19 to 25, or
     * below 19. Each provider is handed this instance.
     */
    public TaggedCallback() {
        type = 1;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            payload = new NavigationProviderApi26(this);
        } else if (sdkInt >= 19) {
            payload = new NavigationProviderApi19(this);
        } else {
            payload = new NavigationProviderBase(this);
        }
    }

    /**
     * Stores the view as payload with type 0; getPayload hands it back unchanged.
     */
    public TaggedCallback(CropIwaView view) {
        this(view, 0);
    }

    /**
     * Returns null for every index; the secondary item lookup does the same, and performAction
     * reports every action as unhandled.
     */
    public NavigationItem getNavigationItem(int index) {
        return null;
    }

    public NavigationItem getSecondaryItem(int index) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
