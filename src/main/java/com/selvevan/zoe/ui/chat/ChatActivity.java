package com.selvevan.zoe.ui.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import co.telsaren.core.ads.AdsSdkConfig;
import co.telsaren.core.ads.InterstitialAdProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.selbevan.core.logger.remote.RemoteLogger;
import com.selbevan.core.model.OnlinePresence;
import com.selbevan.featureflags.model.InterstitialAdsConfig;
import com.selvevan.core.ApplicationProperties;
import com.selvevan.core.Navigator;
import com.selvevan.core.media.gallery.GalleryItem;
import com.selvevan.core.media.gallery.GalleryPicker;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.core.media.video.VideoPicker;
import com.selvevan.core.presence.PresenceChecker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import com.selvevan.zoe.business.media.VoicePlayer;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.business.worker.ChatUploadAudioWorker;
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker;
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker;
import com.selvevan.zoe.databinding.ActivityChatBinding;
import com.selvevan.zoe.model.entity.VoiceDetail;
import com.selvevan.zoe.model.entity.view.ChatUser;
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage;
import com.selvevan.zoe.model.enums.VoiceRecorderState;
import com.selbevan.core.model.RequestState;
import com.selvevan.zoe.ui.chat.input.ChatInputType;
import com.selvevan.zoe.ui.chat.input.gif.ChatInputGifViewModel;
import com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerViewModel;
import com.selvevan.zoe.ui.chat.verification.cancel.CancelChatVerificationActivity;
import com.selvevan.zoe.ui.dialog.NormalDialogFragment;
import com.selvevan.zoe.ui.location.LocationActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import strv.ktools.LogKt;

import unnamed.ActivityResultsKt;
import unnamed.BaseActivity;
import unnamed.ChatContentLambda2;
import unnamed.ChatEventHandler;
import unnamed.EventViewModel;
import unnamed.ApiErrorHandler;

