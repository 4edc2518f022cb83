package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.Date;
import java.util.LinkedHashSet;

import strv.ktools.EventLiveData;

/**
 * Holds the chat state for one other user, named in the saved state either by id or by a full user
 * record.
 */
public final class EventViewModel extends BaseViewModel {

    public final UserPreferences settings;
    public final UserRepository userRepository;
    public final ILoadingManager chatSender;
    public final AuthRepository authRepository;
    public final FeatureFlags featureFlags;
    public final Analytics notificationsRepository;
    public final ChatMediaPlayer mediaPlayer;
    public final AccessApi blockRepository;
    public final Config voiceRecorder;
    public final VoiceManager voiceManager;
    public final LogDispatcher dispatcherProvider;
    public final DatePickerFactory analytics;

    public final MutableLiveState otherUser;

    public final MutableStateHolder isLoading;

    public final long otherUserId;
    public final MergedLiveData accessFlow;
    public final MergedLiveData accessGrantedFlow;

    public final MutableStateHolder accessState;

    public final Invoker chatState;

    public final MutableStateHolder isVoiceEnabled;
    public final MutableStateHolder isVoiceEnabledState;
    public final EventLiveData events;
    public final MergedLiveData chatMessages;

    public final MutableStateHolder currentMessage;
    public final StateFlowWrapper currentMessageFlow;

    public final MutableStateHolder isTyping;
    public final MutableStateHolder lastSentMessage;
    public final MutableStateHolder lastSentMessageState;
    public final CombineFlowCollector ownerFlow;
    public final MutableStateHolder isMuted;
    public final StateFlowWrapper uiStateFlow;
    public final VoiceDetail voiceFile;
    public final MutableLiveState playbackPosition;

    public final StateFlowWrapper draftVoiceFlow;
    public final MutableStateHolder draftVoice;

    public final LinkedHashSet pendingIds;
    public final MutableStateHolder isRecordingState;
    public final MutableStateHolder isRecording;

