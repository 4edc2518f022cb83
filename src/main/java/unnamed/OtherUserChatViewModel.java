/*
 * View model for a chat with another user. It resolves that user's id from saved state and seeds a
 * mutable chat input state with that id. The state is exposed through a wrapper around the same
 * flow, so changes to chatStateSource show up in chatState. It also builds a paged event channel
 * whose output becomes a UI state flow held in this view model's scope.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class OtherUserChatViewModel extends ViewModelBase {
    public final ChatRepository chatRepository;
    public final UserPreferences userRepository;
    public final Analytics analytics;
    public final StateFlowWrapper chatState;
    public final UiStateFlow uiState;
    public final MutableStateFlow chatStateSource;

    public OtherUserChatViewModel(SavedStateHandle savedStateHandle, Navigator onChatInputEvent, ChatRepository chatRepository, UserPreferences userRepository, Analytics analytics) {
        super();
        this.chatRepository = chatRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
        // A stored id wins; otherwise the id of a stored ChatUser is used. If neither is present,
        // construction fails with IllegalArgumentException, so no instance exists without a target
        // user.
        Long savedUserId = (Long) savedStateHandle.get("extra_chat_other_user_id");
        long otherUserId;
        if (savedUserId != null) {
            otherUserId = savedUserId;
        } else {
            ChatUser chatUser = (ChatUser) savedStateHandle.get("extra_chat_other_user");
            Long userId = chatUser != null ? chatUser.getId() : null;
            if (userId == null) {
                throw new IllegalArgumentException("Other user id is missing.");
            }
            otherUserId = userId;
        }
        TextFieldValue inputValue = new TextFieldValue(null, 0L, 7);
        ChatInputState chatState = new ChatInputState(inputValue, otherUserId, false, null);
        // Both chatStateSource and chatState point at this one flow; only the source reference is
        // mutable.
        MutableStateFlow stateFlow = StateFactory2.create(chatState);
        this.chatStateSource = stateFlow;
        StateFlowWrapper stateFlow2 = new StateFlowWrapper(stateFlow);
        this.chatState = stateFlow2;
        PageSettings eventSource = new PageSettings(25, 0, true, 25, 0, 50);
        ChatActionLambda pagingFactory = new ChatActionLambda(6, this, onChatInputEvent);
        EventChannel eventSourceProxy = new EventChannel(eventSource, pagingFactory);
        // The channel's output is cast to ChannelFlowWrapper, so the UI state is built from that
        // concrete flow.
        ChannelFlowWrapper flow = (ChannelFlowWrapper) eventSourceProxy.output;
        CoroutineScope coroutineScope = ScopeExtensions.scopeOf(this);
        UiStateFlow stateFlow3 = AppUtils.toFlowState(flow, coroutineScope);
        this.uiState = stateFlow3;
    }
}
