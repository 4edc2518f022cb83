/*
 * Robolectric test of the match screen. It builds a mutual like between Ann and Bob through
 * SwipingRepository, switching the signed-in user between swipes, and opens MatchActivity for Bob.
 * It taps the Remote Config emoji in its Compose content. It then subscribes to Bob's side of the
 * chat through ChatFirebase and checks what arrived. Ann is the last user signed in, and the match
 * screen acts as her.
 */
package com.selvevan.zoe.ui.match

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.view.ChatUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** "It's a match": an emoji tapped on the match screen, opened as the navigator opens it, reaches the other user's chat through the Database stand-in. */
@RunWith(RobolectricTestRunner::class)
class MatchScreenTest {
    /**
     * The empty rule launches no activity; it finds the Compose content of the one Robolectric
     * builds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Stops Koin's global context so the next test's kit can start its own.
     */
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    @Test fun anEmojiTappedOnTheMatchScreenArrivesInTheOtherUsersChat() {
        // Installed before any repository is resolved from the kit.
        Host.install()
        val swipes = kit.koin.get<SwipingRepository>()
        val bob = kit.signUp("Bob")
        val ann = kit.signUp("Ann")
        runBlocking { swipes.sendSwipe(LikeSwipe(bob)) }
        kit.signIn(bob)
        // Bob's like back completes the match.
        runBlocking { swipes.sendSwipe(LikeSwipe(ann)) }
        // The last sign-in makes Ann the sender; the senderId assertion depends on it.
        kit.signIn(ann)
        kit.flags // the match emojis are Remote Config's in-app defaults
        val context = ApplicationProvider.getApplicationContext<Context>()

        val screen = Robolectric.buildActivity(MatchActivity::class.java,
            MatchActivity.newIntent(context, bob.value, "Bob", null, null)).setup().get()
        // The same flags the screen reads, so the expected emoji is not written into the test.
        val emoji = kit.flags.matchEmoji2
        compose.onNodeWithText(emoji).performClick()
        var bobsChat: List<FirebaseMessageResponse> = emptyList()
        // observeForever needs no lifecycle owner; only Success states are kept, and loading or
        // failure states are ignored.
        kit.koin.get<ChatFirebase>().getMessages(bob.value, ChatUser(ann.value, "Ann", null)).observeForever { state ->
            if (state is State.Success) bobsChat = state.responseData
        }
        // Idling the main looper delivers the LiveData updates before the assertions read
        // bobsChat.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two messages: the match record first, then the emoji as text.
        assertEquals(listOf("match", "text"), bobsChat.map { it.type })
        assertEquals(emoji to ann.value, bobsChat.last().text to bobsChat.last().senderId)
        // Tapping an emoji also finishes the match screen.
        assertTrue(screen.isFinishing)
    }
}
