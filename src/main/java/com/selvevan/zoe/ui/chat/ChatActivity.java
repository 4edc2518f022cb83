package com.selvevan.zoe.ui.chat;

import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selvevan.core.media.gallery.GalleryPicker;
import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.core.media.video.VideoPicker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import com.selvevan.zoe.business.media.VoicePlayer;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.business.worker.ChatUploadPhotoWorker;
import com.selvevan.zoe.business.worker.ChatUploadVideoWorker;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityChatBinding;
import unnamed.ActivityLifecycle;
import unnamed.ActivityVerificationDialogs;
import unnamed.AudioPlayer;
import unnamed.BindingActivity;
import unnamed.CancelTask;
import unnamed.ChatActions;
import unnamed.ChatContent;
import unnamed.ChatEvent;
import unnamed.ChatInstanceProvider;
import unnamed.ChatObserver;
import unnamed.ChatParameters;
import unnamed.ChatRepository;
import unnamed.ChatSync;
import unnamed.ChatSyncBlock;
import unnamed.ChatSyncer;
import unnamed.ChatViewModel;
import unnamed.ChatViewModelFactory;
import unnamed.DialogFactory;
import unnamed.DismissAction;
import unnamed.InfoDialog;
import unnamed.InstanceProvider;
import unnamed.KeyValue;
import unnamed.KoinScopes;
import unnamed.KotlinClasses;
import unnamed.KtRuntime;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LiveDataContainer;
import unnamed.LiveDataObservers;
import unnamed.LocationMessage;
import unnamed.MappedObserver;
import unnamed.Mapper;
import unnamed.MediatorData;
import unnamed.MessageKind;
import unnamed.MutableData;
import unnamed.NoWhenBranchException;
import unnamed.NotificationCanceller;
import unnamed.NotificationHelper;
import unnamed.ObserverAdapter;
import unnamed.OneTimeWork;
import unnamed.OneTimeWorkBuilder;
import unnamed.PhotoOrigin;
import unnamed.PlayServicesAvailable;
import unnamed.PlayServicesStatus;
import unnamed.PlayServicesUnavailable;
import unnamed.RecorderAction;
import unnamed.RoomDb;
import unnamed.SqlQuery;
import unnamed.StateFlowValue;
import unnamed.TableInvalidationTracker;
import unnamed.TaskExecutor;
import unnamed.Tracker;
import unnamed.TrackingLiveData;
import unnamed.VerificationHelper;
import unnamed.ViewModelInitializer;
import unnamed.VoiceError;
import unnamed.WorkData;
import unnamed.WorkDataBuilder;
import unnamed.WorkInfoQueryCallable;
import unnamed.WorkRequestBuilder;
import unnamed.WorkScheduler;
import unnamed.WorkSpecDao;
import unnamed.WorkSpecs;

public final class ChatActivity extends BindingActivity implements ChatActions {
    public static final int DEFAULT_FLAGS;

    public final LazyValue analyticsLazy;

    public final LazyValue chatDelegate;

    public final LazyValue sharedViewModelLazy;

    public final LazyValue parentViewModelLazy;

    public final LazyValue chatServiceLazy;

    public final LazyValue chatMediaHelper;

    public final LazyValue chatSyncerLazy;

    public final ImagePicker imagePicker;

    public final LazyValue notificationCancellerLazy;

    public final LazyValue notificationInterceptorLazy;

    public final LazyValue googleApiAvailabilityLazy;

    public final LazyValue verificationDelegateLazy;

    public final LazyValue voicePlayerLazy;

    public final LazyValue voiceRecorderLazy;

    public final VideoPicker videoPicker;

    public final GalleryPicker galleryPicker;

    public final ChatViewModelFactory viewModelFactory;

    public final LazyValue viewModelLazy;

    static {
        DEFAULT_FLAGS = 0;
        new DialogFactory(23, 0);
    }

