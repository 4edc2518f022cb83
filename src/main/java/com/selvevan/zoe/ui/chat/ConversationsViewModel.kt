/*
 * Turns a refreshable stream of conversation load states into a sorted conversation list, an
 * empty-view flag and shortcut events. Every state is forwarded to stateController, but only a
 * Success changes the list. On Success, missing other-user ids and names are patched in place and
 * a presence listener is attached for each conversation. Up to three shortcuts are then published,
 * and the sorted list is emitted. Errors are logged remotely, and a failed deleteMatch triggers
 * firebaseConversations.refresh().
 */
package com.selvevan.zoe.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.business.firebase.db.ConversationsFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.extensions.RefreshableLiveData
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.conversation
import com.selvevan.zoe.model.entity.view.Conversation
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData
import strv.ktools.logD

class ConversationsViewModel(conversationsFirebase: ConversationsFirebase,
                             private val matchRepository: MatchRepository,
                             private val remoteLogger: RemoteLogger,
                             val preferences: Preferences) : ZoeViewModel() {

    val events = EventLiveData<ConversationEvent>()

    val firebaseConversations = RefreshableLiveData(conversationsFirebase.getConversations())
    val conversations: MediatorLiveData<List<Conversation>> = MediatorLiveData<List<Conversation>>().apply {
        addSource(firebaseConversations) { state ->
            stateController.postValue(state)
            // Loading and Error states leave the previously emitted list in place.
            if(state is State.Success){
                val conversationsList = state.responseData


                // The repair mutates the entities themselves. A key such as "a-b-42" yields id 42;
                // a non-numeric last part leaves the id null, so that conversation is dropped by
                // the id filter further down.
                conversationsList
                        .filter { it.otherUser.id == null }
                        .forEach {
                            val string = "Other user id is missing in conversation ${it.key}"
                            remoteLogger.log(string)

                            // Fall back to the id encoded as the last part of the conversation key
                            it.otherUser.id = it.key?.split("-")?.lastOrNull()?.toLongOrNull()
                        }

                conversationsList
                        .filter { it.otherUser.name == null }
                        .forEach {
                            val string = "Other user name is missing in conversation ${it.key}"
                            remoteLogger.log(string)

                            // A blank or missing displayName falls back to a single space, so name
                            // is never null afterwards.
                            it.otherUser.name = if(!it.otherUser.displayName.isNullOrBlank()){
                                it.otherUser.displayName!!
                            } else{
                                " "
                            }
                        }

                // Start of the last three entries, counted on the conversations with an id. With 5
                // conversations it is 2, so the shortcuts are indices 4, 3, 2.
                val usableCount = conversationsList.count { it.otherUser.id != null }
                // Counting only conversations with an id keeps this start index in range for the
                // filtered list that subList is taken from below.
                val shortCutStartPosition = if(usableCount > 3) usableCount - 3 else 0

                val conversations = conversationsList
                        .filter { it.otherUser.id != null }
                        .map {

                            // A listener is registered for each conversation on every Success
                            // state.
                            conversationsFirebase.getConversationOnlinePresence(requireNotNull(it.otherUser.id), object : ValueEventListener{
                                override fun onCancelled(error: DatabaseError) {
                                    logD("getConversationOnlinePresence:onCancelled:$error")
                                }

                                // The callback looks the conversation up in the list that is
                                // current when it fires, not the one being built now. It sets
                                // online to true only when the snapshot has a child and the other
                                // user is not an admin. It does nothing if that conversation is no
                                // longer present.
                                override fun onDataChange(snapshot: DataSnapshot) {
                                    value?.find { conversation -> conversation.otherUser.id == it.otherUser.id }?.online?.value = snapshot.children.iterator().hasNext() && !it.otherUser.admin
                                }
                            })


                            conversation(it)
                        }

                // The shortcuts are published in the filtered order before sorting; for example,
                // with two conversations the start is 0 and the shortcuts are indices 1, 0.
                val shortcuts = conversations.subList(shortCutStartPosition, conversations.size).asReversed()
                events.publish(ConversationEvent.UpdateShortcuts(shortcuts))

                // sortedBy is stable, so the second pass makes unread the primary key and sentDate
                // the tie-breaker.
                val sortedConversations = conversations
                        .sortedBy { conversation -> conversation.lastMessage.sentDate }
                        .sortedBy { conversation -> conversation.unread }


                value = sortedConversations
            }

            if(state is State.Error){
                val exception = state.zoeApiError

                remoteLogger.log("Error while loading conversations. Caused by: $exception")
            }
        }
    }

    /**
     * True when the list is empty or every conversation is with an admin; a null list is skipped.
     */
    val showEmptyView: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(conversations) { conversationList ->
           if(conversationList != null){
               value = conversationList
                       .filter { !it.otherUser.admin }
                       .isEmpty()
           }
        }
    }

    fun deleteMatch(id: Int) {
        viewModelScope.launch {
            // Only Error states are acted on; any other state produced for the delete is ignored.
            produceState { matchRepository.deleteMatch(id) }.consumeEach { deleteMatchState ->
                if (deleteMatchState is State.Error) {
                    stateController.postValue(deleteMatchState)
                    firebaseConversations.refresh()

                    val string = "Unmatch ConversationViewModel request error: ${deleteMatchState.zoeApiError}"
                    remoteLogger.log(string)
                }
            }
        }
    }
}