public final class ChatActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS;

    public final Lazy analyticsLazy;

    public final Lazy remoteLoggerLazy;

    public final Lazy gifViewModelLazy;

    public final Lazy stickerViewModelLazy;

    /** The media, GIF or sticker sheet shown over the chat; NONE while none is. */
    public final MutableState inputSheet = SnapshotStateKt.mutableStateOf(ChatInputType.NONE, SnapshotStateKt.structuralEqualityPolicy());

    public final Lazy errorHandlerLazy;

    public final Lazy presenceCheckerLazy;

    public final ImagePicker imagePicker;

    public final VideoPicker videoPicker;

    public final GalleryPicker galleryPicker;

    public final Lazy notificationInterceptorLazy;

    public final Lazy googleApiAvailabilityLazy;

    public final Lazy navigatorLazy;

    public final Lazy voicePlayerLazy;

    public final Lazy voiceRecorderLazy;

    public final Lazy viewModelLazy;

    public final Lazy interstitialAdProviderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(InterstitialAdProvider.class), null, () -> ParametersHolderKt.parametersOf(this)));

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChatActivity() {
        super(R.layout.activity_chat, 2);
        // The error handler shows errors on this activity.
        this.errorHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, () -> ParametersHolderKt.parametersOf(this)));
        // The picker is resolved eagerly from this activity's Koin scope while it is being
        // constructed, so it registers for activity results in time. A picked photo is uploaded.
        this.imagePicker = (ImagePicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ImagePicker.class), null, () -> ParametersHolderKt.parametersOf(this, new ChatContentLambda2(this, 0)));
        // A recorded video is uploaded.
        this.videoPicker = (VideoPicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(VideoPicker.class), null, () -> ParametersHolderKt.parametersOf(this, new ChatContentLambda2(this, 5)));
        // A photo or a video from the gallery is uploaded as what it is; the gallery manager logs
        // any other file, and nothing is sent.
        this.galleryPicker = (GalleryPicker) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(GalleryPicker.class), null, () -> ParametersHolderKt.parametersOf(this, (Function3<Uri, Boolean, GalleryItem, Unit>) (uri, snap, item) -> {
            if (item == GalleryItem.Image) {
                enqueuePhotoUpload(this, uri, snap);
            } else if (item == GalleryItem.Video) {
                enqueueVideoUpload(this, uri, snap);
            }
            return Unit.INSTANCE;
        }));
        this.voicePlayerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(VoicePlayer.class), null, null));
        // The recorder records into the chat's voice file.
        this.voiceRecorderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(VoiceRecorder.class), null, () -> ParametersHolderKt.parametersOf(createViewModel().voiceFile)));
        this.googleApiAvailabilityLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(GoogleApiAvailability.class), null, null));
        this.notificationInterceptorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NotificationInterceptor.class), null, null));
        this.analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(com.selvevan.analytics.EventTracker.class), null, null));
        this.remoteLoggerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(RemoteLogger.class), null, null));
        // The navigator holds this activity; the screens a message opens are started from it, and
        // the verification dialogs are shown on it.
        this.navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
        this.presenceCheckerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PresenceChecker.class), null, null));
        // The GIF and sticker sheets' view models read the other user from the intent extras too.
        this.gifViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatInputGifViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
        this.stickerViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ChatInputStickerViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
        // The view model reads the other user from this activity's intent extras.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EventViewModel.class), getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    }

    /**
     * Opens the chat with the user of this id; the view model loads the user.
     */
    public static Intent newIntent(final Context context, final long otherUserId) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatKt.EXTRA_CHAT_OTHER_USER_ID, otherUserId);
        return intent;
    }

    /**
     * Opens the chat with this user as known to the caller; no id is passed, so the view model
     * takes the user and its id from the record.
     */
    public static Intent newIntent(final Context context, final ChatUser otherUser) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(otherUser, "otherUser");
        final Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(ChatKt.EXTRA_CHAT_OTHER_USER, otherUser);
        return intent;
    }

    /**
     * The recording state is switched off, then the recorder is stopped and released. The voice file
     * already points at the voice manager's media file, where the recording is written.
     */
    public static final void finishVoiceRecording(final ChatActivity chatActivity) {
        final EventViewModel viewModel = chatActivity.createViewModel();
        MutableStateFlow recordingState;
        Object current;
        // Atomically switch the recording state off
        do {
            recordingState = viewModel.isRecording;
            current = recordingState.getValue();
        } while (!recordingState.compareAndSet(current, Boolean.FALSE));
        chatActivity.getVoicePlayer().reset(chatActivity.createViewModel().voiceFile);
        final VoiceRecorder voiceRecorder = (VoiceRecorder) chatActivity.voiceRecorderLazy.getValue();
        // Stops the recorder; on failure the recording is discarded and the error reported, and the
        // recorder is always released.
        voiceRecorder.stopRecording();
    }

    /**
     * If the intent or its extras are null, both strings passed to sendMessage are null.
     */
    public static final void handlePhotoIntent(final ChatActivity chatActivity, final Intent intent, final RequestState photoOrigin) {
        String userTakenPhoto = null;
        BaseBundle extras;
        BaseBundle extras2;
        String gesturePhoto;
        if (intent != null && (extras = intent.getExtras()) != null) {
            gesturePhoto = extras.getString("extra_gesture_photo");
        } else {
            gesturePhoto = null;
        }
        if (intent != null && (extras2 = intent.getExtras()) != null) {
            userTakenPhoto = extras2.getString("extra_user_take_photo");
        }
        chatActivity.createViewModel().sendMessage(photoOrigin, gesturePhoto, userTakenPhoto);
    }

    /**
     * This queues a one-time upload of a chat photo for the current conversation. The URI must be
     * non-null because it is stored as its string form.
     */
    public static final void enqueuePhotoUpload(final ChatActivity chatActivity, final Uri uri, final boolean isSnap) {
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ChatUploadPhotoWorker.class);
        // This tag must match the tag bound in initViews, or the chat will not see this upload's
        // progress.
        builder.addTag("media_upload_work");
        final Pair[] array = new Pair[]{new Pair("upload_media_other_user_id", chatActivity.createViewModel().otherUserId), new Pair("upload_media_uri", uri.toString()), new Pair("upload_media_is_snap", isSnap)};
        final Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < array.length; ++i) {
            final Pair pair = array[i];
            final String key = (String) pair.getFirst();
            // The work input holds three entries: the other user's id, the URI as a string and
            // the snap flag.
            dataBuilder.put(key, pair.getSecond());
        }
        builder.setInputData(dataBuilder.build());
        WorkManager.getInstance(chatActivity).enqueue(builder.build());
    }

    /**
     * This queues a one-time upload of a chat video. Its input and tag are the same as for photos;
     * only the worker class differs.
     */
    public static final void enqueueVideoUpload(final ChatActivity chatActivity, final Uri uri, final boolean isSnap) {
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ChatUploadVideoWorker.class);
        builder.addTag("media_upload_work");
        final Pair[] array = new Pair[]{new Pair("upload_media_other_user_id", chatActivity.createViewModel().otherUserId), new Pair("upload_media_uri", uri.toString()), new Pair("upload_media_is_snap", isSnap)};
        final Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < array.length; ++i) {
            final Pair pair = array[i];
            final String key = (String) pair.getFirst();
            dataBuilder.put(key, pair.getSecond());
        }
        builder.setInputData(dataBuilder.build());
        WorkManager.getInstance(chatActivity).enqueue(builder.build());
    }

    /**
     * Sends the recorded voice: the recording stops, the voice panel closes, and a one-time upload
     * of the chat's voice file is queued with the same tag as photos and videos; the worker reads
     * the length in seconds.
     */
    public static final void enqueueAudioUpload(final ChatActivity chatActivity) {
        finishVoiceRecording(chatActivity);
        final VoiceDetail voice = chatActivity.createViewModel().voiceFile;
        final Integer lengthMillis = voice.length().getValue();
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ChatUploadAudioWorker.class);
        builder.addTag("media_upload_work");
        final Pair[] array = new Pair[]{new Pair("upload_media_other_user_id", chatActivity.createViewModel().otherUserId), new Pair("upload_media_uri", voice.getUrl()), new Pair("upload_audio_message_length", (lengthMillis != null ? lengthMillis : 0) / 1000.0)};
        final Data.Builder dataBuilder = new Data.Builder();
        for (final Pair pair : array) {
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        builder.setInputData(dataBuilder.build());
        WorkManager.getInstance(chatActivity).enqueue(builder.build());
    }

    /**
     * Returns true only when a verification is ongoing and the dialog was shown, so callers can
     * stop the action they were about to take.
     */
    public final boolean showVerificationOngoingDialog() {
        final Object ongoingVerification = this.createViewModel().ongoingVerification.getValue();
        boolean shown = false;
        if (ongoingVerification != null) {
            final String title = this.getString(R.string.chat_verification_ongoing_dialog_title);
            final String description = this.getString(R.string.chat_verification_ongoing_dialog_description);
            final NormalDialogFragment dialog = NormalDialogFragment.Companion.newInstance(title, description, false, true, R.string.chat_verification_ongoing_dialog_button, null);
            // The dialog's single button only dismisses it.
            dialog.setOnPositiveClick(() -> {
                dialog.dismiss();
                return Unit.INSTANCE;
            });
            // "ongoing_chat_verification" is the fragment tag this dialog is shown under.
            dialog.show(this.getSupportFragmentManager(), "ongoing_chat_verification");
            shown = true;
        }
        return shown;
    }


    /**
     * The latest verification request of this chat is cancelled on its own screen; the screen's
     * result is handled by ChatEventHandler variant 0, which sends the request as CANCELED.
     */
    public final void cancelVerification() {
        final VerificationRequestMessage request = this.createViewModel().ongoingVerification.getValue();
        final Intent intent = new Intent(this, CancelChatVerificationActivity.class);
        // With no ongoing request, both extras are null.
        intent.putExtra("cancel_verification_gesture", request != null ? request.getSenderGesturePhotoUrl() : null);
        intent.putExtra("cancel_verification_user_taken_photo", request != null ? request.getSenderPhotoUrl() : null);
        ActivityResultsKt.registerActivityResult(this, intent, new ChatEventHandler(this, 0));
    }

    /**
     * The input the user picked under the text field. Dispatch goes by ordinal: CAMERA, GIF and
     * STICKER open their sheets (CAMERA's takes a photo or a video or picks one from the gallery), AUDIO records a voice message, OPEN picks a place to send and VERIFICATION asks
     * the other user to verify.
     */
    public final void changeInputType(final ChatInputType inputType) {
        Intrinsics.checkNotNullParameter(inputType, "p0");
        switch (inputType.ordinal()) {
            case 1:
            case 2:
            case 4:
                // The media, GIF or sticker sheet opens over the chat (the dialogs view shows it).
                this.inputSheet.setValue(inputType);
                break;
            case 3:
                // With the microphone granted, the recording starts into the chat's voice file and
                // the voice panel shows while it records.
                this.getActivityResultRegistry().register("request_permission", new ActivityResultContracts.RequestPermission(), (Boolean granted) -> {
                    if (granted) {
                        final VoiceRecorder recorder = (VoiceRecorder) this.voiceRecorderLazy.getValue();
                        recorder.recordVoice();
                        // A recorder that could not start is in RECORD_ERROR, and the panel stays hidden.
                        if (recorder.getVoiceRecorderState().getValue() != VoiceRecorderState.RECORD_ERROR) {
                            this.createViewModel().isRecording.setValue(Boolean.TRUE);
                        }
                    }
                }).launch("android.permission.RECORD_AUDIO");
                break;
            case 5: {
                final GoogleApiAvailability availability = (GoogleApiAvailability) this.googleApiAvailabilityLazy.getValue();
                final int status = availability.isGooglePlayServicesAvailable(this);
                // With Play services available, the picked place comes back as request 500.
                if (status == ConnectionResult.SUCCESS) {
                    this.startActivityForResult(LocationActivity.newIntent(this), 500);
                } else if (availability.isUserResolvableError(status)) {
                    // getErrorDialog may return null, in which case nothing is shown.
                    final Dialog errorDialog = availability.getErrorDialog(this, status, 9000);
                    if (errorDialog != null) {
                        errorDialog.show();
                    }
                } else {
                    LogKt.logD("This device is not supported by Google Play Services.", new Object[0]);
                }
                break;
            }
            case 6: {
                // The request dialog comes first; requesting takes the verification photos, whose
                // result is handled by ChatEventHandler variant 5.
                final ChatUser otherUser = this.createViewModel().otherUser.getValue();
                this.getNavigator().openRequestVerificationDialog(otherUser != null ? otherUser.getPhotoUrl() : null, this.createViewModel().verified.getValue(), () -> {
                    ActivityResultsKt.registerActivityResult(this, ProfileVerificationActivity.newIntent(this, false), new ChatEventHandler(this, 5));
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void initViews() {
        createViewModel().events.observe(this, new ChatEventHandler(this, 1)::invoke);
        // Both observers are tied to this activity's lifecycle.
        createViewModel().otherUser.observe(this, new ChatEventHandler(this, 2)::invoke);
        // Observe the work infos of all media uploads tagged "media_upload_work". The work infos
        // are observed with this activity as owner, so upload updates stop when it is destroyed.
        WorkManager.getInstance(this).getWorkInfosByTagLiveData("media_upload_work").observe(this, new ChatEventHandler(this, 3)::invoke);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results other than RESULT_OK are passed on to super for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 500) {
                // A successful result with no intent sends nothing.
                if (data != null) {
                    final EventViewModel viewModel = this.createViewModel();
                    // Missing extras default to 0.0, so a result without coordinates still sends a
                    // location at 0,0.
                    final double latitude = data.getDoubleExtra("latitude", 0.0);
                    final double longitude = data.getDoubleExtra("longitude", 0.0);
                    viewModel.sendLocation(latitude, longitude);
                }
            }
            else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final MutableLiveData playServicesUsable = this.createViewModel().playServicesUsable;
        final GoogleApiAvailability googleApiAvailability = (GoogleApiAvailability) this.googleApiAvailabilityLazy.getValue();
        final int availability = googleApiAvailability.isGooglePlayServicesAvailable(this);
        final boolean usable;
        // Play services count as usable when available, or when the error can be resolved by the
        // user.
        if (availability != ConnectionResult.SUCCESS) {
            usable = googleApiAvailability.isUserResolvableError(availability);
        } else {
            usable = true;
        }
        playServicesUsable.postValue(usable);
        // The ads SDK is initialised first: the provider loads its ad as soon as it observes onCreate.
        AdsSdkConfig.INSTANCE.init(this, ((ApplicationProperties) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApplicationProperties.class), null, null)).getApplovinSdkKey(), () -> Unit.INSTANCE);
        final InterstitialAdProvider interstitialAdProvider = (InterstitialAdProvider) this.interstitialAdProviderLazy.getValue();
        // Going back from the conversation may show an interstitial ad; the provider then closes the chat.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                interstitialAdProvider.showInterstitialAd(InterstitialAdsConfig.Trigger.BACK_FROM_CONVERSATION);
            }
        });
        // The notification id is the user id narrowed to int, which keeps only its low 32 bits.
        // For example, 4294967297 becomes 1.
        final int notificationId = (int) this.createViewModel().otherUserId;
        // The message notification of this user is posted under this id, so opening the chat
        // clears it.
        NotificationManagerCompat.from(this).cancel(null, notificationId);
        final PresenceChecker presenceChecker = (PresenceChecker) this.presenceCheckerLazy.getValue();
        final long otherUserId = this.createViewModel().otherUserId;
        final ChatEventHandler onSynced = new ChatEventHandler(this, 4);
        // The presence is checked in this activity's lifecycle scope, so it stops with the activity.
        presenceChecker.checkPresence(LifecycleOwnerKt.getLifecycleScope(this), otherUserId, (OnlinePresence presence) -> {
            // A user who never was present has no presence to show.
            if (presence != null) {
                onSynced.invoke(presence);
            }
            return Unit.INSTANCE;
        });
        ((ActivityChatBinding) this.getBinding()).toolbarComposeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(183794604, true, new ChatContentLambda2(this, 1)));
        ((ActivityChatBinding) this.getBinding()).messagesComposeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(902298211, true, new ChatContentLambda2(this, 2)));
        ((ActivityChatBinding) this.getBinding()).inputComposeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-756771486, true, new ChatContentLambda2(this, 3)));
        ((ActivityChatBinding) this.getBinding()).dialogsComposeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1154114830, true, new ChatContentLambda2(this, 4)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final NotificationInterceptor notificationInterceptor = (NotificationInterceptor) this.notificationInterceptorLazy.getValue();
        final Lifecycle lifecycle = this.getLifecycle();
        final long otherUserId = this.createViewModel().otherUserId;
        // This runs on every start, so the chat user id is set again each time the activity
        // becomes visible.
        lifecycle.addObserver(notificationInterceptor);
        notificationInterceptor.interceptAll = false;
        notificationInterceptor.chatUserId = otherUserId;
    }

    public final com.selvevan.analytics.EventTracker getTracker() {
        return (com.selvevan.analytics.EventTracker) this.analyticsLazy.getValue();
    }

    public final Navigator getNavigator() {
        return (Navigator) this.navigatorLazy.getValue();
    }

    @Override
    public final EventViewModel createViewModel() {
        return (EventViewModel) this.viewModelLazy.getValue();
    }

    public final VoicePlayer getVoicePlayer() {
        return (VoicePlayer) this.voicePlayerLazy.getValue();
    }

}
