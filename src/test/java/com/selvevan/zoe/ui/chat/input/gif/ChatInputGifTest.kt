package com.selvevan.zoe.ui.chat.input.gif

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.selbevan.core.data.GiphyRepository
import com.selbevan.core.model.GiphyItem
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.GiphyMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strv.ktools.SharedPreferencesProvider

/** GIFs in the chat input: a picked GIF arrives in the other user's chat with its link and size. */
@RunWith(RobolectricTestRunner::class)
class ChatInputGifTest {
    @After fun tearDown() = stopKoin()

    // Giphy itself is an outside service; picking a GIF does not search it. The users are not the sticker test's: the
    // in-memory database outlives each test.
    private val noGiphy = object : GiphyRepository {
        override fun searchGiphy(query: String): PagingSource<Int, GiphyItem> = throw AssertionError("searched $query")
        override val featuredGiphy: PagingSource<Int, GiphyItem> get() = throw AssertionError("featured loaded")
    }

    @Test fun aPickedGifArrivesInTheOtherUsersChat() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Ids no user signed up on stubs/backend reaches in a full run, so no other test's chat shares this one.
        val preferences = Preferences(SharedPreferencesProvider { context.getSharedPreferences("gifs", 0) }).apply { userId = 90051 }
        val chat = ChatFirebaseImpl(FirebaseDatabase.getInstance())
        val model = ChatInputGifViewModel(SavedStateHandle(mapOf("extra_chat_other_user_id" to 90052L)), noGiphy, chat, preferences, EventTracker(emptySet()))

        model.sendGiphy(GiphyItem("g1", "https://media.giphy.example/g1.gif", 200, null))
        var received: List<GiphyMessage> = emptyList()
        chat.getMessages(90052, ChatUser(90051, "Ann", null)).observeForever { state ->
            if (state is State.Success) received = state.responseData.map { message(it) }.filterIsInstance<GiphyMessage>()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("g1", "https://media.giphy.example/g1.gif", 200L, 0L, 90051L)),
            received.map { listOf(it.giphyId, it.giphyUrl, it.giphyWidth, it.giphyHeight, it.senderId) })
    }
}
