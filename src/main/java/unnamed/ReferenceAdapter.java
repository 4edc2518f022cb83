/*
 * Adapts a single bound function call to one of thirty target functions, chosen by an integer kind
 * from 0 to 29 that is fixed at construction. The constructor looks up the target's owner class,
 * name and JVM signature through three parallel switches and passes them to FunctionReference,
 * with the bound object available afterwards as receiver. invoke(Object) is the single entry
 * point: it casts the argument and the receiver to the types that kind expects, then either runs
 * the target's body inline or hands off to a helper that groups kinds sharing an argument type.
 * Many bodies update a view model's MutableStateFlow through a compare-and-set retry loop around a
 * state copy; others start activities, show dialogs or sheets, log analytics, or launch coroutine
 * jobs. The switches in ownerOf, nameOf, signatureOf, invoke and the helpers must agree on every
 * kind, because each one casts the receiver to the owner named for that kind.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import co.telsaren.feature.filter.FilterActivity;
import co.telsaren.feature.settings.SettingsActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.business.worker.ChatUploadAudioWorker;
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker;
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.location.LocationActivity;
import com.selvevan.zoe.ui.preferences.VerificationFilterActivity;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import strv.ktools.LogKt;

/**
 * One class covers all the targets, so every method first branches on kind; a receiver whose type
 * does not match its kind fails with a ClassCastException at the first cast.
 */
