package com.selvevan.zoe.ui.chat.input.sticker

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import strv.ktools.SharedPreferencesProvider

/** Stickers in the chat input: a tapped sticker reaches the other user's chat; without premium the input asks for premium. */
@RunWith(RobolectricTestRunner::class)
class ChatInputStickerTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val hosts = mutableListOf<ActivityController<ComponentActivity>>()

    private fun show(content: @Composable () -> Unit) {
        hosts += Robolectric.buildActivity(ComponentActivity::class.java).setup().apply { get().setContent(content = content) }
    }

    // The tap's press animation still runs on Compose's main dispatcher at the test's end: the closed host ends it and the
    // main looper runs what it left queued (dropped at the test's end, that dispatch would never run again in later tests).
    @After fun tearDown() {
        hosts.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    @Test fun aTappedStickerArrivesInTheOtherUsersChat() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Ids no user signed up on stubs/backend reaches in a full run, so no earlier match shares this chat.
        val preferences = Preferences(SharedPreferencesProvider { context.getSharedPreferences("stickers", 0) }).apply { userId = 90041 }
        val chat = ChatFirebaseImpl(FirebaseDatabase.getInstance())
        val model = ChatInputStickerViewModel(SavedStateHandle(mapOf("extra_chat_other_user_id" to 90042L)), chat, preferences, EventTracker(emptySet()))
        show { ChatInputStickers(model.viewState.collectAsState().value, model::sendSticker, onPremiumClick = {}) }

        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        var received: List<StickerMessage> = emptyList()
        chat.getMessages(90042, ChatUser(90041, "Ann", null)).observeForever { state ->
            if (state is State.Success) received = state.responseData.map { message(it) }.filterIsInstance<StickerMessage>()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(StickerMessageTypeEnum.values().first() to 90041L), received.map { it.stickerType to it.senderId })
    }

    @Test fun withoutPremiumTheInputAsksForPremiumInsteadOfShowingStickers() {
        var askedForPremium = false
        show {
            ChatInputStickers(ChatInputStickerViewState(otherUserId = 42), { throw AssertionError("sticker sent") }, { askedForPremium = true }, isPremium = false)
        }

        compose.onAllNodes(hasClickAction()).assertCountEquals(1)
        compose.onAllNodes(hasClickAction()).onFirst().performClick()

        assertTrue(askedForPremium)
    }
}