    public ChatActivity() {
        super(R.layout.activity_chat, 2);
        final ChatParameters mediaHelperParameters = new ChatParameters(this, 1);
        this.chatMediaHelper = LazyFactory.lazy(1, new InstanceProvider(this, mediaHelperParameters, 24));
        // The pickers are resolved eagerly from this activity's Koin scope while it is being
        // constructed. The other dependencies are created on first use.
        this.imagePicker = (ImagePicker) KoinScopes.of(this).get(new ChatParameters(this, 3), KotlinClasses.of(ImagePicker.class), null);
        this.videoPicker = (VideoPicker) KoinScopes.of(this).get(new ChatParameters(this, 9), KotlinClasses.of(VideoPicker.class), null);
        this.galleryPicker = (GalleryPicker) KoinScopes.of(this).get(new ChatParameters(this, 2), KotlinClasses.of(GalleryPicker.class), null);
        this.voicePlayerLazy = LazyFactory.lazy(1, new InstanceProvider(this, new ChatParameters(this, 10), 25));
        this.voiceRecorderLazy = LazyFactory.lazy(1, new InstanceProvider(this, new ChatParameters(this, 11), 26));
        this.googleApiAvailabilityLazy = LazyFactory.lazy(1, new InstanceProvider(this, null, 27));
        this.notificationInterceptorLazy = LazyFactory.lazy(1, new InstanceProvider(this, null, 28));
        this.analyticsLazy = LazyFactory.lazy(1, new InstanceProvider(this, null, 29));
        this.chatDelegate = LazyFactory.lazy(1, new ChatInstanceProvider(this, null, 0));
        LazyFactory.lazy(1, new ChatInstanceProvider(this, null, 1));
        this.verificationDelegateLazy = LazyFactory.lazy(1, new ChatInstanceProvider(this, new ChatParameters(this, 4), 2));
        this.notificationCancellerLazy = LazyFactory.lazy(1, new InstanceProvider(this, new ChatParameters(this, 6), 21));
        this.chatSyncerLazy = LazyFactory.lazy(1, new InstanceProvider(this, new ChatParameters(this, 5), 22));
        this.sharedViewModelLazy = LazyFactory.lazy(3, new ViewModelInitializer(this, 10));
        this.parentViewModelLazy = LazyFactory.lazy(3, new ViewModelInitializer(this, 11));
        this.chatServiceLazy = LazyFactory.lazy(1, new InstanceProvider(this, null, 23));
        this.viewModelFactory = new ChatViewModelFactory(this);
        this.viewModelLazy = LazyFactory.lazy(3, new ViewModelInitializer(this, 12));
    }


    /**
     * The recording state is switched off, then the recorder is stopped and released. Finally the
     * recorded file path is handed to the voice file.
     */
    public static final void finishVoiceRecording(final ChatActivity chatActivity) {
        final ChatViewModel viewModel = chatActivity.createViewModel();
        StateFlowValue recordingState;
        Object current;
        // Atomically switch the recording state off
        do {
            recordingState = viewModel.isRecording;
            current = recordingState.getValue();
        } while (!recordingState.compareAndSet(current, Boolean.FALSE));
        ((VoicePlayer) chatActivity.getVoicePlayer()).reset(chatActivity.createViewModel().voiceFile);
        final VoiceRecorder voiceRecorder = (VoiceRecorder) chatActivity.voiceRecorderLazy.getValue();
        final RecorderAction stopAction = new RecorderAction(voiceRecorder, 1);
        // Stop the recorder; on failure discard the recording and report the error, always release it
        try {
            stopAction.invoke();
        } catch (RuntimeException e) {
            voiceRecorder.recordingManager.discard();
            voiceRecorder.notifyError(VoiceError.RECORD_RECORD_FAILED);
        } finally {
            final MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            // The field is cleared even when there was no recorder or stopping failed, so a
            // released recorder is never used or released again.
            voiceRecorder.mediaRecorder = null;
        }
        // This runs even after a failed stop has discarded the recording, so the voice file still
        // points at the media file's path.
        ChatViewModel chatViewModel = chatActivity.createViewModel();
        String absolutePath = chatViewModel.voiceManager.mediaFile.getAbsolutePath();
        chatViewModel.voiceFile.setUrl(absolutePath);
    }

