package com.selvevan.zoe.ui.chat.conversations

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.ConversationWithPresence
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration

/**
 * Conversations list (job 24) against stubs/backend and its Database stand-in: a match made by two
 * likes shows in the dashboard's Chat tab (which makes its app shortcut) and a tap opens that chat; an unmatch
 * deletes the match on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsListTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The main looper runs what the closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit().also { forgetKoinComposeDefaults() }

    /** Ann and Ben like each other; Ben is the signed-in user. */
    private fun match(): Pair<UserId, UserId> = runBlocking {
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")
        swipes.sendSwipe(LikeSwipe(ann))
        kit.signIn(ann)
        swipes.sendSwipe(LikeSwipe(ben))
        kit.signIn(ben)
        Host.install()
        loadKoinModules(module {
            single { EventTracker(emptySet()) }
        })
        ann to ben
    }

    @Test fun aMatchShowsInTheChatTabAndATapOpensItsChat() {
        val (ann, _) = match()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use { scenario ->
            kit.await({ runCatching { compose.onAllNodesWithText("Ann").onLast().performClick() }.isSuccess }) { it }

            scenario.onActivity { dashboard ->
                val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
                val chat = started.single { it.component?.className == ChatActivity::class.java.name }
                assertEquals(ann.value, chat.getParcelableExtra<ChatUser>(EXTRA_CHAT_OTHER_USER)?.id)
            }
        }
    }

    @Test fun anUnmatchDeletesTheMatchOnTheBackend() {
        val (ann, ben) = match()
        val model = kit.koin.get<ConversationsViewModel>()
        val conversation = kit.await({ model.viewState.value.conversations }) { it.isNotEmpty() }.single() as ConversationWithPresence

        model.prepareForUnmatch(conversation)
        assertTrue(model.viewState.value.conversations.isEmpty())
        model.deleteMatch(conversation)

        assertEquals(ann, conversation.otherUserId)
        var left = -1L
        FirebaseDatabase.getInstance().reference.child("msg_conversations/user-${ben.value}")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { left = snapshot.children.count().toLong() }
                override fun onCancelled(error: DatabaseError) = Unit
            })
        kit.await({ left }) { it == 0L }
        assertNull(kit.await({ model.viewState.value }) { it.conversationToUnmatch == null }.conversationToUnmatch)
    }
}
