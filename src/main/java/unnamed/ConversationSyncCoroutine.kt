package unnamed

/**
 * Reads one conversation, repairs a missing other-user id or name, then updates the unread
 * receipt.
 */
class ConversationSyncCoroutine(
    @JvmField val function: ChatSession,
    completion: TaskContinuation,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as TaskContinuation) as ConversationSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val session = function
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(outcome)
        } else {
            RuntimeHelpers.throwOnFailure(outcome)
            val store = session.conversationStore
            val userId: Long = session.userProvider.currentUserId()
            label = 1
            // Reads the conversation node once and suspends until the value arrives.
            val query: DataQuery = (store as RemoteConversationStore).database.reference()
                .child("msg_conversations/user-$userId/other-user-${session.otherUserId}")
            // A cancellable continuation that is resumed by the single-value listener below.
            val task = CancellableTask(1, ContinuationUtils.intercepted(this))
            task.initCancellability()
            val listener = ContinuationListener(task, 0)
            query.addEventRegistration(
                ValueEventRegistration(query.repo as Repo, SingleValueListener(query, listener), query.spec()),
            )
            // Returns the suspend marker until the first value arrives; the result then comes back
            // through invokeSuspend in state 1.
            outcome = task.getResult()
            if (outcome == suspended) {
                return suspended
            }
        }

        val dto = outcome as ConversationDto?
        val conversation: Conversation?
        if (dto != null) {
            if (dto.otherUser.id == null) {
                session.logger.warn("Other user id is missing in conversation " + dto.key, null)
                val otherUser: UserDto = dto.otherUser
                val key: String? = dto.key
                var otherId: Long? = null
                if (key != null) {
                    // The id is the text after the key's last '-'; a key ending in "-42" gives 42,
                    // and a non-numeric ending leaves the id null.
                    val idPart: String? = key.split("-").lastOrNull()
                    if (idPart != null) {
                        otherId = idPart.toLongOrNull()
                    }
                }
                otherUser.id = otherId
            }
            if (dto.otherUser.name == null) {
                session.logger.warn("Other user name is missing in conversation " + dto.key, null)
                // A missing name falls back to displayName, or to "" when that is also missing.
                dto.otherUser.name = if (dto.otherUser.displayName != null) dto.otherUser.displayName else ""
            }
            conversation = ConversationMapper.conversation(dto)
        } else {
            conversation = null
        }

        val lastMessage: Message? = if (conversation != null) conversation.lastMessage else null
        // Receipt updates run only for a conversation whose last message has a key.
        if (conversation != null && lastMessage != null && lastMessage.key != null) {
            if (conversation.unread && lastMessage.senderId == session.otherUserId) {
                val sameReceipt: Boolean = conversation.unreadReceipt == lastMessage.key
                val userProvider = session.userProvider
                val store = session.conversationStore
                if (!sameReceipt) {
                    val unreadReceipt: String? = conversation.unreadReceipt
                    val userId: Long = userProvider.currentUserId()
                    val otherUserId: Long = session.otherUserId
                    (store as RemoteConversationStore).setUnreadReceipt(userId, otherUserId, unreadReceipt)
                }
                if (conversation.unreadReceipt == null) {
                    val userId: Long = userProvider.currentUserId()
                    val otherUserId: Long = session.otherUserId
                    (store as RemoteConversationStore).setUnreadReceipt(userId, otherUserId, null)
                }
            }
            // Also applies to an unread conversation whose last message is a system message or was
            // sent by the current user.
            if (conversation.unread &&
                (lastMessage is SystemMessage || lastMessage.senderId == session.userProvider.currentUserId())
            ) {
                val store = session.conversationStore
                val unreadReceipt: String? = conversation.unreadReceipt
                val userId: Long = session.userProvider.currentUserId()
                val otherUserId: Long = session.otherUserId
                (store as RemoteConversationStore).setUnreadReceipt(userId, otherUserId, unreadReceipt)
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(scope: Any?, completion: TaskContinuation): TaskContinuation {
        return ConversationSyncCoroutine(function, completion)
    }
}
