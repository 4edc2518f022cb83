/*
 * Checks that the shortcut handler turns a conversation list into dynamic app shortcuts and
 * removes them all for an empty list. The handler comes from the app's Koin with a dashboard
 * activity as its parameter, and the results are read back from the system ShortcutManager as
 * Robolectric keeps them.
 */
package co.telsaren.core.shortcuts

import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.Conversation
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER_ID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import java.util.Date

/** App shortcuts: each conversation gets a "chat_<id>" shortcut whose intent opens that chat. */
@RunWith(RobolectricTestRunner::class)
class ShortcutHandler25Test {
    /**
     * Stops this test's Koin so the next test can start its own.
     */
    @After fun tearDown() = stopKoin()

    // Started before the app first reads its server address.
    init { StubBackend.start() }

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The system service the handler writes to; the test reads the shortcuts back from it.
     */
    private val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
    // As the Chat tab gets it: for the dashboard, with the navigator Koin binds to that activity.
    private val handler = GlobalContext.get().get<ShortcutHandler> { parametersOf(Robolectric.buildActivity(DashboardActivity::class.java).get()) }

    /**
     * The conversation id is "c" plus the user id, and the other user's id is that same number.
     */
    private fun conversation(id: Long, name: String) = ConversationWithPresence(
        Conversation("c$id", false, UserId(id), name, null, null, UiText.StringText(""), Date(0), false, null),
        OnlinePresence(false, null),
    )

    @Test fun conversationsBecomeRankedChatShortcutsAndAnEmptyListClearsThem() {
        // A blank name is passed on purpose, to show it still becomes a shortcut and keeps its
        // label as given.
        handler.updateChatShortcuts(context, listOf(conversation(7, "Ana"), conversation(9, " ")))
        // Sorted by rank: the shortcuts follow the order of the list passed in, first conversation
        // first.
        val shortcuts = shortcutManager.dynamicShortcuts.sortedBy { it.rank }
        assertEquals(listOf("chat_7", "chat_9"), shortcuts.map { it.id })
        assertEquals(listOf("Ana", " "), shortcuts.map { it.shortLabel.toString() })
        // The shortcut's intent targets the chat screen and names the other user by id, 7 here.
        assertEquals(ChatActivity::class.java.name, shortcuts[0].intent!!.component!!.className)
        assertEquals(7L, shortcuts[0].intent!!.getLongExtra(EXTRA_CHAT_OTHER_USER_ID, 0))

        // An empty list removes every earlier shortcut rather than leaving the old ones in place.
        handler.updateChatShortcuts(context, emptyList())
        assertEquals(emptyList<Any>(), shortcutManager.dynamicShortcuts)
    }
}
