package com.selvevan.zoe.ui.chat.input.gif

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.input.ChatInputType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import stubs.giphy.StubGiphy
import stubs.host.Host

/** GIFs in the chat input against stubs/giphy: a search shows Giphy's results, and a picked GIF arrives in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatInputGifTest {
    @get:Rule val compose = createEmptyComposeRule()

    init { StubGiphy.start() }

    private val kit = FeatureTestKit()
    private var chat: ActivityController<ChatActivity>? = null

    // The chat is closed at the test's end: left open, its composition kept Compose from getting idle in the tests after this one.
    @After fun tearDown() {
        chat?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    // The sheet's search field, and its GIFs: the clickable cells of its grid, beside the field.
    private val search = hasSetTextAction() and hasAnyAncestor(isDialog())
    private val gifs = hasClickAction() and !hasSetTextAction() and hasParent(hasScrollAction()) and hasAnyAncestor(isDialog())

    @Test fun aSearchShowsGiphysResultsAndAnEmptySearchTrendingAgain() {
        val eve = kit.signUp("Eve")
        val fay = kit.signUp("Fay")
        runBlocking {
            kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(eve))
            kit.signIn(eve)
            kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(fay))
        }
        kit.signIn(fay)
        Host.install()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(kit.koin.get(), ChatUser(eve.value, "Eve", null))).setup().also { this.chat = it }.get()
        val sent = { chat.createViewModel().chatMessages.value.orEmpty().mapNotNull { ((it as? ChatMessageView<*>)?.message as? GiphyMessage)?.giphyId } }

        // Of stubs/giphy's five GIFs, two are of kayaks; the first of them is picked.
        chat.changeInputType(ChatInputType.GIF)
        compose.onNode(search).performTextInput("kayak")
        compose.onNode(search).performImeAction()
        kit.await({ compose.onAllNodes(gifs).fetchSemanticsNodes().size }) { it == 2 }
        compose.onAllNodes(gifs).onFirst().performClick()
        kit.await(sent) { "stubgif3kayak" in it }

        // An empty search shows the trending GIFs again, the cat first.
        chat.changeInputType(ChatInputType.GIF)
        compose.onNode(search).performTextClearance()
        compose.onNode(search).performImeAction()
        kit.await({ compose.onAllNodes(gifs).fetchSemanticsNodes().size }) { it > 2 }
        compose.onAllNodes(gifs).onFirst().performClick()
        kit.await(sent) { "stubgif1cat" in it }
    }
}
