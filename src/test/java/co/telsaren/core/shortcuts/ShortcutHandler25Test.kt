package co.telsaren.core.shortcuts

import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import co.telsaren.core.recordingNavigator
import co.telsaren.core.unused
import co.telsaren.core.answeringNull
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.Conversation
import com.selbevan.core.model.chat.ConversationWithPresence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** App shortcuts (job 67): each conversation gets a "chat_<id>" shortcut whose intent opens that chat. */
@RunWith(RobolectricTestRunner::class)
class ShortcutHandler25Test {
    @After fun tearDown() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
    private val calls = mutableListOf<String>()
    private val handler = ShortcutHandler25(shortcutManager, answeringNull(), RemoteLogger(emptyList(), unused(), unused(), unused()), recordingNavigator(calls))

    private fun conversation(id: Long, name: String) = ConversationWithPresence(
        Conversation("c$id", false, UserId(id), name, null, null, UiText.StringText(""), Date(0), false, null),
        OnlinePresence(false, null),
    )

    @Test fun conversationsBecomeRankedChatShortcutsAndAnEmptyListClearsThem() {
        handler.updateChatShortcuts(context, listOf(conversation(7, "Ana"), conversation(9, " ")))
        val shortcuts = shortcutManager.dynamicShortcuts.sortedBy { it.rank }
        assertEquals(listOf("chat_7", "chat_9"), shortcuts.map { it.id })
        assertEquals(listOf("Ana", " "), shortcuts.map { it.shortLabel.toString() })
        assertEquals(7L, shortcuts[0].intent!!.getLongExtra("user", 0))
        assertEquals(listOf("intentForChatShortcut(7)", "intentForChatShortcut(9)"), calls)

        handler.updateChatShortcuts(context, emptyList())
        assertEquals(emptyList<Any>(), shortcutManager.dynamicShortcuts)
    }
}
