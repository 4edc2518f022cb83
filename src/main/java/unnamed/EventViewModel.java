package unnamed;

import android.text.format.DateUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.selbevan.core.logger.remote.RemoteLogger;
import com.selbevan.core.model.OnlinePresence;
import com.selbevan.core.model.RequestState;
import com.selvevan.analytics.EventTracker;
import com.selvevan.core.media.voice.VoiceManager;
import com.selvevan.zoe.business.firebase.db.ChatFirebase;
import com.selvevan.zoe.business.firebase.db.ConversationsFirebase;
import com.selvevan.zoe.business.firebase.db.PrivatePhotoAccessFirebase;
import com.selvevan.zoe.business.repository.MatchRepository;
import com.selvevan.zoe.business.repository.PhotoRepository;
import com.selvevan.zoe.domain.chat.GetChatUserUseCase;
import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.VoiceDetail;
import com.selvevan.zoe.model.entity.api.AccessRequest;
import com.selvevan.zoe.model.entity.api.ErrorKt;
import com.selvevan.zoe.model.entity.factory.Message_factoryKt;
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse;
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse;
import com.selvevan.zoe.model.entity.firebase.FirebasePrivatePhotoAccess;
import com.selvevan.zoe.model.entity.view.ChatHeaderView;
import com.selvevan.zoe.model.entity.view.ChatItemView;
import com.selvevan.zoe.model.entity.view.ChatUser;
import com.selvevan.zoe.model.entity.view.LocationMessage;
import com.selvevan.zoe.model.entity.view.MatchMessage;
import com.selvevan.zoe.model.entity.view.Message;
import com.selvevan.zoe.model.entity.view.TextMessage;
import com.selvevan.zoe.model.entity.view.UserStatus;
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage;
import com.selvevan.zoe.ui.chat.ChatEvent;
import com.selvevan.zoe.ui.chat.input.VerificationInputState;
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem;
import com.selvevan.zoe.ui.chat.model.ChatUserViewItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import strv.ktools.EventLiveData;

/**
 * Holds the chat state for one other user, named in the saved state either by id or by a full user
 * record.
 */
public final class EventViewModel extends BaseViewModel {

    public final UserPreferences settings;
    public final GetChatUserUseCase userRepository;
    public final ChatFirebase chatRepository;
    public final ConversationsFirebase conversationStore;
    public final PhotoRepository photoRepository;
    public final MatchRepository matchRepository;
    public final EventTracker eventTracker;
    public final VoiceManager voiceManager;
    public final RemoteLogger logger;

    public final MutableLiveData<ChatUser> otherUser;

    public final MutableStateFlow<Boolean> isLoading;

    public final long otherUserId;
    public final LiveData<Boolean> accessGrantedFlow;

    /** The other user's presence, starting UNKNOWN until the activity's presence sync publishes one. */
    public final MutableStateFlow<RecencyStatus> recencyStatus;

    /** What the toolbar shows: the other user with their presence, once the user is known. */
    public final Flow<ChatUserViewItem> chatState;

    public final MutableStateFlow<Boolean> isVoiceEnabled;
    public final EventLiveData<ChatEvent> events;
    public final MediatorLiveData<List<ChatItemView>> chatMessages;

    /** When the two users matched: the date of the conversation's match message, or null. */
    public final MutableStateFlow<Date> matchedDate;

    /** True once any verification request of this conversation was approved. */
    public final MutableStateFlow<Boolean> verified;
    /** The latest verification request of this conversation while it waits for an answer, else null. */
    public final MutableStateFlow<VerificationRequestMessage> ongoingVerification;
    public final MutableStateFlow<Boolean> tooltipDismissed;
    /** The verification button of the input; all false until the other user is known. */
    public final MutableStateFlow<VerificationInputState> uiStateFlow;
    public final VoiceDetail voiceFile;
    public final MutableLiveData<Boolean> playServicesUsable;

    public final MutableStateFlow<ChatMediaUploadViewItem> uploadProgress;
    public final Set<UUID> activeUploadIds;
    public final MutableStateFlow<Boolean> isRecording;
    public final MutableStateFlow<Boolean> isRecordingState;

