/*
 * Writes one conversation entry for user 7001 into the Realtime Database and collects the
 * repository's conversations flow. The main looper is run so the database answers, then the last
 * emitted list must hold exactly that conversation with its mapped fields.
 */
package com.selvevan.zoe.business.firebase.db

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.model.UiText
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversations list (core data) reads the signed-in user's conversations from the Realtime Database. */
@RunWith(RobolectricTestRunner::class)
class ConversationsTest {
    @After fun tearDown() = stopKoin()

    @Test fun aMatchShowsAsAConversationWithTheOtherUser() {
        val koin = GlobalContext.get()
        // This id must match user-7001 in the path written below, so that the repository reads
        // that entry.
        koin.get<Preferences>().userId = 7001
        // What the backend writes for both users of a new match (stubs/backend Messaging.match).
        FirebaseDatabase.getInstance().getReference("msg_conversations/user-7001/other-user-7002").setValue(mapOf(
            "other_user" to mapOf("id" to 7002L, "name" to "Bea"), "unread" to true,
            "last_message" to mapOf("type" to "match", "sender_id" to 7002L, "name" to "m1", "sent_date" to 1000L),
        ))
        // Every emission is kept, but only the last is checked, since earlier ones can come before
        // the data.
        var lists = listOf<List<ConversationWithPresence>>()
        // Unconfined starts collecting at once on this thread, so the flow is subscribed before
        // the looper runs.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { koin.get<ConversationsRepository>().conversations.collect { lists += listOf(it) } }
        // The database answers on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling stops the collection so it does not outlive the test.
        collecting.cancel()
        // single() fails if the last list holds no conversation or more than one.
        val conversation = lists.last().single().conversation
        // A last message of type match maps to the match title resource, not to its name m1.
        assertEquals(listOf(7002L, "Bea", UiText.ResourceText(R.string.in_app_notification_match_title), true),
            listOf(conversation.otherUserId.value, conversation.otherUserName, conversation.lastMessage, conversation.unread))
    }
}