    public EventViewModel(SavedStateHandle stateHandle, UserPreferences settings, UserRepository userRepository,
                          ILoadingManager chatSender, AuthRepository authRepository, AccessProvider accessProvider,
                          FeatureFlags featureFlags, Analytics notificationsRepository,
                          ChatMediaPlayer mediaPlayer, AccessApi blockRepository,
                          Config voiceRecorder, VoiceManager voiceManager, LogDispatcher dispatcherProvider, DatePickerFactory analytics) {

        super();

        this.settings = settings;
        this.userRepository = userRepository;
        this.chatSender = chatSender;
        this.authRepository = authRepository;
        this.featureFlags = featureFlags;
        this.notificationsRepository = notificationsRepository;
        this.mediaPlayer = mediaPlayer;
        this.blockRepository = blockRepository;
        this.voiceRecorder = voiceRecorder;
        this.voiceManager = voiceManager;
        this.dispatcherProvider = dispatcherProvider;
        this.analytics = analytics;

        // Backed by the saved-state handle under this key, so the value stored there is kept with
        // the saved state.
        this.otherUser = stateHandle.getLiveData("extra_chat_other_user");

        // A stored id takes precedence. A null id, or one of -1 or below, means no id, and the
        // stored user record is used instead.
        Long valueOf = (Long) stateHandle.get("extra_chat_other_user_id");
        if (valueOf == null || valueOf.longValue() <= -1) {
            UserRecord value = (UserRecord) stateHandle.get("extra_chat_other_user");
            if (value != null) {
                // postValue delivers the record later. The id is read from the record right away,
                // so otherUserId does not wait for that delivery.
                this.otherUser.postValue(value);
                valueOf = value.getId();
            } else {
                String message = "Either UserDetail or userId has to be defined. UserDetail is null.".toString();
                // With neither a usable id nor a record, the view model cannot be built.
                throw new IllegalArgumentException(message);
            }
        } else {
            // With a valid id, the user is loaded in a coroutine, and otherUser keeps its stored
            // value until that finishes.
            Coroutines.launch(this, null, 0, new LoadOtherUserBlock(this, valueOf.longValue(), null), 3);
        }
        // Fixed for the life of the view model; the access path and sendMessage both use it.
        this.otherUserId = valueOf;

        this.isLoading = StateFactory2.create(false);

        DataFlow otherUserStateFlow = ChatUiSupport.asFlow(FlowSupport.map(this.otherUser, new EventViewModelMapper(this, 1)));

        this.isRecording = StateFactory2.create(false);
        // Same holder object, not a copy.
        this.isRecordingState = this.isRecording;

        // Only AccessProviderImpl is accepted; any other AccessProvider fails this cast with
        // ClassCastException.
        AccessProviderImpl accessProviderImpl = (AccessProviderImpl) accessProvider;
        DatabaseNode accessDatabase = accessProviderImpl.database.getRoot();
        // Path is usr_granted_access/user-<own id>/other-user-<other id>, e.g.
        // user-5/other-user-42.
        firebaseRepository1 firebaseRepository1 = new firebaseRepository1(accessDatabase.child("usr_granted_access/user-" + accessProviderImpl.preferences.getUserId2() + "/other-user-" + ((int) otherUserId)));
        EventViewModelMapper grantedMapper = new EventViewModelMapper(this, 0);
        this.accessGrantedFlow = FlowSupport.map(firebaseRepository1, grantedMapper);
        this.accessFlow = FlowSupport.map(this.accessGrantedFlow, StaticMappers.accessMapper);

        // Starts as UNKNOWN until access state is published.
        this.accessState = StateFactory2.create(RecencyStatus.UNKNOWN);


        DataFlow otherUserFlowSource = ChatUiSupport.asFlow(otherUser);
        Invoker invoker = new Invoker(otherUserFlowSource, 17);

        ChatStateCombiner dgFilter = new ChatStateCombiner(4, null);
        CombinedFlow accessCombined = new CombinedFlow(invoker, accessState, dgFilter);

        // Chat state combines the other user with accessState.
        this.chatState = new Invoker(accessCombined, 12);

        this.isVoiceEnabled = StateFactory2.create(true);
        // Same holder object as isVoiceEnabled.
        this.isVoiceEnabledState = this.isVoiceEnabled;
        this.events = new EventLiveData<>();

        MutableLiveState otherUserLive = this.otherUser;

        MergedLiveData otherUserFlow = FlowSupport.switchMap(otherUserLive, new EventViewModelMapper(this, 2));

        MutableStateHolder msgNull = StateFactory2.create(null);

        this.currentMessage = msgNull;
        // Read-only view over the same holder as currentMessage.
        this.currentMessageFlow = new StateFlowWrapper(msgNull);


        MergedLiveData merged = new MergedLiveData();
        IndexedCallback callback = new IndexedCallback(23, this, merged);
        // The source is a switchMap over otherUser, so a new user record swaps the underlying
        // message source.
        merged.addSource(otherUserFlow, new ObserverAdapter(6, callback));

        this.chatMessages = merged;

        this.isTyping = StateFactory2.create(true);

        MutableStateHolder nullMsgState = StateFactory2.create(null);

        this.lastSentMessage = nullMsgState;
        // Same holder object as lastSentMessage.
        this.lastSentMessageState = this.lastSentMessage;
        this.ownerFlow = new CombineFlowCollector(2, lastSentMessageState, this);
        this.isMuted = StateFactory2.create(false);

        FlagCombiner verificationCombiner = new FlagCombiner(1, null);
        CombinedFlow verificationFlow = new CombinedFlow(isTyping, lastSentMessageState, verificationCombiner);

        PropertyRef[] delegates = UserPreferences.delegates;
        DataFlow typingFlow = ChatUiSupport.asFlow((MutableLiveState) settings.canTooltipChatVerificationShow.getValue(settings, delegates[10]));

        FlagCombiner tooltipCombiner = new FlagCombiner(0, null);
        CombinedFlow combinedTyping = new CombinedFlow(typingFlow, verificationFlow, tooltipCombiner);

        DataFlow other = ChatUiSupport.asFlow(otherUserFlow);
        Invoker otherUserInvoker = new Invoker(other, 13);
        ChatInfoCombiner infoCombiner = new ChatInfoCombiner(this, null);
        CombineFlowCollector chatInfo = FlowSupport.combine(otherUserInvoker, combinedTyping, this.isMuted, infoCombiner);

        CoroutineScope2 scope = ScopeExtensions.getViewModelScope(this);
        SharingPolicy started = SharingTokens.DEFAULT;
        // Reads false until chatInfo emits its first value.
        StateFlowWrapper uiStateFlowInner = FlowSupport.stateIn(chatInfo, scope, started, false);

        CombineFlowCollector uiCombined = FlowSupport.combine(otherUserStateFlow, FlowSupport.stateIn(FlowSupport.combine(uiStateFlowInner, isLoading, verificationFlow, new TooltipCombiner(null)), ScopeExtensions.getViewModelScope(this), started, false), uiStateFlowInner, new UiStateCombiner(this, null));
        CoroutineScope2 outerScope = ScopeExtensions.getViewModelScope(this);
        // Emits an all-false ChatUiState until every combined input has produced a value.
        this.uiStateFlow = FlowSupport.stateIn(uiCombined, outerScope, started, new ChatUiState(false, false, false, false));

        String absolutePath = voiceManager.mediaFile.getAbsolutePath();
        // The voice file points at the media file owned by voiceManager.
        this.voiceFile = new VoiceDetail(absolutePath, 0L, 2, null);

        MutableLiveState premium = (MutableLiveState) settings.premiumLiveData.getValue(settings, delegates[6]);
        this.playbackPosition = ViewSupport.liveDataOf(false);

        MutableStateHolder draftVoiceState = StateFactory2.create(null);
        this.draftVoice = draftVoiceState;
        this.draftVoiceFlow = new StateFlowWrapper(draftVoiceState);

        // Keeps insertion order and ignores duplicate ids.
        this.pendingIds = new LinkedHashSet();
        String notificationType = (String) stateHandle.get("extra_chat_notification_type");
    }