    /** The view model's requests: a failed one does not cancel the others, and all end with the view model. */
    private final CompletableJob requests = SupervisorKt.SupervisorJob(job);

    public EventViewModel(SavedStateHandle stateHandle, UserPreferences settings, GetChatUserUseCase userRepository,
                          ChatFirebase chatRepository, ConversationsFirebase conversationStore, PrivatePhotoAccessFirebase accessProvider,
                          PhotoRepository photoRepository, MatchRepository matchRepository, EventTracker eventTracker,
                          VoiceManager voiceManager, RemoteLogger logger) {

        super();

        this.settings = settings;
        this.userRepository = userRepository;
        this.chatRepository = chatRepository;
        this.conversationStore = conversationStore;
        this.photoRepository = photoRepository;
        this.matchRepository = matchRepository;
        this.eventTracker = eventTracker;
        this.voiceManager = voiceManager;
        this.logger = logger;

        this.events = new EventLiveData<>();
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.verified = StateFlowKt.MutableStateFlow(false);
        this.ongoingVerification = StateFlowKt.MutableStateFlow(null);
        this.tooltipDismissed = StateFlowKt.MutableStateFlow(false);
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new VerificationInputState(false, false, false, false));
        this.matchedDate = StateFlowKt.MutableStateFlow(null);

        // Backed by the saved-state handle under this key, so the value stored there is kept with
        // the saved state.
        this.otherUser = stateHandle.getLiveData("extra_chat_other_user");

        // A stored id takes precedence. A null id, or one of -1 or below, means no id, and the
        // stored user record is used instead.
        Long otherId = (Long) stateHandle.get("extra_chat_other_user_id");
        if (otherId == null || otherId.longValue() <= -1) {
            ChatUser user = (ChatUser) stateHandle.get("extra_chat_other_user");
            if (user != null) {
                // postValue delivers the record later. The id is read from the record right away,
                // so otherUserId does not wait for that delivery.
                this.otherUser.postValue(user);
                otherId = user.getId();
                updateUiState(user);
            } else {
                // With neither a usable id nor a record, the view model cannot be built.
                throw new IllegalArgumentException("Either UserDetail or userId has to be defined. UserDetail is null.");
            }
        } else {
            // With a valid id, the user is loaded in a coroutine, and otherUser keeps its stored
            // value until that finishes.
            loadOtherUser(otherId.longValue());
        }
        // Fixed for the life of the view model; the access path and sendMessage both use it.
        this.otherUserId = otherId;

        this.isRecording = StateFlowKt.MutableStateFlow(false);
        // Same holder object, not a copy.
        this.isRecordingState = this.isRecording;

        // Path is usr_granted_access/user-<own id>/other-user-<other id>; a failed read publishes
        // an error and counts as no access, as does a read still loading.
        this.accessGrantedFlow = Transformations.map(accessProvider.getPrivatePhotoAccess((int) otherUserId), state -> {
            if (state instanceof State.Success) {
                return ((FirebasePrivatePhotoAccess) ((State.Success) state).getResponseData()).getPrivatePhotosAccess();
            }
            if (state instanceof State.Error) {
                events.publish(new ChatEvent.AccessPrivatePhotosError(((State.Error) state).getZoeApiError()));
            }
            return false;
        });

        // Starts as UNKNOWN until presence is published.
        this.recencyStatus = StateFlowKt.MutableStateFlow(RecencyStatus.UNKNOWN);
        this.chatState = FlowKt.combine(FlowLiveDataConversions.asFlow(this.otherUser), this.recencyStatus,
                (user, presence, continuation) -> new ChatUserViewItem(user.getId(), user.getName(), user.getAdmin(), user.getPhotoUrl(), presence, user.getStatus()));

        this.isVoiceEnabled = StateFlowKt.MutableStateFlow(true);

