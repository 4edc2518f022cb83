/*
 * Bundles thirty no-argument UI callbacks into one function-reference class, chosen by an integer
 * variant from 0 to 29. The constructor passes the bound receiver to FunctionReference, together
 * with the owner class, method name and JVM signature picked by three lookup switches, so the
 * reflective metadata describes the action the instance runs. invoke sends every variant through
 * perform, which casts the receiver to that variant's type, runs the action and then returns Unit.
 * The four switches share one numbering, so adding or renumbering a variant means editing ownerOf,
 * nameOf, signatureOf and perform together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selvevan.zoe.business.media.VoicePlayer;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.matches.GridOfMatchesActivity;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity;
import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity;
import com.selvevan.zoe.ui.chat.verification.cancel.CancelChatVerificationActivity;
import com.selvevan.zoe.ui.match.MatchActivity;
import com.selvevan.zoe.ui.notification.AllowNotificationsActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;

/**
 * Implementing ValueProvider lets any instance be passed where a no-argument callback is expected.
 * The receiver kept by FunctionReference is the object the selected action works on.
 */
public final class ActivityCallbackLambda extends FunctionReference implements ValueProvider {
    /**
     * Index of the wrapped action, fixed at construction and read by every switch in the class;
     * for example, 4 selects ChatActivity.finish and 0 selects InfoDialog.dismiss.
     */
    public final int variant;

    // Only the extension function of variant 7 is bound with flag 1; all other references use 0.
    public ActivityCallbackLambda(Object obj, int i) {
        // All variants pass 0 as the first argument, and every signature except variant 7's takes
        // no parameters. Variant 7's single Activity parameter is filled by the bound receiver,
        // which perform casts to Activity.
        super(0, obj, ownerOf(i), nameOf(i), signatureOf(i), i == 7 ? 1 : 0);
        this.variant = i;
    }

