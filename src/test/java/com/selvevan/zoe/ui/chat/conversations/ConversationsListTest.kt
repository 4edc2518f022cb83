package com.selvevan.zoe.ui.chat.conversations

import android.os.Looper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.selvevan.zoe.R
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.model.entity.view.TextMessage
import java.util.Date
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import coil3.ImageLoader
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.UserId
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.host.Host
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Conversations list against stubs/backend and its Database stand-in: a match made by two
 * likes shows in the dashboard's Chat tab (which makes its app shortcut) and a tap opens that chat, which marks it
 * read; an unmatch deletes the match on the backend.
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

    /** The Chat tab loads its three matches' photos at once and draws them, under native graphics too. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theMatchesPhotosLoadTogether() {
        val (swipes, photos) = kit.koin.get<SwipingRepository>() to kit.koin.get<PhotoRepository>()
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val ben = kit.signUp("Ben")
        val others = listOf("Ann", "Cid", "Dee").map { kit.signUp(it).also { runBlocking {
            val url = photos.getSasForProfilePhoto().sasUrl
            photos.uploadPhoto(url, png.toRequestBody("image/png".toMediaType()))
            photos.sendPhoto(false, false, url, CropEntity(0, 0, 8, 8), null)
            swipes.sendSwipe(LikeSwipe(ben))
        } } }
        kit.signIn(ben)
        runBlocking { others.forEach { swipes.sendSwipe(LikeSwipe(it)) } }
        Host.install()
        val cached = { kit.koin.get<ImageLoader>().memoryCache!!.keys.map { it.key }.toSet() }
        val before = cached()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use { scenario ->
            // Drawn as a device draws it (Coil loads a photo for its drawn size), until it holds the three photos.
            compose.waitUntil(30_000) {
                scenario.onActivity { it.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) } }
                (cached() - before).size == 3
            }
        }
    }

    /** Opening a new conversation from its row marks it read, and so does a message that arrives while the chat is open. */
    @Test fun openingAChatFromItsRowMarksItReadAsMessagesArrive() {
        val (ann, ben) = match()
        kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Hi Ben"), ben.value)
        var flags: Pair<Any?, Any?>? = null
        FirebaseDatabase.getInstance().reference.child("msg_conversations/user-${ben.value}/other-user-${ann.value}")
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { flags = snapshot.child("unread").value to snapshot.child("unseen").value }
                override fun onCancelled(error: DatabaseError) = Unit
            })
        // Ann's row in the Chat tab draws the last message of a new conversation in medium weight.
        fun weight(text: String) = runCatching {
            val row = compose.onNode(hasText(text) and hasAnySibling(hasText("Ann")), useUnmergedTree = true).fetchSemanticsNode()
            mutableListOf<TextLayoutResult>().also { row.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.single().layoutInput.style.fontWeight
        }.getOrNull()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use { scenario ->
            kit.await({ weight("Hi Ben") }) { it == FontWeight.Medium }
            assertEquals(true to true, flags)
            compose.onNodeWithText("Hi Ben").performClick()
            scenario.onActivity { dashboard ->
                val started = generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
                Robolectric.buildActivity(ChatActivity::class.java, started.single { it.component?.className == ChatActivity::class.java.name }).setup()
            }
            kit.await({ flags }) { it == false to false }
            kit.await({ weight("Hi Ben") }) { it == FontWeight.Normal }

            kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Still there?"), ben.value)
            kit.await({ weight("Still there?") }) { it == FontWeight.Normal }
            kit.await({ flags }) { it == false to false }
        }
    }

    /** A swipe on a row, after a new message moved it up, asks about its conversation; Discard keeps the one row and its strip tile in place, Unmatch deletes that match. */
    @Test fun aSwipeUnmatchesTheConversationOfItsRowAfterTheListReordered() {
        val (ann, ben) = match()
        val cid = kit.signUp("Cid")
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(ben)); kit.signIn(ben); kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(cid)) }
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use {
            // Cid's match is the newer, on top; then Ann writes and her conversation moves above it.
            kit.await({ compose.onAllNodesWithText("Cid").fetchSemanticsNodes().size }) { it == 2 }
            kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Hi Ben"), ben.value)
            kit.await({ compose.onAllNodesWithText("Hi Ben").fetchSemanticsNodes().size }) { it == 1 }
            val context = kit.koin.get<Context>()
            val ask = context.getString(R.string.unmatch_message, "Ann")
            // Ann's tile in the active matches strip and her row, where they stand.
            val annAt = { compose.onAllNodesWithText("Ann").fetchSemanticsNodes().map { it.boundsInRoot } }
            val before = annAt().also { assertEquals(2, it.size) }

            compose.onNodeWithText("Hi Ben").performTouchInput { swipeRight() }
            compose.onNodeWithText(ask).assertExists()
            compose.onNodeWithText(context.getString(R.string.discard)).performClick()
            kit.await({ compose.onAllNodesWithText("Hi Ben").fetchSemanticsNodes().size }) { it == 1 }
            kit.await(annAt) { it == before }

            compose.onNodeWithText("Hi Ben").performTouchInput { swipeRight() }
            compose.onNodeWithText(ask).assertExists()
            compose.onNode(hasText(context.getString(R.string.unmatch)) and hasClickAction()).performClick()
            // The undo snackbar times out, then the match is deleted: Ben keeps only his conversation with Cid.
            var left = emptySet<String>()
            FirebaseDatabase.getInstance().reference.child("msg_conversations/user-${ben.value}")
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) { left = snapshot.children.mapNotNull { it.key }.toSet() }
                    override fun onCancelled(error: DatabaseError) = Unit
                })
            compose.mainClock.advanceTimeBy(5_000)
            kit.await({ left }) { it == setOf("other-user-${cid.value}") }
        }
    }

    /** Leaving the Chat tab while the unmatch's undo snackbar shows still deletes the confirmed match. */
    @Test fun anUnmatchConfirmedBeforeLeavingTheTabIsDeleted() {
        val (ann, ben) = match()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use { scenario ->
            kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Hi Ben"), ben.value)
            kit.await({ compose.onAllNodesWithText("Hi Ben").fetchSemanticsNodes().size }) { it == 1 }
            compose.onNodeWithText("Hi Ben").performTouchInput { swipeRight() }
            compose.onNode(hasText(kit.koin.get<Context>().getString(R.string.unmatch)) and hasClickAction()).performClick()
            scenario.onActivity { it.sectionNavigator.navigateToHistory() }

            var left: Set<String>? = null
            FirebaseDatabase.getInstance().reference.child("msg_conversations/user-${ben.value}")
                .addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) { left = snapshot.children.mapNotNull { it.key }.toSet() }
                    override fun onCancelled(error: DatabaseError) = Unit
                })
            kit.await({ left }) { it == emptySet<String>() }
        }
    }

    /** A short, slow drag on a row springs it back and asks nothing. */
    @Test fun aShortDragOnARowAsksNothing() {
        val (ann, ben) = match()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.ChatSection.Chat)).use {
            kit.koin.get<ChatFirebase>().sendMessage(TextMessage(sentDate = Date(), senderId = ann.value, text = "Hi Ben"), ben.value)
            kit.await({ compose.onAllNodesWithText("Hi Ben").fetchSemanticsNodes().size }) { it == 1 }

            compose.onNodeWithText("Hi Ben").performTouchInput { swipeRight(centerX, centerX + width / 10f, 1_000) }
            compose.onNodeWithText(kit.koin.get<Context>().getString(R.string.unmatch_message, "Ann")).assertDoesNotExist()
        }
    }
}
