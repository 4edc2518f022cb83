package com.selvevan.zoe.ui.chat.conversations

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.ConversationWithPresence
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvevan.analytics.EventTracker
import com.selvevan.core.Navigator
import com.selvevan.zoe.model.Preferences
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Conversations list (job 24) against stubs/backend and its Database stand-in: a match made by two
 * likes shows in the Chat tab and a tap opens that chat; an unmatch deletes the match on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationsListTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()
    private val chats = mutableListOf<List<Any?>>()

    /** Ann and Ben like each other; Ben is the signed-in user. */
    private fun match(): Pair<UserId, UserId> = runBlocking {
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")
        swipes.sendSwipe(LikeSwipe(ann))
        kit.signIn(ann)
        swipes.sendSwipe(LikeSwipe(ben))
        kit.signIn(ben)
        // The user settings of the kit do not reach the legacy preferences the Database paths read.
        kit.koin.get<Preferences>().userId = ben.value.toInt()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            when {
                method.name.startsWith("navigateToChat") -> chats += args.toList()
                // The chat shortcuts of the Chat tab are built from the navigator's intent.
                method.name == "intentForChatShortcut" -> Intent(Intent.ACTION_VIEW)
                else -> null
            }
        } as Navigator
        loadKoinModules(module {
            factory<Navigator> { navigator }
            single { EventTracker(emptySet()) }
            single { kit.flags }
        })
        ann to ben
    }

    @Test fun aMatchShowsInTheChatTabAndATapOpensItsChat() {
        val (ann, _) = match()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConversationsFragment()).commitNow()

        kit.await({ runCatching { compose.onAllNodesWithText("Ann").onLast().performClick() }.isSuccess }) { it }

        assertEquals(ann.value, chats.single()[0])
        assertEquals("Ann", chats.single()[1])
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
