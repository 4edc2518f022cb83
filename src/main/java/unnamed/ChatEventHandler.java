package unnamed;

import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.profile.ReportActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * One callback whose behaviour is chosen by type: 0, 5 and 7 or above handle a verification
 * result, 1 dispatches chat events, 2 fills the empty state, 3 tracks upload work, 4 maps presence
 * to recency and 6 opens the report screen.
 */
public final class ChatEventHandler extends d04 implements m63 {
    public final int type;
    public final ChatActivity activity;

    public ChatEventHandler(ChatActivity chatActivity, int i) {
        super(1);
        this.type = i;
        this.activity = chatActivity;
    }

    /**
     * Type 0 always sends a CANCELED status, whatever the result holds; type 5 submits result.b as
     * WAITING; every other type finalises it as APPROVED.
     */
    public final void onVerificationResult(h8 result) {
        int i = this.type;
        ChatActivity chatActivity = this.activity;
        switch (i) {
            case 0:
                AccountScreens.checkNotNullParameter(result, "it");
                chatActivity.getViewModel().sendMessage(VerificationStatus.CANCELED, null, null);
                return;
            case 5: {
                AccountScreens.checkNotNullParameter(result, "result");
                int flags = ChatActivity.DEFAULT_FLAGS;
                // When the ongoing-verification dialog is shown, nothing is tracked and nothing is
                // submitted.
                if (!chatActivity.showOngoingVerificationDialog()) {
                    chatActivity.getTracker().track(ChatVerificationSubmittedEvent.INSTANCE);
                    ChatActivity.handlePhotoIntent(chatActivity, result.b, VerificationStatus.WAITING);
                }
                return;
            }
            default: {
                AccountScreens.checkNotNullParameter(result, "result");
                int flags = ChatActivity.DEFAULT_FLAGS;
                chatActivity.getTracker().track(ChatVerificationFinalisedEvent.INSTANCE);
                ChatActivity.handlePhotoIntent(chatActivity, result.b, VerificationStatus.APPROVED);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        gg8 unit = gg8.a;
        int i = this.type;
        ChatActivity chatActivity = this.activity;
        switch (i) {
            case 0:
                onVerificationResult((h8) obj);
                return unit;
            case 1:
                ChatEvent event = (ChatEvent) obj;
                // Every ChatEvent subtype needs a branch here, because any other event falls
                // through to the b33 throw.
                if (event instanceof CloseEvent) {
                    chatActivity.finish();
                } else if (event instanceof ErrorEvent) {
                    ((FreezeErrorHandler) chatActivity.chatMediaHelper.getValue()).handleError(((ErrorEvent) event).error, false);
                } else if (event instanceof MediaErrorEvent) {
                    ((FreezeErrorHandler) chatActivity.chatMediaHelper.getValue()).handleError(((MediaErrorEvent) event).error, false);
                } else if (event instanceof GenericErrorEvent) {
                    chatActivity.showToast(R.string.error_message);
                } else if (event instanceof DeclineVerificationEvent) {
                    int i2 = ChatActivity.DEFAULT_FLAGS;
                    VerificationHelper verificationHelper = chatActivity.getVerificationHelper();
                    ChatDialogHandler onDecline = new ChatDialogHandler(chatActivity, 0);
                    Navigator2 navigator = (Navigator2) verificationHelper;
                    androidx.appcompat.app.a host = navigator.activity;
                    String title = host.getString(R.string.chat_verification_decline_dialog_title);
                    AccountScreens.throwNpeMustNotBeNull(title, "getString(UiResourcesR.s\u2026ion_decline_dialog_title)");
                    String description = host.getString(R.string.chat_verification_decline_dialog_description);
                    AccountScreens.throwNpeMustNotBeNull(description, "getString(UiResourcesR.s\u2026cline_dialog_description)");
                    // The positive and negative button labels come from resources, and onDecline
                    // runs through the adapter; the fragment tag names the dialog in the fragment
                    // manager.
                    AccountScreens.createConfirmationDialog(title, description, false, R.string.chat_verification_decline_dialog_button_positive,
                            R.string.chat_verification_decline_dialog_button_negative, new DialogActionAdapter(15, onDecline), null, 140)
                            .show(host.getSupportFragmentManager(), "decline_chat_verification");
                } else {
                    if (!(event instanceof StartVerificationEvent)) {
                        throw new b33((Object) null);
                    }
                    int i3 = ChatActivity.DEFAULT_FLAGS;
                    chatActivity.getTracker().track(ChatVerificationStartedEvent.INSTANCE);
                    // The result is handled by type 7, which reaches the default branch of
                    // onVerificationResult, so a returned result is tracked as finalised and sent
                    // as APPROVED.
                    ChatUiSupport.registerActivityResult(chatActivity, ProfileVerificationIntents.createIntent(chatActivity, false, false, false, true, false, 14), new ChatEventHandler(chatActivity, 7));
                }
                ExecutorService executorService = ExecutorHolder.executor;
                return unit;
            case 2:
                UserRecord userRecord = (UserRecord) obj;
                StatefulLayout stateful = ((ActivityChatBinding) chatActivity.getBinding()).stateful;
                AccountScreens.throwNpeMustNotBeNull(stateful, "binding.stateful");
                // A new view replaces the empty state every time; with a null user it gets no
                // content, so the empty state is blank.
                ComposeView composeView = new ComposeView(chatActivity, null, 6);
                if (userRecord != null) {
                    composeView.setContent(Coroutines.composableLambda(new ComposeLambda2(17, chatActivity, userRecord), true, 1047703362));
                }
                stateful.setState(composeView, "empty");
                return unit;
            case 3:
                List list = (List) obj;
                AccountScreens.checkNotNullParameter(list, "workInfos");
                // Work in state 2 publishes progress for this chat, and any other state updates
                // the set of active upload ids.
                for (o39 workInfo : (ArrayList<o39>) iz0.Z0((Iterable) list)) {
                    int state = workInfo.b;
                    UUID id = workInfo.a;
                    if (state == 2) {
                        ao1 progress = workInfo.e;
                        AccountScreens.throwNpeMustNotBeNull(progress, "workInfo.progress");
                        String mediaType = progress.c("upload_media_type");
                        HashMap values = progress.a;
                        Object otherUserIdValue = values.get("upload_media_other_user_id");
                        Long otherUserId = otherUserIdValue instanceof Long ? (Long) otherUserIdValue : null;
                        long otherUser = otherUserId != null ? otherUserId.longValue() : 0L;
                        // Only uploads to this chat's other user count; a missing user id reads as
                        // 0 and a missing percentage as 0.
                        if (mediaType != null && otherUser == chatActivity.getViewModel().otherUserId) {
                            Object progressValue = values.get("upload_media_progress");
                            Integer num = progressValue instanceof Integer ? (Integer) progressValue : null;
                            int percent = num != null ? num.intValue() : 0;
                            int uploadType = StringBuilderFinisher.parseMediaType(mediaType);
                            String uri;
                            // Only the first mapped upload type carries a uri; every other type
                            // leaves it null.
                            switch (uq0.a[rh0.c(uploadType)]) {
                                case 1:
                                    uri = progress.c("upload_media_uri");
                                    break;
                                default:
                                    uri = null;
                                    break;
                            }
                            AccountScreens.throwNpeMustNotBeNull(id, "id");
                            UploadProgress uploadProgress = new UploadProgress(id, uploadType, percent, uri);
                            ChatViewModel viewModel = chatActivity.getViewModel();
                            viewModel.getClass();
                            rh7 uploadState = viewModel.uploadProgress;
                            Object current;
                            // This compare-and-set loop retries until the write lands; the new
                            // value never depends on the current one, so the latest progress
                            // simply wins.
                            do {
                                current = uploadState.getValue();
                            } while (!uploadState.l(current, uploadProgress));
                            // Recording the id lets a later failure of this upload raise an error.
                            viewModel.activeUploadIds.add(uploadProgress.id);
                        }
                    } else {
                        ChatViewModel viewModel2 = chatActivity.getViewModel();
                        AccountScreens.throwNpeMustNotBeNull(id, "workInfo.id");
                        int newState = workInfo.b;
                        SharedHelpers.checkNotNull(newState, "workInfo.state");
                        viewModel2.getClass();
                        Set set = viewModel2.activeUploadIds;
                        // State 1 registers the id. State 4 raises the error only for ids already
                        // in the set, so failures of uploads this screen never saw stay silent.
                        if (newState == 1) {
                            set.add(id);
                        }
                        if (newState == 4 && set.contains(id)) {
                            viewModel2.events.publish(GenericErrorEvent.INSTANCE);
                        }
                        if (StringConcat.isFinished(newState)) {
                            set.remove(id);
                            rh7 uploadState2 = viewModel2.uploadProgress;
                            UploadProgress currentUpload = (UploadProgress) uploadState2.getValue();
                            // Progress is cleared only when the finished upload is the one on
                            // display, so a finished older upload leaves a newer one's progress
                            // visible.
                            if (AccountScreens.areEqual(id, currentUpload != null ? currentUpload.id : null)) {
                                Object previous;
                                do {
                                    previous = uploadState2.getValue();
                                } while (!uploadState2.l(previous, null));
                            }
                        }
                    }
                }
                return unit;
            case 4:
                Presence presence = (Presence) obj;
                AccountScreens.checkNotNullParameter(presence, "presence");
                ChatViewModel viewModel3 = chatActivity.getViewModel();
                viewModel3.getClass();
                long time = new Date().getTime();
                Long lastSeen = presence.lastSeen;
                // A null lastSeen counts as 0, which makes the gap huge and gives UNKNOWN unless
                // the user is online.
                long longValue = time - (lastSeen != null ? lastSeen.longValue() : 0L);
                // The thresholds are 1 hour, 1 day and 7 days in ms. For example, 1,800,000 ms (30
                // minutes) gives RECENTLY, 5 hours gives HOURS_AGO, 3 days gives DAYS_AGO, and 8
                // days gives UNKNOWN. A lastSeen in the future gives a negative gap and so
                // RECENTLY.
                RecencyStatus recencyStatus = presence.online ? RecencyStatus.ACTIVE : longValue < 3600000 ? RecencyStatus.RECENTLY : longValue < 86400000 ? RecencyStatus.HOURS_AGO : longValue < 604800000 ? RecencyStatus.DAYS_AGO : RecencyStatus.UNKNOWN;
                rh7 recencyState = viewModel3.recencyStatus;
                Object oldStatus;
                do {
                    oldStatus = recencyState.getValue();
                } while (!recencyState.l(oldStatus, recencyStatus));
                return unit;
            case 5:
                onVerificationResult((h8) obj);
                return unit;
            case 6:
                long longValue2 = ((Number) obj).longValue();
                int i8 = ReportActivity.defaultValue4;
                AccountScreens.checkNotNullParameter(chatActivity, "context");
                // The number argument becomes the encounter id, and the flag marks the report as
                // coming from chat.
                Intent intent = new Intent(chatActivity, ReportActivity.class);
                intent.putExtra("extra_encounter_id", longValue2);
                intent.putExtra("extra_is_from_chat", true);
                chatActivity.startActivity(intent);
                return unit;
            default:
                onVerificationResult((h8) obj);
                return unit;
        }
    }
}