        // The source is a switchMap over otherUser, so a new user record swaps the underlying
        // message source.
        LiveData<State<List<FirebaseMessageResponse>>> firebaseMessages = Transformations.switchMap(this.otherUser,
                user -> user != null ? chatRepository.getMessages(settings.getUserId(), user) : null);
        MediatorLiveData<List<ChatItemView>> merged = new MediatorLiveData<>();
        merged.addSource(firebaseMessages, state -> {
            isLoading.setValue(state instanceof State.Loading);
            if (state instanceof State.Success) {
                List<FirebaseMessageResponse> responseMessages = ((State.Success<List<FirebaseMessageResponse>>) state).getResponseData();
                List<Message> chatMessages = new ArrayList<>(responseMessages.size());
                for (FirebaseMessageResponse firebaseMessage : responseMessages) {
                    chatMessages.add(Message_factoryKt.message(firebaseMessage));
                }
                // The read check starts before the list is published.
                markRead();
                merged.setValue(publishMessages(chatMessages));
            }
            // An error only logs, and the shown list is left unchanged.
            if (state instanceof State.Error) {
                logger.log("Error while loading messages. Caused by: " + ((State.Error) state).getZoeApiError(), null);
            }
        });
        this.chatMessages = merged;

        // The voice file points at the media file owned by voiceManager.
        this.voiceFile = new VoiceDetail(voiceManager.getMediaFile().getAbsolutePath(), 0);

        this.playServicesUsable = new MutableLiveData<>(false);

