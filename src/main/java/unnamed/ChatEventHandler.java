/*
 * Implements one-argument callbacks for the chat screen, with the type field choosing what each
 * invoke does: handle verification screen results, react to chat events, build the empty-state
 * view for the other user, track upload work, pass on presence updates or open the report screen.
 * Each instance holds the ChatActivity it acts on and reaches shared state only through it. Most
 * of that state sits in the view model returned by createViewModel(), whose uploadProgress flow
 * and activeUploadIds set the upload branch reads and writes. Starting verification from a chat
 * event registers a new handler of type 7 for the result, so control runs from the event to the
 * verification screen and then to onVerificationResult. Each branch that completes returns Unit,
 * so callers get no value back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.selbevan.core.model.OnlinePresence;
import com.selbevan.core.model.RequestState;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityChatBinding;
import com.selvevan.zoe.model.entity.view.ChatUser;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.ChatEvent;
import com.selvevan.zoe.ui.chat.ChatEmptyKt;
import com.selvevan.zoe.ui.chat.model.ChatMediaType;
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem;
import com.selvevan.zoe.ui.dialog.NormalDialogFragment;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.profile.ReportActivity;
import com.selvevan.zoe.ui.profile.UserDetailActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatEventHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Types 1, 2, 3, 4 and 6 have their own branches. Every other
     * value, including 0 and 5, goes to onVerificationResult, which splits again on 0, 5 and the
     * rest.
     */
    public final int type;
    public final ChatActivity activity;

    public ChatEventHandler(ChatActivity activity, int type) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Only a confirmed screen (RESULT_OK) counts: type 0 sends a CANCELED status; type 5 submits
     * the result's photos as WAITING; every other type finalises them as APPROVED.
     */
    public final void onVerificationResult(ActivityResult result) {
        ChatActivity chatActivity = this.activity;
        // A screen left with back sends nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "it");
                chatActivity.createViewModel().sendMessage(RequestState.CANCELED, null, null);
                return;
            case 5: {
                Intrinsics.checkNotNullParameter(result, "result");
                // When showVerificationOngoingDialog() returns true, the result is dropped:
                // nothing is tracked and no photos are submitted.
                if (!chatActivity.showVerificationOngoingDialog()) {
                    chatActivity.getTracker().trackEvent(AnalyticsEvent.ChatVerificationSubmitted.INSTANCE);
                    // The result's Intent can be null for an ActivityResult and is passed on
                    // unchecked.
                    ChatActivity.handlePhotoIntent(chatActivity, result.getData(), RequestState.WAITING);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                chatActivity.getTracker().trackEvent(AnalyticsEvent.ChatVerificationFinalised.INSTANCE);
                ChatActivity.handlePhotoIntent(chatActivity, result.getData(), RequestState.APPROVED);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChatActivity chatActivity = this.activity;
        // Each branch casts obj to the type it expects (ActivityResult, ChatEvent, ChatUser, a
        // List of WorkInfo, OnlinePresence or a Number), so a value of another type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                onVerificationResult((ActivityResult) obj);
                return unit;
            case 1:
                // Finish closes the screen. The two events that carry an error go to the handler
                // held in errorHandlerLazy with false as the second argument, while UploadError
                // only shows the generic error toast.
                ChatEvent event = (ChatEvent) obj;
                // Every ChatEvent subtype needs a branch here, because any other event falls
                // through to the throw.
                if (event instanceof ChatEvent.Finish) {
                    chatActivity.finish();
                } else if (event instanceof ChatEvent.UnmatchError) {
                    ((ApiErrorHandler) chatActivity.errorHandlerLazy.getValue()).handleError(((ChatEvent.UnmatchError) event).getError(), false);
                } else if (event instanceof ChatEvent.AccessPrivatePhotosError) {
                    ((ApiErrorHandler) chatActivity.errorHandlerLazy.getValue()).handleError(((ChatEvent.AccessPrivatePhotosError) event).getError(), false);
                } else if (event instanceof ChatEvent.UploadError) {
                    chatActivity.showToast(R.string.error_message);
                } else if (event instanceof ChatEvent.DeclineVerification) {
                    String title = chatActivity.getString(R.string.chat_verification_decline_dialog_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(UiResourcesR.s\u2026ion_decline_dialog_title)");
                    String description = chatActivity.getString(R.string.chat_verification_decline_dialog_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(UiResourcesR.s\u2026cline_dialog_description)");
                    // The positive and negative button labels come from resources; declining sends
                    // the verification as REJECTED. The fragment tag names the dialog in the
                    // fragment manager.
                    NormalDialogFragment dialog = NormalDialogFragment.Companion.newInstance(title, description, true, true, R.string.chat_verification_decline_dialog_button_positive,
                            R.string.chat_verification_decline_dialog_button_negative);
                    dialog.setOnPositiveClick(() -> {
                        chatActivity.createViewModel().sendMessage(RequestState.REJECTED, null, null);
                        return Unit.INSTANCE;
                    });
                    dialog.show(chatActivity.getSupportFragmentManager(), "decline_chat_verification");
                } else {
                    if (!(event instanceof ChatEvent.StartVerification)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    chatActivity.getTracker().trackEvent(AnalyticsEvent.ChatVerificationStarted.INSTANCE);
                    // The verification screen's result comes back to a new handler of type 7. That
                    // type reaches the default branch of onVerificationResult, so a confirmed
                    // screen ends with the photos sent as APPROVED.
                    ActivityResultsKt.registerActivityResult(chatActivity, ProfileVerificationActivity.newIntent(chatActivity, false), new ChatEventHandler(chatActivity, 7));
                }
                return unit;
            case 2:
                ChatUser userRecord = (ChatUser) obj;
                StateWrapperView stateful = ((ActivityChatBinding) chatActivity.getBinding()).stateful;
                Intrinsics.checkNotNullExpressionValue(stateful, "binding.stateful");
                // A new view replaces the empty state every time; with a null user it gets no
                // content, so the empty state is blank. Tapping the photo opens the user's profile.
                ComposeView composeView = new ComposeView(chatActivity);
                if (userRecord != null) {
                    composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1047703362, true, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
                        // ChatEmpty gets the name, the photo URL, null for the next two arguments
                        // and four callbacks. Only the first callback does anything; the other
                        // three return Unit with no effect.
                        ChatEmptyKt.ChatEmpty(userRecord.getName(), userRecord.getPhotoUrl(), null, null, false,
                                () -> {
                                    chatActivity.startActivity(UserDetailActivity.newIntent(chatActivity, userRecord.getId(), AnalyticsEvent.ProfileDetailOpen.Origin.Chat, true));
                                    return Unit.INSTANCE;
                                },
                                () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, Modifier.Companion, composer, 0, 0);
                        return Unit.INSTANCE;
                    }));
                }
                stateful.setStateView("empty", composeView);
                return unit;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "workInfos");
                // Running work publishes progress for this chat, and any other state updates the
                // set of active upload ids.
                for (WorkInfo workInfo : (List<WorkInfo>) list) {
                    WorkInfo.State state = workInfo.getState();
                    UUID id = workInfo.getId();
                    if (state == WorkInfo.State.RUNNING) {
                        Data progress = workInfo.getProgress();
                        Intrinsics.checkNotNullExpressionValue(progress, "workInfo.progress");
                        String mediaType = progress.getString("upload_media_type");
                        Map values = progress.getKeyValueMap();
                        Object otherUserIdValue = values.get("upload_media_other_user_id");
                        Long otherUserId = otherUserIdValue instanceof Long ? (Long) otherUserIdValue : null;
                        // A missing or non-Long value falls back to 0, so progress without an
                        // other-user id matches only a view model whose otherUserId is 0.
                        long otherUser = otherUserId != null ? otherUserId.longValue() : 0L;
                        // An entry with no media type, or one for another chat, is skipped
                        // entirely: it neither updates uploadProgress nor registers its id.
                        if (mediaType != null && otherUser == chatActivity.createViewModel().otherUserId) {
                            Object progressValue = values.get("upload_media_progress");
                            Integer num = progressValue instanceof Integer ? (Integer) progressValue : null;
                            // A missing or non-Integer progress value shows as 0 percent.
                            int percent = num != null ? num.intValue() : 0;
                            // valueOf throws IllegalArgumentException when the stored name matches
                            // no ChatMediaType constant, and that aborts the rest of the list.
                            ChatMediaType uploadType = ChatMediaType.valueOf(mediaType);
                            String uri;
                            // Only a photo upload carries a uri; every other type leaves it null.
                            switch (uploadType) {
                                case Photo:
                                    uri = progress.getString("upload_media_uri");
                                    break;
                                default:
                                    uri = null;
                                    break;
                            }
                            Intrinsics.checkNotNullExpressionValue(id, "id");
                            ChatMediaUploadViewItem uploadProgress = new ChatMediaUploadViewItem(id, uploadType, percent, uri);
                            EventViewModel viewModel = chatActivity.createViewModel();
                            MutableStateFlow uploadState = viewModel.uploadProgress;
                            Object current;
                            // The compare-and-set loop retries until the flow holds the new item,
                            // replacing any upload shown before. When several running entries
                            // match in one list, the last one wins.
                            do {
                                current = uploadState.getValue();
                            } while (!uploadState.compareAndSet(current, uploadProgress));
                            // Adding the id here also registers uploads first seen while already
                            // running, so a later FAILED state for them still raises UploadError.
                            viewModel.activeUploadIds.add(uploadProgress.getWorkId());
                        }
                    } else {
                        EventViewModel viewModel2 = chatActivity.createViewModel();
                        Intrinsics.checkNotNullExpressionValue(id, "workInfo.id");
                        WorkInfo.State newState = workInfo.getState();
                        Intrinsics.checkNotNullExpressionValue(newState, "workInfo.state");
                        Set set = viewModel2.activeUploadIds;
                        // ENQUEUED registers the id. FAILED raises the error only for ids already
                        // in the set, so failures of uploads this screen never saw stay silent.
                        if (newState == WorkInfo.State.ENQUEUED) {
                            set.add(id);
                        }
                        // This check must run before the removal below, or the id would already be
                        // gone and no failure would ever be reported. For example, an id seen
                        // RUNNING and then FAILED is in the set, publishes UploadError and only
                        // then is removed.
                        if (newState == WorkInfo.State.FAILED && set.contains(id)) {
                            viewModel2.events.publish(ChatEvent.UploadError.INSTANCE);
                        }
                        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so each of them
                        // drops the id. BLOCKED is neither enqueued nor finished and changes
                        // nothing.
                        if (newState.isFinished()) {
                            set.remove(id);
                            MutableStateFlow uploadState2 = viewModel2.uploadProgress;
                            ChatMediaUploadViewItem currentUpload = (ChatMediaUploadViewItem) uploadState2.getValue();
                            // The shown progress is cleared only when it belongs to this work id,
                            // so finishing one upload does not hide another upload's progress.
                            if (Intrinsics.areEqual(id, currentUpload != null ? currentUpload.getWorkId() : null)) {
                                Object previous;
                                do {
                                    previous = uploadState2.getValue();
                                } while (!uploadState2.compareAndSet(previous, null));
                            }
                        }
                    }
                }
                return unit;
            case 4:
                OnlinePresence presence = (OnlinePresence) obj;
                Intrinsics.checkNotNullParameter(presence, "presence");
                // The view model maps the presence to the recency the toolbar shows.
                chatActivity.createViewModel().onPresence(presence);
                return unit;
            case 5:
                onVerificationResult((ActivityResult) obj);
                return unit;
            case 6:
                // Any Number is accepted and narrowed with longValue().
                long userId = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(chatActivity, "context");
                // The number argument is the reported user's id, and the flag marks the report as
                // coming from chat.
                chatActivity.startActivity(ReportActivity.newIntent(chatActivity, userId, true));
                return unit;
            default:
                onVerificationResult((ActivityResult) obj);
                return unit;
        }
    }
}