    /**
     * If the intent or its extras are null, both strings passed to sendMessage are null.
     */
    public static final void handlePhotoIntent(final ChatActivity chatActivity, final Intent intent, final PhotoOrigin photoOrigin) {
        String str = null;
        BaseBundle extras;
        BaseBundle extras2;
        String stringExtra;
        if (intent != null && (extras = intent.getExtras()) != null) {
            stringExtra = extras.getString("extra_gesture_photo");
        } else {
            stringExtra = null;
        }
        if (intent != null && (extras2 = intent.getExtras()) != null) {
            str = extras2.getString("extra_user_take_photo");
        }
        chatActivity.createViewModel().sendMessage(photoOrigin, stringExtra, str);
    }

    /**
     * This queues a one-time upload of a chat photo for the current conversation. The URI must be
     * non-null because it is stored as its string form.
     */
    public static final void enqueuePhotoUpload(final ChatActivity chatActivity, final Uri uri, final boolean isSnap) {
        final WorkRequestBuilder builder = new OneTimeWorkBuilder(ChatUploadPhotoWorker.class);
        // This tag must match the tag bound in initViews, or the chat will not see this upload's
        // progress.
        builder.tags.add("media_upload_work");
        final KeyValue[] array = new KeyValue[]{new KeyValue("upload_media_other_user_id", chatActivity.createViewModel().otherUserId), new KeyValue("upload_media_uri", uri.toString()), new KeyValue("upload_media_is_snap", isSnap)};
        final int n = array.length;
        final WorkDataBuilder dataBuilder = new WorkDataBuilder();
        for (int i = 0; i < n; ++i) {
            final KeyValue pair = array[i];
            final String key = (String) pair.first;
            // Each pair is stored with its value first and its string key second, so the work
            // input here holds three entries: the other user's id, the URI as a string and the
            // snap flag.
            dataBuilder.put(pair.second, key);
        }
        final WorkData data = dataBuilder.build();
        builder.workSpec.input = data;
        final OneTimeWork request = builder.build();
        WorkScheduler.getInstance(chatActivity).enqueue(request);
    }

    /**
     * This queues a one-time upload of a chat video. Its input and tag are the same as for photos;
     * only the worker class differs.
     */
    public static final void enqueueVideoUpload(final ChatActivity chatActivity, final Uri uri, final boolean isSnap) {
        final WorkRequestBuilder builder = new OneTimeWorkBuilder(ChatUploadVideoWorker.class);
        builder.tags.add("media_upload_work");
        final KeyValue[] array = new KeyValue[]{new KeyValue("upload_media_other_user_id", chatActivity.createViewModel().otherUserId), new KeyValue("upload_media_uri", uri.toString()), new KeyValue("upload_media_is_snap", isSnap)};
        final int n = array.length;
        final WorkDataBuilder dataBuilder = new WorkDataBuilder();
        for (int i = 0; i < n; ++i) {
            final KeyValue pair = array[i];
            final String key = (String) pair.first;
            dataBuilder.put(pair.second, key);
        }
        final WorkData data = dataBuilder.build();
        builder.workSpec.input = data;
        final OneTimeWork request = builder.build();
        WorkScheduler.getInstance(chatActivity).enqueue(request);
    }