public final class ReferenceAdapter
extends FunctionReference
implements Mapper {
    /**
     * Chooses the target function; it is set once in the constructor and read by every dispatch
     * switch, so it must stay in step with the owner, name and signature given to the superclass.
     */
    public final int kind;

    /**
     * The bound receiver must be an instance of the owner returned for this kind, or a
     * CharSequence for kind 1; the last superclass argument is 1 for kind 1 and 0 for every other
     * kind.
     */
    public ReferenceAdapter(Object bound, int kind) {
        super(1, bound, ownerOf(kind), nameOf(kind), signatureOf(kind), kind == 1 ? 1 : 0);
        this.kind = kind;
    }

    // The referenced function's owner, name and JVM signature for each kind.
    private static Class<?> ownerOf(int kind) {
        // Several kinds share an owner, for example 5 to 7 on LocationPickerViewModel and 8 to 11
        // on ItemListViewModel; kind 0, and any value outside 1 to 29, falls to the default and is
        // reported as owned by KeyEventHandler.
        switch (kind) {
            case 1:
                return ParagraphBoundaries.class;
            case 2:
                return WordBoundaries.class;
            case 3:
                return ChannelProducer.class;
            case 4:
                return FilterActivity.class;
            case 5:
            case 6:
            case 7:
                return LocationPickerViewModel.class;
            case 8:
            case 9:
            case 10:
            case 11:
                return ItemListViewModel.class;
            case 12:
                return SettingsActivity.class;
            case 13:
                return LogoutViewModel.class;
            case 14:
            case 15:
                return LocationPermissionFragment.class;
            case 16:
                return ComposeFragment.class;
            case 17:
            case 18:
                return SavedStateViewModel2.class;
            case 19:
                return ChatUploadAudioWorker.class;
            case 20:
                return ChatUploadPhotoWorker.class;
            case 21:
                return ChatUploadVideoWorker.class;
            case 22:
                return StatefulViewModel.class;
            case 23:
                return BirthDateFormatter.class;
            case 24:
            case 25:
                return ChatActivity.class;
            case 26:
                return ChatViewModel.class;
            case 27:
                return ChatActivity.class;
            case 28:
                return ChatViewModel.class;
            case 29:
                return OtherUserChatViewModel.class;
            default:
                return KeyEventHandler.class;
        }
    }

    /**
     * Kinds 8 and 29 share the name updateQuery but have different owners, so a target is only
     * identified by the name together with the owner from ownerOf.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "getParagraphBoundary";
            case 2:
                return "getWordBoundary";
            case 3:
                return "create";
            case 4:
                return "openVerification";
            case 5:
                return "locationPermissionChanged";
            case 6:
                return "updateAgeRange";
            case 7:
                return "updateDistance";
            case 8:
                return "updateQuery";
            case 9:
                return "searchInterests";
            case 10:
                return "removeFromMyInterests";
            case 11:
                return "addToMyInterests";
            case 12:
                return "openPremium";
            case 13:
                return "logOut";
            case 14:
                return "handleLocationError";
            case 15:
                return "handleHavingFun";
            case 16:
                return "goPremiumActivity";
            case 17:
                return "onTextChange";
            case 18:
                return "sendPowerMessage";
            case 19:
            case 20:
            case 21:
                return "publishProgressAsync";
            case 22:
                return "onEmailChangeWithValidation";
            case 23:
                return "dateToBirthDateString";
            case 24:
                return "openProfile";
            case 25:
                return "showUnmatchDialog";
            case 26:
                return "sendMessage";
            case 27:
                return "changeInputType";
            case 28:
                return "onTooltipDismissed";
            case 29:
                return "updateQuery";
            default:
                return "process";
        }
    }

    /**
     * Each string is a JVM descriptor with argument types in parentheses and the return type after
     * them, for example (Z)V for a boolean argument and a void result; hyphenated suffixes are
     * part of the method name and stay exactly as written.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "getParagraphBoundary(Ljava/lang/CharSequence;I)J";
            case 2:
                return "getWordBoundary--jx7JFs(I)J";
            case 3:
                return "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 4:
                return "openVerification(Z)V";
            case 5:
                return "locationPermissionChanged(Z)V";
            case 6:
                return "updateAgeRange(Lkotlin/ranges/ClosedFloatingPointRange;)V";
            case 7:
                return "updateDistance(F)V";
            case 8:
                return "updateQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 9:
                return "searchInterests(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 10:
                return "removeFromMyInterests-riVXWEo(Ljava/lang/String;)V";
            case 11:
                return "addToMyInterests-riVXWEo(Ljava/lang/String;)V";
            case 12:
                return "openPremium(Lcom/selvevan/analytics/AnalyticsEvent$PremiumScreenOpen$Origin;)V";
            case 13:
                return "logOut-0VSpJC4(Ljava/lang/String;)V";
            case 14:
                return "handleLocationError(Lcom/selbevan/core/location/LocationError;)V";
            case 15:
                return "handleHavingFun(Z)V";
            case 16:
                return "goPremiumActivity(Z)V";
            case 17:
                return "onTextChange(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 18:
                return "sendPowerMessage(Ljava/lang/String;)V";
            case 19:
            case 20:
            case 21:
                return "publishProgressAsync(I)V";
            case 22:
                return "onEmailChangeWithValidation(Ljava/lang/String;)Lcom/selbevan/core/model/UiText;";
            case 23:
                return "dateToBirthDateString(Ljava/util/Date;)Ljava/lang/String;";
            case 24:
                return "openProfile(J)V";
            case 25:
                return "showUnmatchDialog(Ljava/lang/String;)V";
            case 26:
                return "sendMessage(Ljava/lang/String;)V";
            case 27:
                return "changeInputType(Lcom/selvevan/zoe/ui/chat/input/ChatInputType;)V";
            case 28:
                return "onTooltipDismissed(Lcom/selvevan/common/ui/compose/tooltip/TooltipType;)V";
            case 29:
                return "updateQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            default:
                return "process-ZmokQxo(Landroid/view/KeyEvent;)Z";
        }
    }

    /**
     * Forwards an upload progress value to the worker that is the receiver; kinds 19 and 20 reach
     * the audio and photo workers, and any other kind is treated as the video worker, which invoke
     * only does for kind 21.
     */
    public final void publishProgress(int progress) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            case 19:
                ((ChatUploadAudioWorker) target).publishProgressAsync(progress);
                return;
            case 20:
                ((ChatUploadPhotoWorker) target).publishProgressAsync(progress);
                return;
            default:
                ((ChatUploadVideoWorker) target).publishProgressAsync(progress);
                return;
        }
    }

    /**
     * Handles the kinds whose single argument is a TextFieldValue: 8, 9, 17, and the default
     * branch, which invoke reaches for kind 29.
     */
    public final void updateTextField(TextFieldValue textFieldValue) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            case 8: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                ItemListViewModel viewModel = (ItemListViewModel) target;
                viewModel.getClass();
                MutableStateFlow state;
                Object value;
                // Reads the current state, builds a copy carrying the new text field value, and
                // only stores it if the state is still the value that was read; otherwise it loops
                // and rebuilds from the fresh value, so updates made at the same time on other
                // threads are not lost.
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(),
                        InterestsState.copy((InterestsState) value, null, null, false, null, textFieldValue, false, 95)));
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                ((ItemListViewModel) target).searchInterests(textFieldValue);
                return;
            }
            // Same retry pattern on the chat input state; only the text field value is supplied to
            // the copy, together with a false flag.
            case 17: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                SavedStateViewModel2 viewModel = (SavedStateViewModel2) target;
                viewModel.getClass();
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(),
                        ChatInputState.copy((ChatInputState) value, textFieldValue, false, 62)));
                return;
            }
            // Reached for kind 29; the copy replaces the query in the other-user chat view model's
            // state, and that view model also feeds the GIF sheet opened by kind 27.
            default: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                OtherUserChatViewModel viewModel = (OtherUserChatViewModel) target;
                viewModel.getClass();
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(), QueryState.copy((QueryState) value, textFieldValue)));
                return;
            }
        }
    }

    /**
     * Handles the kinds whose argument is a String: 18 sends a power message, 25 shows the unmatch
     * dialog, and the default branch, used by kind 26, sends a plain chat message.
     */
    public final void handleText(String text) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            case 18: {
                Intrinsics.checkNotNullParameter(text, "p0");
                SavedStateViewModel2 viewModel = (SavedStateViewModel2) target;
                viewModel.getClass();
                // Blank or whitespace-only text is ignored entirely, so neither the state nor any
                // job changes for it.
                if (!Strings.isBlank(text)) {
                    MutableStateFlow state;
                    Object value;
                    do {
                        state = viewModel.state;
                    } while (!state.compareAndSet(value = state.getValue(),
                            ChatInputState.copy((ChatInputState) value, null, true, 31)));
                    // The send itself runs as a job in the view model's scope, after the state
                    // flag is set; the text is handed to the job directly rather than read back
                    // from the state.
                    Coroutines.launch(ScopeExtensions.viewModelScope(viewModel), null, 0,
                            new SendPowerMessageJob(viewModel, text, null), 3);
                }
                return;
            }
            // The text is the single argument to the formatted unmatch message string, and the
            // result goes to the dialog through its arguments bundle under the key message.
            case 25: {
                Intrinsics.checkNotNullParameter(text, "p0");
                ChatActivity activity = (ChatActivity) target;
                String message = ((FormattableText) ((StringProvider) activity.viewModel().stringProvider).strings
                        .get(R.string.unmatch_message)).format(text);
                // The confirm callback is an action bound to this activity; cancel has no
                // callback, so dismissing the dialog does nothing further.
                ChatActivityAction action = new ChatActivityAction(activity, 7);
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("message", message);
                dialog.setArguments(bundle);
                dialog.onConfirm = action;
                dialog.onCancel = null;
                // The dialog is attached to the activity's support fragment manager under the tag
                // unmatch_dialog.
                dialog.show(activity.getSupportFragmentManager(), "unmatch_dialog");
                return;
            }
            // Unlike kind 18, this branch does no blank check: any text, including an empty
            // string, is wrapped in a message and sent.
            default: {
                Intrinsics.checkNotNullParameter(text, "p0");
                ChatViewModel viewModel = (ChatViewModel) target;
                viewModel.getClass();
                long senderId = viewModel.chatPreferences.currentUserId();
                Date date = new Date();
                // The message carries the current time and the current user's id from chat
                // preferences as its sender; it is sent to the repository for this view model's
                // chat id.
                ChatMessage message = new ChatMessage(null, date, senderId, text, 1, null);
                ((MessageRepository) viewModel.messageRepository).send(message, viewModel.chatId);
                // One text-type message-sent event is logged for every send, after the repository
                // call returns.
                MessageSentEvent event = new MessageSentEvent(MessageType.Text, 8);
                viewModel.analytics.log(event);
                return;
            }
        }
    }

    /**
     * Handles the kinds whose argument is a boolean: 4, 5, 15, and the default branch, which
     * invoke reaches for kind 16.
     */
    public final void handleFlag(boolean flag) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            // Opens the verification filter screen from the navigator's activity and passes the
            // flag as the extra_filter_upload_profile_photo intent extra.
            case 4: {
                FilterActivity activity = (FilterActivity) target;
                Navigator2 navigator = (Navigator2) activity.navigator.getValue();
                navigator.getClass();
                Context context = navigator.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, VerificationFilterActivity.class);
                intent.putExtra("extra_filter_upload_profile_photo", flag);
                context.startActivity(intent);
                return;
            }
            // Writes the permission flag into the travel state with the same compare-and-set
            // retry, leaving every other field to the copy.
            case 5: {
                MutableStateFlow state = ((LocationPickerViewModel) target).state;
                Object current;
                TravelState updated;
                do {
                    Object value;
                    current = value = state.getValue();
                    updated = TravelState.copy((TravelState) value, false, null, null, null, null, null, false, false,
                            false, false, false, flag, null, 114687);
                } while (!state.compareAndSet(current, updated));
                return;
            }
            // A true flag records the confirmation in user preferences and starts a follow-up job
            // tied to the fragment's lifecycle; a false flag records the decline and resumes
            // onboarding straight away.
            case 15: {
                LocationPermissionFragment fragment = (LocationPermissionFragment) target;
                if (flag) {
                    fragment.analytics().log(HavingFunConfirmedEvent.INSTANCE);
                    UserPreferences preferences = (UserPreferences) fragment.preferences.getValue();
                    preferences.getClass();
                    PropertyRef property = UserPreferences.properties[19];
                    Boolean confirmed = Boolean.TRUE;
                    preferences.havingFunConfirmed.setValue(preferences, property, confirmed);
                    Coroutines.launch(LifecycleScopes.lifecycleScope(fragment), null, 0,
                            new HavingFunJob(fragment, null), 3);
                } else {
                    // Each outcome logs its own analytics event and sets its own preference to
                    // true; neither branch clears the other preference.
                    fragment.analytics().log(HavingFunDeclinedEvent.INSTANCE);
                    UserPreferences preferences = (UserPreferences) fragment.preferences.getValue();
                    preferences.getClass();
                    PropertyRef property = UserPreferences.properties[18];
                    Boolean declined = Boolean.TRUE;
                    preferences.havingFunDeclined.setValue(preferences, property, declined);
                    fragment.onboardingHost().continueOnboarding();
                }
                return;
            }
            // Reached for kind 16; the flag only selects which analytics event is logged, accepted
            // or declined.
            default: {
                ComposeFragment fragment = (ComposeFragment) target;
                ((AnalyticsLogger) fragment.analytics.getValue())
                        .log(flag ? PremiumAcceptedEvent.INSTANCE : PremiumDeclinedEvent.INSTANCE);
                Navigator navigator = (Navigator) fragment.navigator.getValue();
                // The premium screen is opened with the frozen-screen origin whatever the flag is,
                // and the fragment is dismissed afterwards.
                PremiumOrigin origin = PremiumOrigin.FrozenScreen;
                ((Navigator2) navigator).openPremium(origin);
                fragment.dismiss();
                return;
            }
        }
    }

    /**
     * Returns Unit for every target whose signature is void; kind 0 returns a Boolean, kinds 1 and
     * 2 return a TextRange, kind 22 returns an error text or null, and kind 23 returns a formatted
     * String.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        boolean handled = false;
        Object target = receiver;
        switch (kind) {
            // Turns a key press into a text commit when it produces a character; otherwise it
            // looks the event up in the key mapping and runs the resulting command, and it reports
            // whether the event was consumed.
            case 0: {
                KeyEvent event = ((KeyEventWrapper) o).nativeKeyEvent;
                Intrinsics.checkNotNullParameter(event, "p0");
                KeyEventHandler handler = (KeyEventHandler) target;
                handler.getClass();
                CommitTextCommand command;
                // Only key-down events that map to a character can produce a commit; any other
                // event leaves the command null and falls through to the key-binding path.
                if (event.getAction() == 0 && event.getUnicodeChar() != 0) {
                    DeadKeyState deadKeyState = handler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: remember it and wait for the next key
                        deadKeyState.deadKey = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A remembered dead key is used once and cleared before the next character
                        // is combined with it.
                        Integer deadKey = deadKeyState.deadKey;
                        if (deadKey != null) {
                            deadKeyState.deadKey = null;
                            // getDeadChar returns 0 when the pending accent has no combination
                            // with this character, and that case falls back to committing the
                            // plain character alone.
                            codePoint = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            if (codePoint.intValue() == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // Builds a one-code-point string, so a character outside the Basic
                    // Multilingual Plane is committed as a surrogate pair and not cut in half.
                    if (codePoint != null) {
                        int intValue = codePoint;
                        StringBuilder builder = new StringBuilder().appendCodePoint(intValue);
                        Intrinsics.checkNotNullExpressionValue(builder, "appendCodePointX");
                        String text = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().appendCo\u2026ntX(codePoint).toString()");
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                PreparedSelectionState selectionState = handler.preparedSelectionState;
                boolean editable = handler.editable;
                // A character on a read-only field is neither committed nor passed to the key
                // mapping, so the method returns false.
                if (command != null) {
                    if (editable) {
                        handler.apply(Intrinsics.listOf(command));
                        // Clears the cached x stored in the shared selection state so that it is
                        // not reused after the text has changed.
                        selectionState.cachedX = null;
                        handled = true;
                    }
                } else if (KeyBinding.type(event) == 2) {
                    KeyCommand keyCommand = ((KeyMapping) handler.keyMapping).map(event);
                    // A command that edits text is only run on an editable field; navigation and
                    // selection commands run in either case.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        // Starts as consumed; the change list receives this holder and the command
                        // it applies decides the final value returned as handled.
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        ChangeList changeList = new ChangeList(8, keyCommand, handler, consumed);
                        TextLayoutResultProxy layoutResult = handler.layoutState.layoutResult();
                        OffsetMapping offsetMapping = handler.offsetMapping;
                        TextFieldValue value = handler.value;
                        EditState editState = new EditState(value, offsetMapping, layoutResult, selectionState);
                        changeList.invoke(editState);
                        // onValueChange is only called when the selection or the text actually
                        // differs, so a command that moves nothing does not send a redundant
                        // value.
                        boolean sameSelection = TextRange.areEqual(editState.selection, value.selection);
                        AnnotatedString annotatedString = editState.annotatedString;
                        if (!sameSelection || !Intrinsics.areEqual(annotatedString, value.annotatedString)) {
                            long selection = editState.selection;
                            TextFieldValue newValue = TextFieldValue.copy(editState.initialValue, annotatedString,
                                    selection, 4);
                            handler.onValueChange.invoke(newValue);
                        }
                        // The next undo snapshot is forced after any mapped command, even one that
                        // left the value unchanged.
                        UndoManager undoManager = handler.undoManager;
                        if (undoManager != null) {
                            undoManager.forceNextSnapshot = true;
                        }
                        handled = consumed.element;
                    }
                }
                return handled;
            }
            // The argument is an offset; findBoundary returns the boundary as a long, which is
            // wrapped in a TextRange here, and kind 2 does the same through the word boundaries
            // receiver.
            case 1: {
                long boundary = findBoundary(((Number) o).intValue());
                return new TextRange(boundary);
            }
            case 2: {
                long boundary = findBoundary(((Number) o).intValue());
                return new TextRange(boundary);
            }
            // Runs a new channel body in the producer's own context, passing the caller's
            // continuation through, and returns whatever withContext returns.
            case 3: {
                Continuation continuation = (Continuation) o;
                ChannelProducer producer = (ChannelProducer) target;
                producer.getClass();
                ChannelBody body = new ChannelBody(producer, null);
                return Coroutines.withContext(producer.context, body, continuation);
            }
            case 4:
                handleFlag((Boolean) o);
                return unit;
            case 5:
                handleFlag((Boolean) o);
                return unit;
            // Both ends of the age range are truncated to int by the cast, not rounded; for
            // example a range of 18.7 to 35.2 is stored as 18 to 35.
            case 6: {
                FloatRange range = (FloatRange) o;
                Intrinsics.checkNotNullParameter(range, "p0");
                LocationPickerViewModel viewModel = (LocationPickerViewModel) target;
                viewModel.getClass();
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(),
                        TravelState.copy((TravelState) value, false, null, null, null,
                                (int) ((Number) range.start()).floatValue(),
                                (int) ((Number) range.endInclusive()).floatValue(), false, false, false, false, false,
                                false, null, 130975)));
                return unit;
            }
            // The distance is truncated in the same way, so 49.9 is stored as 49.
            case 7: {
                float floatValue = ((Number) o).floatValue();
                MutableStateFlow state = ((LocationPickerViewModel) target).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        TravelState.copy((TravelState) value, false, null, null, (int) floatValue, null, null, false,
                                false, false, false, false, false, null, 131055))) {}
                return unit;
            }
            case 8:
                updateTextField((TextFieldValue) o);
                return unit;
            case 9:
                updateTextField((TextFieldValue) o);
                return unit;
            // Kinds 10 and 11 unwrap the interest's string value and pass it to updateInterest,
            // which removes it for kind 10 and adds it for kind 11.
            case 10:
                updateInterest(((Interest) o).value);
                return unit;
            case 11:
                updateInterest(((Interest) o).value);
                return unit;
            case 12: {
                PremiumOrigin origin = (PremiumOrigin) o;
                Intrinsics.checkNotNullParameter(origin, "p0");
                SettingsActivity activity = (SettingsActivity) target;
                ((Navigator2) activity.navigator.getValue()).openPremium(origin);
                return unit;
            }
            // The logout value is unwrapped from its parameter type and passed to a job in the
            // view model scope; this call returns before the logout finishes.
            case 13: {
                String value = ((LogoutParam) o).value;
                Intrinsics.checkNotNullParameter(value, "p0");
                LogoutViewModel viewModel = (LogoutViewModel) target;
                viewModel.getClass();
                Coroutines.launch(ScopeExtensions.viewModelScope(viewModel), null, 0,
                        new LogoutJob(viewModel, value, null), 3);
                return unit;
            }
            // Dispatches a location error: an unfixable settings error only shows a toast, a
            // resolvable error launches its resolution, an unknown error is logged remotely, and
            // any other error type is ignored.
            case 14: {
                LocationError error = (LocationError) o;
                Intrinsics.checkNotNullParameter(error, "p0");
                LocationPermissionFragment fragment = (LocationPermissionFragment) target;
                LocationErrorHandler errorHandler = (LocationErrorHandler) fragment.locationErrorHandler.getValue();
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The launcher must have been assigned before any error is handled; otherwise an
                // uninitialized property exception is thrown, whatever the error is.
                ResultLauncher launcher = fragment.locationUnresolvedLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationUnresolvedLauncher");
                    throw null;
                }
                errorHandler.getClass();
                // Checks by equality against the single unfixable instance, before the instanceof
                // checks below.
                if (Intrinsics.areEqual(error, LocationSettingsUnfixable.INSTANCE)) {
                    Toasts.show(R.string.location_settings_are_inadequate_and_canot_be_fixed_here_fix_in_settings,
                            activity);
                } else {
                    boolean resolvable = error instanceof LocationResolvable;
                    RemoteLogger logger = errorHandler.logger;
                    if (resolvable) {
                        ResolvableApiException exception = ((LocationResolvable) error).exception;
                        try {
                            // lets the compiler accept the catch of the checked exception below
                            if (false) {
                                throw (IntentSender.SendIntentException) null;
                            }
                            // The resolution's IntentSender goes through the fragment's result
                            // launcher, so the outcome comes back to the fragment and not to this
                            // adapter.
                            PendingIntent resolution = exception.getResolution();
                            Intrinsics.checkNotNullExpressionValue(resolution, "ex.resolution");
                            IntentSender intentSender = resolution.getIntentSender();
                            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                            launcher.launch(new SenderRequest(intentSender, null, 0, 0));
                        } catch (IntentSender.SendIntentException e1) {
                            // A failed send is logged both to the remote logger and to the local
                            // log, and the error is then treated as handled.
                            logger.log("[LOCATION] PendingIntent unable to execute request. Error: " + e1, null);
                            LogKt.logE("PendingIntent unable to execute request.");
                        }
                    } else if (error instanceof LocationUnknownError) {
                        // Only the cause is recorded; the user sees nothing for an unknown error.
                        logger.log("[LOCATION] Unknown error: " + ((LocationUnknownError) error).cause, null);
                    }
                }
                return unit;
            }
            case 15:
                handleFlag((Boolean) o);
                return unit;
            case 16:
                handleFlag((Boolean) o);
                return unit;
            case 17:
                updateTextField((TextFieldValue) o);
                return unit;
            case 18:
                handleText((String) o);
                return unit;
            case 19:
                publishProgress(((Number) o).intValue());
                return unit;
            case 20:
                publishProgress(((Number) o).intValue());
                return unit;
            case 21:
                publishProgress(((Number) o).intValue());
                return unit;
            // The email is written to the state first, then validated; an empty email returns the
            // empty-email text, an invalid one returns the invalid-address text, and a valid one
            // returns null.
            case 22: {
                String email = (String) o;
                Intrinsics.checkNotNullParameter(email, "p0");
                StatefulViewModel viewModel = (StatefulViewModel) target;
                viewModel.getClass();
                ResourceText error = null;
                MutableStateFlow state;
                Object value;
                do {
                    state = viewModel.state;
                } while (!state.compareAndSet(value = state.getValue(), EmailState.copy((EmailState) value, email, null, 6)));
                // The empty case is checked before the validator is called, so an empty string
                // always gets the empty-email message and never the invalid-address one.
                if (email.length() == 0) {
                    error = new ResourceText(R.string.empty_email, null);
                } else {
                    viewModel.emailValidator.getClass();
                    if (!EmailValidator.isValid(email)) {
                        error = new ResourceText(R.string.email_address_is_not_valid, null);
                    }
                }
                return error;
            }
            // Formats the date with the default date style and locale of java.text.DateFormat.
            case 23: {
                Date date = (Date) o;
                Intrinsics.checkNotNullParameter(date, "p0");
                ((BirthDateFormatter) target).getClass();
                DateFormat dateInstance = DateFormat.getDateInstance();
                // Formatting in UTC keeps the calendar day stable: a date stored as midnight UTC
                // would show as the previous day on a device west of UTC if the device zone were
                // used.
                dateInstance.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                String formatted = dateInstance.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(date)");
                return formatted;
            }
            // Opens the profile of the given user id from the navigator's activity, with Chat as
            // the destination type.
            case 24: {
                long userId = ((Number) o).longValue();
                ChatActivity activity = (ChatActivity) target;
                Navigator navigator = activity.navigator();
                DestinationType destination = DestinationType.Chat;
                Navigator2 navigator2 = (Navigator2) navigator;
                navigator2.getClass();
                AppCompatActivity host = navigator2.activity;
                host.startActivity(ChatIntents.profileIntent(host, userId, destination, true));
                return unit;
            }
            case 25:
                handleText((String) o);
                return unit;
            case 26:
                handleText((String) o);
                return unit;
            // Reacts to a newly chosen chat input type; each ordinal has its own action, and
            // ordinal 0 or any ordinal above 6 does nothing.
            case 27: {
                ChatInputType inputType = (ChatInputType) o;
                Intrinsics.checkNotNullParameter(inputType, "p0");
                ChatActivity activity = (ChatActivity) target;
                activity.getClass();
                // The branches switch on the enum's ordinal, so they depend on the declaration
                // order of ChatInputType and must be updated whenever that order changes.
                switch (inputType.ordinal()) {
                    // Hides the keyboard and shows a bottom sheet titled choose_source that holds
                    // the source picker content.
                    case 1: {
                        Keyboards.hide(activity);
                        String string = activity.getString(R.string.choose_source);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(UiResourcesR.string.choose_source)");
                        BottomSheets.show(activity, new SheetHeader(string, null, 14),
                                Coroutines.composableLambda(new SourcePickerContent(activity, 1), true, -1047126136));
                        break;
                    }
                    // Hides the keyboard and clears focus before the GIF sheet opens; the sheet
                    // header gets a send action and the content is bound to the search view model.
                    case 2: {
                        OtherUserChatViewModel searchViewModel =
                                (OtherUserChatViewModel) activity.searchViewModel.getValue();
                        Keyboards.hide(activity);
                        View currentFocus = activity.getCurrentFocus();
                        if (currentFocus != null) {
                            currentFocus.clearFocus();
                        }
                        activity.analytics().log(GifAnalyticsEvent.INSTANCE);
                        String string = activity.getString(R.string.gif_send);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(UiResourcesR.string.gif_send)");
                        GifSendAction sendAction = new GifSendAction(activity, 7);
                        BottomSheets.show(activity, new SheetHeader(string, sendAction, 6),
                                Coroutines.composableLambda(new SheetContent(14, searchViewModel, activity), true,
                                        -670469645));
                        break;
                    }
                    // Runs the recorder action, then stores the voice file path on the chat view
                    // model and asks for the audio recording permission.
                    case 3: {
                        activity.analytics().log(VoiceAnalyticsEvent.INSTANCE);
                        VoiceRecorder recorder = (VoiceRecorder) activity.voiceRecorder.getValue();
                        recorder.getClass();
                        RecorderAction recorderAction = new RecorderAction(recorder, 1);
                        // A RuntimeException from the action is reported to the recorder callback
                        // and moves the recorder into the failed state rather than crashing.
                        try {
                            recorderAction.invoke();
                        } catch (RuntimeException e) {
                            recorder.recorderCallback.onError();
                            recorder.setState(RecorderState.RECORD_RECORD_FAILED);
                        } finally {
                            // Whether or not the action threw, any MediaRecorder is released and
                            // the field is cleared, so a later start creates a new one.
                            MediaRecorder mediaRecorder = recorder.mediaRecorder;
                            if (mediaRecorder != null) {
                                mediaRecorder.release();
                            }
                            recorder.mediaRecorder = null;
                        }
                        // The voice file URL is set to the voice manager's media file path before
                        // the permission request is launched.
                        ChatViewModel viewModel = activity.viewModel();
                        String absolutePath = viewModel.voiceManager.mediaFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "voiceManager.mediaFile.absolutePath");
                        viewModel.voiceFile.setUrl(absolutePath);
                        ComponentActivity host;
                        // Resolves the component that owns the activity result registry: the
                        // hosting activity if the target is a fragment, otherwise the activity
                        // itself.
                        if ((Object) activity instanceof Fragment) {
                            host = ((Fragment) (Object) activity).requireActivity();
                        } else {
                            host = activity;
                        }
                        Intrinsics.checkNotNullExpressionValue(host, "if (this is Fragment) re\u2026this as AppCompatActivity");
                        // Registers a permission contract under the key request_permission and
                        // launches it for RECORD_AUDIO straight away; the result goes to the
                        // PermissionResult callback bound to this activity.
                        host.getActivityResultRegistry()
                                .register("request_permission", new ResultContract(3), new PermissionResult(4, activity))
                                .launch("android.permission.RECORD_AUDIO");
                        break;
                    }
                    case 4: {
                        StickerViewModel stickerViewModel = (StickerViewModel) activity.stickerViewModel.getValue();
                        activity.analytics().log(StickerAnalyticsEvent.INSTANCE);
                        Keyboards.hide(activity);
                        String string = activity.getString(R.string.stickers_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(UiResourcesR.string.stickers_title)");
                        BottomSheets.show(activity, new SheetHeader(string, null, 14),
                                Coroutines.composableLambda(new SheetContent(15, stickerViewModel, activity), true,
                                        -1614569305));
                        break;
                    }
                    // Logs the location event, then either opens the location picker or deals with
                    // missing Google Play services.
                    case 5: {
                        activity.analytics().log(LocationAnalyticsEvent.INSTANCE);
                        Lazy availabilityLazy = activity.googleApiAvailability;
                        GoogleApiAvailability availability = (GoogleApiAvailability) availabilityLazy.getValue();
                        int googlePlayServicesAvailable = availability.isGooglePlayServicesAvailable(activity);
                        PlayServicesStatus status;
                        // isGooglePlayServicesAvailable returns 0 when the services are usable;
                        // any other code is wrapped with whether the user can resolve it.
                        if (googlePlayServicesAvailable != 0) {
                            boolean userResolvableError = availability.isUserResolvableError(googlePlayServicesAvailable);
                            status = new PlayServicesUnavailable(googlePlayServicesAvailable, userResolvableError);
                        } else {
                            status = PlayServicesAvailable.INSTANCE;
                        }
                        if (status instanceof PlayServicesAvailable) {
                            // The picker is started for a result with request code 500, so the
                            // activity's result handling must use the same code.
                            activity.startActivityForResult(LocationActivity.Companion.newIntent(activity), 500);
                            break;
                        }
                        if (status instanceof PlayServicesUnavailable) {
                            PlayServicesUnavailable unavailable = (PlayServicesUnavailable) status;
                            // A resolvable problem shows the Google error dialog with request code
                            // 9000 if one is returned; a problem that cannot be resolved is only
                            // logged at debug level.
                            if (unavailable.resolvable) {
                                Dialog errorDialog = ((GoogleApiAvailability) availabilityLazy.getValue())
                                        .getErrorDialog(activity, unavailable.errorCode, 9000);
                                if (errorDialog != null) {
                                    errorDialog.show();
                                }
                                break;
                            }
                            LogKt.logD("This device is not supported by Google Play Services.", new Object[0]);
                        }
                        break;
                    }
                    // While input is locked this does nothing; otherwise it turns off the tooltip
                    // preference and starts a job in the activity's lifecycle scope.
                    case 6: {
                        if (activity.isInputLocked()) {
                            break;
                        }
                        ChatPreferences preferences = activity.viewModel().chatPreferences;
                        preferences.getClass();
                        PropertyRef property = ChatPreferences.properties[10];
                        ((ValueHolder) preferences.showTooltip.getValue(preferences, property)).setValue(Boolean.FALSE);
                        Coroutines.launch(LifecycleScopes.lifecycleScope(activity), null, 0,
                                new ChatActivityJob(activity, null), 3);
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            // Marks the tooltip as dismissed, counts the dismissal in chat preferences, and turns
            // the tooltip preference off once the count reaches the configured limit.
            case 28: {
                Intrinsics.checkNotNullParameter((TooltipType) o, "p0");
                ChatViewModel viewModel = (ChatViewModel) target;
                viewModel.getClass();
                TooltipAnalyticsEvent event = TooltipAnalyticsEvent.INSTANCE;
                viewModel.analytics.log(event);
                MutableStateFlow dismissed;
                Object current;
                // Always stores true; the loop only retries if another writer changed the value
                // between the read and the compare-and-set.
                do {
                    dismissed = viewModel.tooltipDismissed;
                    Object value;
                    current = value = dismissed.getValue();
                    ((Boolean) value).booleanValue();
                } while (!dismissed.compareAndSet(current, Boolean.TRUE));
                ChatPreferences preferences = viewModel.chatPreferences;
                preferences.getClass();
                PropertyRef[] properties = ChatPreferences.properties;
                PropertyRef countProperty = properties[9];
                // The count is read, increased by one and written back, for example 2 becomes 3.
                int count = ((Number) preferences.tooltipShowCount.getValue(preferences, countProperty)).intValue() + 1;
                PropertyRef updatedCountProperty = properties[9];
                Integer newCount = count;
                PreferenceDelegate showCount = preferences.tooltipShowCount;
                showCount.setValue(preferences, updatedCountProperty, newCount);
                // The check re-reads the stored count; with freeSuperLikes at 3, a count of 3
                // turns the tooltip off, while a count of 2 leaves it on.
                if (((Number) showCount.getValue(preferences, properties[9])).intValue()
                        >= ((AppConfig) viewModel.appConfig).freeSuperLikes) {
                    PropertyRef showProperty = properties[10];
                    ((ValueHolder) preferences.showTooltip.getValue(preferences, showProperty)).setValue(Boolean.FALSE);
                }
                return unit;
            }
            // Reached for kind 29, whose argument is a TextFieldValue.
            default:
                updateTextField((TextFieldValue) o);
                return unit;
        }
    }

    /**
     * Kind 1 computes the paragraph range around the offset, using the receiver as the text; every
     * other kind asks the word boundaries receiver for the word range at the offset.
     */
    public final long findBoundary(int offset) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            case 1: {
                CharSequence sequence = (CharSequence) target;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // Scans back from offset minus one until the previous character is a newline or
                // the start of the text is reached; for example in ab\ncd with offset 4, start
                // begins at 3, the character at 2 is a newline, so the paragraph starts at 3.
                int start = offset - 1;
                while (true) {
                    if (start > 0) {
                        int previous = start - 1;
                        if (sequence.charAt(previous) != '\n') {
                            start = previous;
                            continue;
                        }
                    } else {
                        start = 0;
                    }
                    // An offset of 0 or 1 gives a start of 0; the end comes from
                    // ParagraphBoundaries.paragraphEnd, and both are combined into the long that
                    // invoke wraps in a TextRange.
                    return KeyBinding.textRange(start, ParagraphBoundaries.paragraphEnd(offset, sequence));
                }
            }
            default:
                // Reached for kind 2.
                return ((WordBoundaries) target).getWordBoundary(offset);
        }
    }

    /**
     * Kind 10 removes the interest from the user's list and the default branch, used by kind 11,
     * adds it; both write back a new list through the state's retry loop.
     */
    public final void updateInterest(String interest) {
        int kind = this.kind;
        Object target = receiver;
        switch (kind) {
            case 10: {
                Intrinsics.checkNotNullParameter(interest, "p0");
                ItemListViewModel viewModel = (ItemListViewModel) target;
                viewModel.getClass();
                MutableStateFlow state = viewModel.state;
                // The list is a mutable copy built once from the state read here, so the stored
                // state's own list is never modified in place.
                ArrayList list = CollectionsKt.toMutableList((Collection) ((InterestsState) state.getValue()).myInterests);
                // Removes the first equal entry only; if the interest is absent the list is
                // unchanged, but the state is still written with the copy.
                list.remove(new Interest(interest));
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        InterestsState.copy((InterestsState) value, null, list, false, null, null, false, 123))) {}
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(interest, "p0");
                ItemListViewModel viewModel = (ItemListViewModel) target;
                viewModel.getClass();
                MutableStateFlow state = viewModel.state;
                ArrayList list = CollectionsKt.toMutableList((Collection) ((InterestsState) state.getValue()).myInterests);
                // Skips duplicates: when the interest is already present, nothing is added and the
                // state is not written.
                if (!list.contains(new Interest(interest))) {
                    list.add(new Interest(interest));
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            InterestsState.copy((InterestsState) value, null, list, false, null, null, false, 123))) {}
                }
                return;
            }
        }
    }
}