    /**
     * For modifier case 1, the sender photos come from the last sent verification request, and the
     * passed URLs become the recipient's. For every other modifier, the passed URLs are the
     * sender's and the recipient photos stay null.
     */
    public final void sendMessage(ContentModifier payload, String senderGesturePhotoUrl, String senderPhotoUrl) {
        VerificationRequestMessage currentVerification = (VerificationRequestMessage) this.lastSentMessage.getValue();

        Pair2 gesturePair;
        switch (EventViewModelSwitchMap.$SwitchMap$unnamed$ContentModifier[payload.ordinal()]) {
            case 1:
                // With no last request, the sender photos in case 1 are null.
                String a = currentVerification != null ? currentVerification.getSenderGesturePhotoUrl() : null;
                String b = currentVerification != null ? currentVerification.getSenderPhotoUrl() : null;

                gesturePair = new Pair2(a, b);
                break;

            default:
                gesturePair = new Pair2(senderGesturePhotoUrl, senderPhotoUrl);
                break;
        }

        String resolvedSenderGesture = (String) gesturePair.first;
        String resolvedSenderPhoto = (String) gesturePair.second;

        Pair2 recipientPair;
        switch (EventViewModelSwitchMap.$SwitchMap$unnamed$ContentModifier[payload.ordinal()]) {
            case 1:
                recipientPair = new Pair2(senderGesturePhotoUrl, senderPhotoUrl);
                break;

            default:
                String stringVal = null;
                recipientPair = new Pair2(stringVal, stringVal);
                break;
        }

        String recipientGesture = (String) recipientPair.first;
        String recipientPhoto = (String) recipientPair.second;

        long receiverId = this.settings.getUserId2();
        Date sentAt = new Date();

        // Sent to otherUserId. chatSender must be a LoadingManager, or this cast throws.
        VerificationRequestMessage message = new VerificationRequestMessage(null, sentAt, receiverId, resolvedSenderPhoto,
                resolvedSenderGesture, recipientPhoto, recipientGesture, payload, 1, null);

        ((LoadingManager) this.chatSender).send(message, this.otherUserId);
    }
}