    /**
     * Returns true only when a verification is ongoing and the dialog was shown, so callers can
     * stop the action they were about to take.
     */
    public final boolean showVerificationOngoingDialog() {
        final Object ongoingVerification = this.createViewModel().ongoingVerification.getValue();
        boolean shown = false;
        if (ongoingVerification != null) {
            final ActivityVerificationDialogs dialogs = (ActivityVerificationDialogs) this.getVerificationHelper();
            final int dialogStyle = InfoDialog.STYLE;
            final AppCompatActivity activity = dialogs.activity;
            final String title = activity.getString(R.string.chat_verification_ongoing_dialog_title);
            final String description = activity.getString(R.string.chat_verification_ongoing_dialog_description);
            final InfoDialog dialog = DialogFactory.createInfoDialog(title, description, false, true, R.string.chat_verification_ongoing_dialog_button, null);
            // The dialog's single button only dismisses it.
            dialog.onButtonClick = new DismissAction(dialog, 0);
            // "ongoing_chat_verification" is the fragment tag this dialog is shown under.
            dialog.show(activity.getSupportFragmentManager(), "ongoing_chat_verification");
            shown = true;
        }
        return shown;
    }


    @Override
    public final void initViews() {
        LiveDataObservers.observe(this, createViewModel().events, new ChatObserver(this, 1));
        // Both observers are tied to this activity's lifecycle.
        LiveDataObservers.observe(this, createViewModel().otherUser, new ChatObserver(this, 2));
        // Observe the work infos of all media uploads tagged "media_upload_work"
        final WorkScheduler workScheduler = WorkScheduler.getInstance(this);
        final WorkSpecDao workSpecDao = workScheduler.workDatabase.workSpecDao();
        // The query takes a single bound argument, the work tag.
        final SqlQuery query = SqlQuery.acquire(1,
                "SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
        query.bindString(1, "media_upload_work");
        final TableInvalidationTracker invalidationTracker = ((RoomDb) workSpecDao.database).invalidationTracker;
        // A change to any of these tables reruns the query.
        final String[] tableNames = {"WorkTag", "WorkProgress", "workspec", "worktag"};
        final WorkInfoQueryCallable callable = new WorkInfoQueryCallable(1, workSpecDao, query);
        final LiveDataContainer liveDataContainer = invalidationTracker.liveDataContainer;
        final String[] resolvedTables = invalidationTracker.resolveViews(tableNames);
        // Every tracked table must be known to the invalidation tracker, or setting up the
        // observer throws IllegalArgumentException. Names are lowercased with Locale.US so the
        // lookup does not depend on the device language.
        for (String tableName : resolvedTables) {
            final Map tableIdLookup = invalidationTracker.tableIdLookup;
            final String lowerCaseName = tableName.toLowerCase(Locale.US);
            if (!tableIdLookup.containsKey(lowerCaseName)) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        final TrackingLiveData trackingLiveData = new TrackingLiveData((RoomDb) liveDataContainer.database, liveDataContainer, callable, resolvedTables);
        final Mapper mapper = WorkSpecs.WORK_INFO_MAPPER;
        final TaskExecutor taskExecutor = workScheduler.taskExecutor;
        // This lock object is created here and handed only to this one mapped observer.
        final Object lock = new Object();
        final MediatorData mediator = new MediatorData();
        mediator.addSource(trackingLiveData, new MappedObserver(taskExecutor, lock, mapper, mediator));
        // The mediator is observed with this activity as owner, so upload updates stop when it is
        // destroyed.
        mediator.observe(this, new ObserverAdapter(5, new ChatObserver(this, 3)));
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // Results other than RESULT_OK (-1) are dropped for every request code, because super is
        // only called inside this branch.
        if (n2 == -1) {
            if (n == 500) {
                // A successful result with no intent sends nothing.
                if (intent != null) {
                    final ChatViewModel viewModel = this.createViewModel();
                    // Missing extras default to 0.0, so a result without coordinates still sends a
                    // location at 0,0.
                    final double latitude = intent.getDoubleExtra("latitude", 0.0);
                    final double longitude = intent.getDoubleExtra("longitude", 0.0);
                    final long senderId = viewModel.settings.getCurrentUserId();
                    final LocationMessage message = new LocationMessage(null, new Date(), senderId, latitude, longitude, null, 33, null);
                    ((ChatRepository) viewModel.chatRepository).send(message, viewModel.otherUserId);
                    viewModel.eventTracker.track(new ChatEvent(MessageKind.Location, 8));
                }
            }
            else {
                super.onActivityResult(n, n2, intent);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final MutableData playServicesUsable = this.createViewModel().playServicesUsable;
        final GoogleApiAvailability googleApiAvailability = (GoogleApiAvailability) this.googleApiAvailabilityLazy.getValue();
        final int availability = googleApiAvailability.isGooglePlayServicesAvailable(this);
        final PlayServicesStatus status;
        // 0 means Play services are available. Otherwise they still count as usable when the error
        // can be resolved by the user.
        if (availability != 0) {
            status = new PlayServicesUnavailable(availability, googleApiAvailability.isUserResolvableError(availability));
        } else {
            status = PlayServicesAvailable.INSTANCE;
        }
        final boolean usable;
        if (status instanceof PlayServicesAvailable) {
            usable = true;
        } else {
            if (!(status instanceof PlayServicesUnavailable)) {
                // This is only reachable if another PlayServicesStatus subtype is added.
                throw new NoWhenBranchException((Object) null);
            }
            usable = ((PlayServicesUnavailable) status).userResolvable;
        }
        playServicesUsable.postValue(usable);
        final NotificationHelper notifications = new NotificationHelper(this);
        // The notification id is the user id narrowed to int, which keeps only its low 32 bits.
        // For example, 4294967297 becomes 1.
        final int n = (int) this.createViewModel().otherUserId;
        notifications.notificationManager.cancel(null, n);
        // On API 19 and below, the cancel is also queued as a side-channel task.
        if (Build.VERSION.SDK_INT <= 19) {
            notifications.pushSideChannelTask(new CancelTask(this.getPackageName(), n));
        }
        ((NotificationCanceller) this.notificationCancellerLazy.getValue()).cancelForUser(this.createViewModel().otherUserId);
        final ChatSync chatSync = (ChatSync) this.chatSyncerLazy.getValue();
        final long otherUserId = this.createViewModel().otherUserId;
        final ChatObserver onSynced = new ChatObserver(this, 4);
        final ChatSyncer chatSyncer = (ChatSyncer) chatSync;
        // The sync runs in this activity's lifecycle scope, so it stops with the activity.
        KtRuntime.launch(LifecycleScopes.of(this), null, 0, new ChatSyncBlock(otherUserId, this, chatSyncer, null, onSynced), 3);
        this.getTracker().trackScreen(23);
        ((ActivityChatBinding) this.getBinding()).toolbarComposeView.setContent(KtRuntime.composableLambda(new ChatContent(this, 1), true, 183794604));
        ((ActivityChatBinding) this.getBinding()).messagesComposeView.setContent(KtRuntime.composableLambda(new ChatContent(this, 2), true, 902298211));
        ((ActivityChatBinding) this.getBinding()).inputComposeView.setContent(KtRuntime.composableLambda(new ChatContent(this, 3), true, -756771486));
        ((ActivityChatBinding) this.getBinding()).dialogsComposeView.setContent(KtRuntime.composableLambda(new ChatContent(this, 4), true, 1154114830));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final NotificationInterceptor notificationInterceptor = (NotificationInterceptor) this.notificationInterceptorLazy.getValue();
        final ActivityLifecycle lifecycle = this.getLifecycle();
        final long otherUserId = this.createViewModel().otherUserId;
        // This runs on every start, so the chat user id is set again each time the activity
        // becomes visible.
        lifecycle.addObserver(notificationInterceptor);
        notificationInterceptor.interceptAll = false;
        notificationInterceptor.chatUserId = otherUserId;
    }

    public final Tracker getTracker() {
        return (Tracker) this.analyticsLazy.getValue();
    }

    public final VerificationHelper getVerificationHelper() {
        return (VerificationHelper) this.verificationDelegateLazy.getValue();
    }

    @Override
    public final ChatViewModel createViewModel() {
        return (ChatViewModel) this.viewModelLazy.getValue();
    }

    public final AudioPlayer getVoicePlayer() {
        return (AudioPlayer) this.voicePlayerLazy.getValue();
    }

}