        this.uploadProgress = StateFlowKt.MutableStateFlow(null);
        // Keeps insertion order and ignores duplicate ids.
        this.activeUploadIds = new LinkedHashSet<>();
    }

    /**
     * Loads the other user by id. Its admin flag is not known from an id, so it is taken as false.
     */
    private void loadOtherUser(long userId) {
        isLoading.setValue(true);
        Function2<CoroutineScope, Continuation<? super ChatUser>, Object> load =
                (scope, continuation) -> userRepository.invoke(userId, false, UserStatus.Ok, continuation);
        Deferred<ChatUser> loaded = BuildersKt.async(this, requests, CoroutineStart.DEFAULT, load);
        loaded.invokeOnCompletion(cause -> {
            isLoading.setValue(false);
            if (cause == null) {
                ChatUser user = loaded.getCompleted();
                otherUser.postValue(user);
                updateUiState(user);
            } else if (!(cause instanceof java.util.concurrent.CancellationException)) {
                events.publish(new ChatEvent.UnmatchError(ErrorKt.toZoeApiError(cause)));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Marks the conversation read as the chat shows its messages (on opening and on each new one): an unread
     * conversation whose last message is the other user's and not its stored receipt, a match message or the user's own.
     */
    private void markRead() {
        long userId = settings.getUserId();
        Function2<CoroutineScope, Continuation<? super FirebaseConversationResponse>, Object> read =
                (scope, continuation) -> conversationStore.getSingleConversation(userId, otherUserId, continuation);
        Deferred<FirebaseConversationResponse> loaded = BuildersKt.async(this, requests, CoroutineStart.DEFAULT, read);
        loaded.invokeOnCompletion(cause -> {
            FirebaseConversationResponse conversation = cause == null ? loaded.getCompleted() : null;
            Message lastMessage = conversation != null && conversation.getLastMessage() != null ? Message_factoryKt.message(conversation.getLastMessage()) : null;
            if (lastMessage != null && lastMessage.getKey() != null && conversation.getUnread()
                    && (lastMessage.getSenderId() == otherUserId && !lastMessage.getKey().equalsIgnoreCase(conversation.getUnreadReceipt())
                    || lastMessage instanceof MatchMessage || lastMessage.getSenderId() == userId)) {
                conversationStore.sendReadReceipt(conversation.getUnreadReceipt(), userId, otherUserId);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The conversation's messages, oldest first, as the chat lists them: match messages are left out
     * (their date becomes matchedDate), and a date header goes before the first message of each day.
     * The latest verification request is ongoing while it waits; any approved one marks the chat
     * verified. Throws when there is a message to list and the other user is not known yet.
     */
    public final List<ChatItemView> publishMessages(List<Message> chatMessages) {
        // The date comes from the first match message, or null when there is none.
        Date matchDate = null;
        for (Message message : chatMessages) {
            if (message instanceof MatchMessage) {
                matchDate = message.getSentDate();
                break;
            }
        }
        matchedDate.setValue(matchDate);

        // Scans from the end, so the most recent verification request is the one checked.
        VerificationRequestMessage lastVerificationRequest = null;
        ListIterator<Message> messageIterator = chatMessages.listIterator(chatMessages.size());
        while (messageIterator.hasPrevious()) {
            Message previous = messageIterator.previous();
            if (previous instanceof VerificationRequestMessage) {
                lastVerificationRequest = (VerificationRequestMessage) previous;
                break;
            }
        }
        // Only a waiting request is kept as ongoing; any other state, or no request at all, clears it.
        boolean waiting = lastVerificationRequest != null && lastVerificationRequest.getRequestState() == RequestState.WAITING;
        ongoingVerification.setValue(waiting ? lastVerificationRequest : null);

        // Any approved verification request in the list counts, not only the latest one.
        boolean approved = false;
        for (Message message : chatMessages) {
            if (message instanceof VerificationRequestMessage && ((VerificationRequestMessage) message).getRequestState() == RequestState.APPROVED) {
                approved = true;
                break;
            }
        }
        verified.setValue(approved);
        updateUiState(otherUser.getValue());

        // Insert a date header before the first message of each new day. lastDate starts at the
        // epoch, so the first message normally gets a date header.
        Date lastDate = new Date(0L);
        List<ChatItemView> finalMessages = new ArrayList<>();
        for (Message message : chatMessages) {
            if (message instanceof MatchMessage) {
                continue;
            }
            ChatUser owner = otherUser.getValue();
            if (owner == null) {
                throw new IllegalArgumentException("otherUser must be initialized");
            }
            Date sentDate = message.getSentDate();
            Calendar lastDay = Calendar.getInstance();
            lastDay.setTime(lastDate);
            Calendar sentDay = Calendar.getInstance();
            sentDay.setTime(sentDate);
            // Compared in the default time zone: 23:59 and 00:01 on the next day get separate headers.
            if (lastDay.get(Calendar.DAY_OF_YEAR) != sentDay.get(Calendar.DAY_OF_YEAR) || lastDay.get(Calendar.YEAR) != sentDay.get(Calendar.YEAR)) {
                finalMessages.add(new ChatHeaderView(sentDate));
                lastDate = sentDate;
            }
            finalMessages.add(Message_factoryKt.chatMessage(message, owner));
        }
        return finalMessages;
    }

    /**
     * The verification button: enabled for a known user who is no admin, active while no
     * verification is ongoing or done, and the tooltip (pulsing button) only until it was dismissed
     * and while the settings still allow it.
     */
    private void updateUiState(ChatUser user) {
        boolean started = verified.getValue() || ongoingVerification.getValue() != null;
        boolean enabled = user != null && !user.getAdmin();
        Boolean canShowTooltip = settings.getCanTooltipChatVerificationShow().getValue();
        boolean tooltip = enabled && !started && !tooltipDismissed.getValue() && (canShowTooltip == null || canShowTooltip);
        uiStateFlow.setValue(new VerificationInputState(enabled, enabled && !started, tooltip, tooltip));
    }

    /**
     * The other user's presence as the toolbar shows it: ACTIVE while online, else by how long ago
     * they were last seen (under 1 hour RECENTLY, under 1 day HOURS_AGO, under 7 days DAYS_AGO). A
     * missing last-seen date counts as 0, so it gives UNKNOWN; a date in the future gives RECENTLY.
     */
    public final void onPresence(OnlinePresence presence) {
        Long lastSeen = presence.getLastSeen();
        long gap = new Date().getTime() - (lastSeen != null ? lastSeen.longValue() : 0L);
        recencyStatus.setValue(presence.getOnline() ? RecencyStatus.ACTIVE : gap < DateUtils.HOUR_IN_MILLIS ? RecencyStatus.RECENTLY
                : gap < DateUtils.DAY_IN_MILLIS ? RecencyStatus.HOURS_AGO : gap < DateUtils.WEEK_IN_MILLIS ? RecencyStatus.DAYS_AGO : RecencyStatus.UNKNOWN);
    }

    public final void onTooltipDismissed() {
        tooltipDismissed.setValue(true);
        settings.setTooltipChatVerificationNumberOfShown(settings.getTooltipChatVerificationNumberOfShown() + 1);
        updateUiState(otherUser.getValue());
    }

    /** Sends a text message to the other user, stamped with the device clock and the current user id. */
    public final void sendText(String text) {
        Message message = new TextMessage(null, new Date(), settings.getUserId(), text);
        chatRepository.sendMessage(message, otherUserId);
    }

    /** Sends a picked place; ChatActivity passes the location picker's result. */
    public final void sendLocation(double latitude, double longitude) {
        Message message = new LocationMessage(null, new Date(), settings.getUserId(), latitude, longitude, null);
        chatRepository.sendMessage(message, otherUserId);
    }

    /** The answer to the other user's verification request: accepting takes the verification photos. */
    public final void answerVerification(boolean accept) {
        events.publish(accept ? ChatEvent.StartVerification.INSTANCE : ChatEvent.DeclineVerification.INSTANCE);
    }

    /**
     * Toggles the other user's access to this user's private photos; it throws if access has not
     * been loaded yet, which needs accessGrantedFlow to be observed first.
     */
    public final void sendAccess() {
        Boolean granted = accessGrantedFlow.getValue();
        if (granted == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AccessRequest request = new AccessRequest(!granted);
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> change =
                (scope, continuation) -> photoRepository.changePrivatePhotoAccess(otherUserId, request, continuation);
        Deferred<kotlin.Unit> changed = BuildersKt.async(this, requests, CoroutineStart.DEFAULT, change);
        changed.invokeOnCompletion(cause -> {
            if (cause != null && !(cause instanceof java.util.concurrent.CancellationException)) {
                events.publish(new ChatEvent.AccessPrivatePhotosError(ErrorKt.toZoeApiError(cause)));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Unmatches the other user; the chat closes once the match is deleted. */
    public final void deleteMatch() {
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> delete =
                (scope, continuation) -> matchRepository.deleteMatch((int) otherUserId, continuation);
        Deferred<kotlin.Unit> deleted = BuildersKt.async(this, requests, CoroutineStart.DEFAULT, delete);
        deleted.invokeOnCompletion(cause -> {
            if (cause == null) {
                events.publish(ChatEvent.Finish.INSTANCE);
            } else if (!(cause instanceof java.util.concurrent.CancellationException)) {
                events.publish(new ChatEvent.UnmatchError(ErrorKt.toZoeApiError(cause)));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * For APPROVED, the sender photos come from the ongoing verification request, and the passed
     * URLs become the recipient's. For every other state, the passed URLs are the sender's and the
     * recipient photos stay null.
     */
    public final void sendMessage(RequestState requestState, String senderGesturePhotoUrl, String senderPhotoUrl) {
        VerificationRequestMessage currentVerification = this.ongoingVerification.getValue();

        String resolvedSenderGesture;
        String resolvedSenderPhoto;
        String recipientGesture;
        String recipientPhoto;
        if (requestState == RequestState.APPROVED) {
            // With no ongoing request, the sender photos are null.
            resolvedSenderGesture = currentVerification != null ? currentVerification.getSenderGesturePhotoUrl() : null;
            resolvedSenderPhoto = currentVerification != null ? currentVerification.getSenderPhotoUrl() : null;
            recipientGesture = senderGesturePhotoUrl;
            recipientPhoto = senderPhotoUrl;
        } else {
            resolvedSenderGesture = senderGesturePhotoUrl;
            resolvedSenderPhoto = senderPhotoUrl;
            recipientGesture = null;
            recipientPhoto = null;
        }

        long senderId = this.settings.getUserId();
        Date sentAt = new Date();

        VerificationRequestMessage message = new VerificationRequestMessage(null, sentAt, senderId, resolvedSenderPhoto,
                resolvedSenderGesture, recipientPhoto, recipientGesture, requestState);

        this.chatRepository.sendMessage(message, this.otherUserId);
    }
}