    /**
     * Maps a variant to the class that declares the referenced method. Several variants share an
     * owner: 3, 4, 6 and 9 to 12 all resolve to ChatActivity, and 0 or any unlisted value falls to
     * InfoDialog.
     */
    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 1:
                return BillingViewModel.class;
            case 2:
                return StatefulViewModel.class;
            case 3:
            case 4:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
                return ChatActivity.class;
            case 5:
                return EventViewModel.class;
            case 7:
                return KeyboardExtensions.class;
            case 8:
                return OtherUserChatViewModel.class;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                return NotificationComposeFragment.class;
            case 18:
                return GridOfMatchesActivity.class;
            case 19:
                return PreviewPhotoActivity.class;
            case 20:
                return PreviewVideoActivity.class;
            case 21:
                return CancelChatVerificationActivity.class;
            case 22:
            case 23:
            case 24:
                return ProfileFragment.class;
            case 25:
                return MatchActivity.class;
            case 26:
            case 27:
                return AllowNotificationsActivity.class;
            case 28:
            case 29:
                return ProfileVerificationActivity.class;
            default:
                return InfoDialog.class;
        }
    }

    /**
     * Gives the bare method name reported for a variant. Names repeat across owners (finish for 4,
     * 18 to 21 and 25), so only the owner returned by ownerOf tells them apart.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 1:
                return "clearInAppNotification";
            case 2:
                return "resetPassword";
            case 3:
                return "onVerificationRequested";
            case 4:
                return "finish";
            case 5:
                return "sendAccess";
            case 6:
                return "cancelVerification";
            case 7:
                return "hideKeyboardClearFocus";
            case 8:
                return "clearQuery";
            case 9:
                return "goPremium";
            case 10:
                return "hideVoiceInput";
            case 11:
                return "stopRecording";
            case 12:
                return "playVoice";
            case 13:
                return "requestNotificationsPermissions";
            case 14:
                return "openLikesFromActiveMatches";
            case 15:
                return "openLikesFromMessages";
            case 16:
                return "showGridOfMatches";
            case 17:
                return "openSwiping";
            case 18:
                return "finish";
            case 19:
                return "finish";
            case 20:
                return "finish";
            case 21:
                return "finish";
            case 22:
                return "dismiss";
            case 23:
                return "requestVerification";
            case 24:
                return "dismiss";
            case 25:
                return "finish";
            case 26:
                return "onSkipClicked";
            case 27:
                return "onAllowNotificationsClicked";
            case 28:
                return "retakePhoto";
            case 29:
                return "takePhoto";
            default:
                return "dismiss";
        }
    }

    /**
     * Returns the name followed by a JVM descriptor, where V marks a void return. Only variant 7
     * declares a parameter, an android.app.Activity.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
                return "clearInAppNotification()V";
            case 2:
                return "resetPassword()V";
            case 3:
                return "onVerificationRequested()V";
            case 4:
                return "finish()V";
            case 5:
                return "sendAccess()V";
            case 6:
                return "cancelVerification()V";
            case 7:
                return "hideKeyboardClearFocus(Landroid/app/Activity;)V";
            case 8:
                return "clearQuery()V";
            case 9:
                return "goPremium()V";
            case 10:
                return "hideVoiceInput()V";
            case 11:
                return "stopRecording()V";
            case 12:
                return "playVoice()V";
            case 13:
                return "requestNotificationsPermissions()V";
            case 14:
                return "openLikesFromActiveMatches()V";
            case 15:
                return "openLikesFromMessages()V";
            case 16:
                return "showGridOfMatches()V";
            case 17:
                return "openSwiping()V";
            case 18:
                return "finish()V";
            case 19:
                return "finish()V";
            case 20:
                return "finish()V";
            case 21:
                return "finish()V";
            case 22:
                return "dismiss()V";
            case 23:
                return "requestVerification()V";
            case 24:
                return "dismiss()V";
            case 25:
                return "finish()V";
            case 26:
                return "onSkipClicked()V";
            case 27:
                return "onAllowNotificationsClicked()V";
            case 28:
                return "retakePhoto()V";
            case 29:
                return "takePhoto()V";
            default:
                return "dismiss()V";
        }
    }

    /**
     * Runs the current variant's action against the receiver held by the superclass, casting it to
     * the type that ownerOf reports for that variant. A receiver of any other type fails that cast
     * with ClassCastException.
     */
    public final void perform() {
        int i = this.variant;
        // Stays null unless variant 6 finds a stored verification request message; it becomes the
        // user-photo extra.
        String str = null;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                ((InfoDialog) obj).dismiss();
                return;
            case 1:
                BillingViewModel billingViewModel = (BillingViewModel) obj;
                MutableStateFlow mutableStateFlow = billingViewModel.specialOfferPrice;
                // Compare-and-set retry: reads the current value and swaps in null only if no
                // other writer changed it in between, so a concurrent update is never lost to a
                // stale read. The loop ends on the first successful swap.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    InAppNotification inAppNotification = (InAppNotification) value;
                    if (mutableStateFlow.compareAndSet(value, null)) {
                        return;
                    }
                }
            case 2:
                StatefulViewModel statefulViewModel = (StatefulViewModel) obj;
                statefulViewModel.getClass();
                // Launches ResetPasswordBlock as a coroutine in the scope obtained for this view
                // model, so perform returns without waiting for the reset.
                Coroutines.launch(ScopeExtensions.viewModelScope(statefulViewModel), null, 0, new ResetPasswordBlock(statefulViewModel, null), 3);
                return;
            case 3:
                ChatActivity chatActivity = (ChatActivity) obj;
                int i2 = ChatActivity.stableMarker;
                chatActivity.getClass();
                int i3 = ProfileVerificationActivity.initialStep;
                // Builds the verification screen intent through VerificationIntents.createIntent
                // and registers ChatEventHandler variant 5 to receive that screen's result.
                ChatUiSupport.registerActivityResult(chatActivity, VerificationIntents.createIntent(chatActivity, false, false, false, true, true, 14), new ChatEventHandler(chatActivity, 5));
                return;
            case 4:
                ((ChatActivity) obj).finish();
                return;
            case 5:
                EventViewModel eventViewModel = (EventViewModel) obj;
                eventViewModel.getClass();
                // Same launch pattern as variant 2, but the EventViewModel itself serves as the
                // scope and SendAccessBlock is the work.
                Coroutines.launch(eventViewModel, null, 0, new SendAccessBlock(eventViewModel, null), 3);
                return;
            case 6:
                ChatActivity chatActivity3 = (ChatActivity) obj;
                int i4 = ChatActivity.stableMarker;
                // The last sent message state may be null. In that case both photo extras below
                // are put as null strings instead of failing.
                VerificationRequestMessage verificationRequestMessage = (VerificationRequestMessage) chatActivity3.createViewModel().lastSentMessageState.getValue();
                int i5 = CancelChatVerificationActivity.NO_RESULT;
                String senderGesturePhotoUrl = verificationRequestMessage != null ? verificationRequestMessage.getSenderGesturePhotoUrl() : null;
                if (verificationRequestMessage != null) {
                    str = verificationRequestMessage.getSenderPhotoUrl();
                }
                // Both URLs travel to CancelChatVerificationActivity as extras, and
                // ChatEventHandler variant 0 handles the result.
                Intent intent = new Intent(chatActivity3, CancelChatVerificationActivity.class);
                intent.putExtra("cancel_verification_gesture", senderGesturePhotoUrl);
                intent.putExtra("cancel_verification_user_taken_photo", str);
                ChatUiSupport.registerActivityResult(chatActivity3, intent, new ChatEventHandler(chatActivity3, 0));
                return;
            case 7:
                Activity activity = (Activity) obj;
                // Rejects a null receiver before any use.
                AccountScreens.checkNotNullParameter(activity, "<this>");
                // The keyboard is hidden first, then focus is cleared from the current view. When
                // no view has focus, only the keyboard step runs.
                KeyboardExtensions.hideKeyboard(activity);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    return;
                }
                return;
            case 8:
                MutableStateFlow mutableStateFlow2 = ((OtherUserChatViewModel) obj).chatStateSource;
                Object value2;
                // Same retry pattern as variant 1. The current ChatState is copied with a new
                // TextFieldValue as its query, and the loop repeats until the swap succeeds
                // without interference.
                while (!mutableStateFlow2.compareAndSet(value2 = mutableStateFlow2.getValue(), ChatState.copyWithQuery((ChatState) value2, new TextFieldValue(null, 0L, 7)))) {
                }
                return;
            case 9:
                ChatActivity chatActivity4 = (ChatActivity) obj;
                int i6 = ChatActivity.stableMarker;
                // The sticker premium tap is logged before the premium screen starts.
                // PhotoSource.ChatDetail is the entry point passed to IntentFactory.
                chatActivity4.getTracker().logEvent(ChatStickersPremiumTapEvent.INSTANCE);
                int i7 = PremiumActivity.stableMarker;
                chatActivity4.startActivity(IntentFactory.createPremiumIntent(chatActivity4, PhotoSource.ChatDetail, 0));
                return;
            case 10:
                // Delegates to ChatActivity's static helper, passing the activity as its argument.
                ChatActivity.finishVoiceRecording((ChatActivity) obj);
                return;
            case 11:
                ChatActivity chatActivity5 = (ChatActivity) obj;
                int i8 = ChatActivity.stableMarker;
                // The recorder comes from the activity's lazy holder, and the stop work is wrapped
                // in RecorderAction variant 1.
                VoiceRecorder voiceRecorder = (VoiceRecorder) chatActivity5.voiceRecorderLazy.getValue();
                voiceRecorder.getClass();
                RecorderAction recorderAction = new RecorderAction(voiceRecorder, 1);
                try {
                    recorderAction.invoke();
                } catch (RuntimeException unused) {
                    voiceRecorder.recorderCallback.onRecordingFailed();
                    voiceRecorder.setState(RecorderState.RECORD_RECORD_FAILED);
                } finally {
                    // Runs after both success and failure: the MediaRecorder is released and the
                    // field is cleared, so the field never keeps a released instance.
                    MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                    }
                    voiceRecorder.mediaRecorder = null;
                }
                return;
            case 12:
                ChatActivity chatActivity6 = (ChatActivity) obj;
                int i9 = ChatActivity.stableMarker;
                // Toggles playback: a voice file that is not playing starts, and one that is
                // playing pauses. The view model is fetched again for each access.
                if (!((Boolean) chatActivity6.createViewModel().voiceFile.isPlaying().getValue())) {
                    ((VoicePlayer) chatActivity6.getVoicePlayer()).playVoice(chatActivity6.createViewModel().voiceFile);
                    return;
                } else {
                    ((VoicePlayer) chatActivity6.getVoicePlayer()).pauseVoice(chatActivity6.createViewModel().voiceFile);
                    return;
                }
            case 13:
                Fragment notificationComposeFragment = (NotificationComposeFragment) obj;
                int i10 = NotificationComposeFragment.stableMarker;
                androidx.activity.ComponentActivity activity2 = notificationComposeFragment.requireActivity();
                // Fails at once if the host activity is null.
                AccountScreens.throwNpeMustNotBeNull(activity2, "if (this is Fragment) re\u2026this as AppCompatActivity");
                // Registers a launcher under the key request_permission with PermissionContract
                // variant 3, then immediately launches the POST_NOTIFICATIONS runtime permission
                // request. ActivityCallback variant 5 receives the outcome.
                activity2.getActivityResultRegistry().register("request_permission", new PermissionContract(3), new ActivityCallback(5, notificationComposeFragment)).launch("android.permission.POST_NOTIFICATIONS");
                return;
            case 14:
                NotificationComposeFragment notificationComposeFragment2 = (NotificationComposeFragment) obj;
                int i11 = NotificationComposeFragment.stableMarker;
                notificationComposeFragment2.getClass();
                // Variants 14 and 15 differ only in the analytics event and the PhotoSource they
                // pass to navigateToRoute.
                notificationComposeFragment2.navigateToRoute(ActiveMatchesLikesTapEvent.INSTANCE, PhotoSource.ChatListActiveMatchesWhoLikesMe);
                return;
            case 15:
                NotificationComposeFragment notificationComposeFragment3 = (NotificationComposeFragment) obj;
                int i12 = NotificationComposeFragment.stableMarker;
                notificationComposeFragment3.getClass();
                notificationComposeFragment3.navigateToRoute(MessagesLikesTapEvent.INSTANCE, PhotoSource.ChatListMessagesWhoLikesMe);
                return;
            case 16:
                NotificationComposeFragment notificationComposeFragment4 = (NotificationComposeFragment) obj;
                int i13 = NotificationComposeFragment.stableMarker;
                ((Analytics) notificationComposeFragment4.tracker.getValue()).logEvent(GridOfMatchesTapEvent.INSTANCE);
                Navigator2 navigator2 = (Navigator2) notificationComposeFragment4.getNavController();
                navigator2.getClass();
                ActivityCompanion companion = GridOfMatchesActivity.Companion;
                Context context = navigator2.activity;
                context.startActivity(companion.newIntent(context));
                return;
            case 17:
                NotificationComposeFragment notificationComposeFragment5 = (NotificationComposeFragment) obj;
                int i14 = NotificationComposeFragment.stableMarker;
                ((Navigator2) notificationComposeFragment5.getNavController()).openHome();
                return;
            case 18:
                ((GridOfMatchesActivity) obj).finish();
                return;
            case 19:
                ((PreviewPhotoActivity) obj).finish();
                return;
            case 20:
                ((PreviewVideoActivity) obj).finish();
                return;
            case 21:
                ((CancelChatVerificationActivity) obj).finish();
                return;
            case 22:
                ((ProfileFragment) obj).dismiss();
                return;
            case 23:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                ((Analytics) profileFragment.analytics.getValue()).logEvent(VerificationRequestTapEvent.INSTANCE);
                // onVerificationRequested must be assigned before this variant runs. The callback
                // is invoked first, and only then is the fragment dismissed.
                ValueProvider valueProvider = profileFragment.onVerificationRequested;
                if (valueProvider != null) {
                    valueProvider.invoke();
                    profileFragment.dismiss();
                    return;
                }
                // If the callback is still unset, this throws instead of dismissing.
                AccountScreens.throwUninitializedProperty("onVerificationRequested");
                throw null;
            case 24:
                ((ProfileFragment) obj).dismiss();
                return;
            case 25:
                ((MatchActivity) obj).finish();
                return;
            case 26:
                AllowNotificationsActivity allowNotificationsActivity = (AllowNotificationsActivity) obj;
                IntentFactory companion2 = AllowNotificationsActivity.Companion;
                ((Analytics) allowNotificationsActivity.navigator.getValue()).logEvent(NotificationsSkipTapEvent.INSTANCE);
                allowNotificationsActivity.finish();
                return;
            case 27:
                AllowNotificationsActivity allowNotificationsActivity2 = (AllowNotificationsActivity) obj;
                IntentFactory companion3 = AllowNotificationsActivity.Companion;
                ((Analytics) allowNotificationsActivity2.navigator.getValue()).logEvent(NotificationsAllowTapEvent.INSTANCE);
                androidx.activity.ComponentActivity componentActivity;
                // Resolves the component activity that owns the result registry: a Fragment's
                // host, otherwise the receiver itself.
                if ((Object) allowNotificationsActivity2 instanceof Fragment) {
                    componentActivity = ((Fragment) (Object) allowNotificationsActivity2).requireActivity();
                } else {
                    componentActivity = allowNotificationsActivity2;
                }
                AccountScreens.throwNpeMustNotBeNull(componentActivity, "if (this is Fragment) re\u2026this as AppCompatActivity");
                // Same permission flow as variant 13, but the outcome goes to ActivityCallback
                // variant 8.
                componentActivity.getActivityResultRegistry().register("request_permission", new PermissionContract(3), new ActivityCallback(8, allowNotificationsActivity2)).launch("android.permission.POST_NOTIFICATIONS");
                return;
            case 28:
                ProfileVerificationActivity profileVerificationActivity = (ProfileVerificationActivity) obj;
                ((Analytics) profileVerificationActivity.eventLogger.getValue()).logEvent(RetakePhotoTapEvent.INSTANCE);
                // Logs the retake tap, then asks the view model to retake the photo.
                profileVerificationActivity.createViewModel().retakePhoto();
                return;
            default:
                ProfileVerificationActivity profileVerificationActivity2 = (ProfileVerificationActivity) obj;
                ((Analytics) profileVerificationActivity2.eventLogger.getValue()).logEvent(TakePhotoTapEvent.INSTANCE);
                // Variant 29, and any variant not listed above, lands here: it logs the take-photo
                // tap and then requests camera permission.
                profileVerificationActivity2.requestCameraPermission();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            case 10:
                perform();
                return unit;
            case 11:
                perform();
                return unit;
            case 12:
                perform();
                return unit;
            case 13:
                perform();
                return unit;
            case 14:
                perform();
                return unit;
            case 15:
                perform();
                return unit;
            case 16:
                perform();
                return unit;
            case 17:
                perform();
                return unit;
            case 18:
                perform();
                return unit;
            case 19:
                perform();
                return unit;
            case 20:
                perform();
                return unit;
            case 21:
                perform();
                return unit;
            case 22:
                perform();
                return unit;
            case 23:
                perform();
                return unit;
            case 24:
                perform();
                return unit;
            case 25:
                perform();
                return unit;
            case 26:
                perform();
                return unit;
            case 27:
                perform();
                return unit;
            case 28:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
