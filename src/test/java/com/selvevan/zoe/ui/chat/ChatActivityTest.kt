/*
 * Robolectric tests that open ChatActivity on a conversation set up through FeatureTestKit's Koin
 * graph and stubbed backend, then drive its Compose UI through an empty compose rule.
 * annWritesToBen builds the state first: two users, a like in each direction made under different
 * signed-in users, a message written straight into ChatFirebase, and finally Ben signed in so the
 * chat opens from his side. Because data arrives asynchronously, each check polls with kit.await
 * and counts matching nodes instead of asserting a single one.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.UserId
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.dialog.UnmatchDialogFragment
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.ui.chat.input.keyboardShownKey
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date
import stubs.host.Host

/**
 * A conversation against stubs/backend and its Database stand-in: the chat opens on the
 * other user with their message, and a typed message is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * Empty rule: it holds no content of its own and finds the Compose content of activities that
     * Robolectric builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * The kit starts a global Koin context; it must be stopped before the next test starts its
     * own.
     */
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    /** Ann and Ben like each other, Ann writes to Ben; Ben is the signed-in user. */
    private fun annWritesToBen(): Pair<UserId, UserId> = runBlocking {
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")
        swipes.sendSwipe(LikeSwipe(ann))
        // The switch to Ann makes the second like hers, so the two likes form a mutual match.
        kit.signIn(ann)
        swipes.sendSwipe(LikeSwipe(ben))
        // The message is written with Ann as sender and Ben's id as addressee, bypassing the UI.
        kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Hi Ben"), ben.value)
        // Ben is signed in last, so the activity opened by each test sees the conversation as Ben.
        kit.signIn(ben)
        Host.install()
        ann to ben
    }

    @Test fun aConversationShowsTheOtherUserAndTheirMessageAndSendsWhatIsTyped() {
        val (ann, _) = annWritesToBen()
        val intent = ChatActivity.newIntent(kit.koin.get(), ChatUser(ann.value, "Ann", null))
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()

        // Counting nodes tolerates zero while waiting, where onNodeWithText would fail at once if
        // the name were not drawn yet or drawn twice.
        kit.await({ compose.onAllNodesWithText("Ann").fetchSemanticsNodes().size }) { it > 0 }
        kit.await({ compose.onAllNodesWithText("Hi Ben").fetchSemanticsNodes().size }) { it > 0 }

        // The text field is the only node with a set-text action; onNode fails if more than one
        // matches.
        compose.onNode(hasSetTextAction()).performTextInput("Hello Ann")
        // The send button is the clickable child of the node carrying keyboardShownKey that is not
        // the text field itself.
        compose.onNode(SemanticsMatcher.keyIsDefined(keyboardShownKey)).onChildren().filterToOne(hasClickAction() and !hasSetTextAction()).performClick()
        // kit.await returns the last polled count, so the assertion fails if the sent text never
        // shows up.
        assertTrue(kit.await({ compose.onAllNodesWithText("Hello Ann").fetchSemanticsNodes().size }) { it > 0 } > 0)
    }

    /** The chat's menu unmatches the other user after the app's unmatch dialog asks, and the chat closes. */
    @Test fun theMenusUnmatchAsksFirstAndClosesTheChat() {
        val (ann, _) = annWritesToBen()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(kit.koin.get(), ChatUser(ann.value, "Ann", null))).setup().get()
        kit.await({ compose.onAllNodesWithText("Ann").fetchSemanticsNodes().size }) { it > 0 }

        // The menu button beside the back button and the other user (shown once the private photos access is known).
        val back = hasContentDescription(chat.getString(R.string.back))
        // The back button is excluded from the match, and so is the other user's name, which is
        // also clickable and a sibling of back, leaving only the menu button.
        val menu = hasClickAction() and hasAnySibling(back) and !back and !hasText("Ann")
        kit.await({ compose.onAllNodes(menu).fetchSemanticsNodes().size }) { it == 1 }
        compose.onNode(menu).performClick()
        compose.onNodeWithText(chat.getString(R.string.unmatch)).performClick()
        // The dialog fragment is found by its "unmatch" tag; its dialog is only there once the
        // fragment has shown it.
        val dialog = kit.await({ chat.supportFragmentManager.findFragmentByTag("unmatch") as UnmatchDialogFragment? }) { it?.dialog != null }!!
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Finishing the chat is the sign that the positive button's unmatch went through.
        kit.await({ chat.isFinishing }) { it }
    }
}
