package com.selvevan.zoe.ui.match

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.selbevan.featureflags.FeatureFlags
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import com.selvevan.zoe.model.entity.view.ChatUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strv.ktools.SharedPreferencesProvider
import stubs.backend.StubBackend
import java.lang.reflect.Proxy
import java.util.UUID
import stubs.host.Host

/** "It's a match" (job 21): an emoji tapped on the match screen, opened as the navigator opens it, reaches the other user's chat through the Database stand-in. */
@RunWith(RobolectricTestRunner::class)
class MatchScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    private val url = StubBackend.start()

    private fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(url + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun signUp(name: String) = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com")
        .put("name", name).put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
        .put("device_name", "robolectric").put("device_id", "d1"))

    private fun like(me: JSONObject, other: JSONObject) = post("swipes", JSONObject().put("swipes", JSONArray()
        .put(JSONObject().put("id", other.getLong("id")).put("like", true))), me.getString("access_token"))

    /** The four match emojis are the only flags the screen reads. */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, method, _ ->
        if (method.name.startsWith("getMatchEmoji")) method.name.takeLast(1) else throw UnsupportedOperationException(method.name)
    } as FeatureFlags

    @Test fun anEmojiTappedOnTheMatchScreenArrivesInTheOtherUsersChat() {
        val ann = signUp("Ann")
        val bob = signUp("Bob")
        like(ann, bob)
        like(bob, ann)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val annPreferences = Preferences(SharedPreferencesProvider { context.getSharedPreferences("ann", 0) })
        annPreferences.userId = ann.getInt("id")
        val database = FirebaseDatabase.getInstance()
        Host.install()
        loadKoinModules(module {
            single { flags }
            single<ChatFirebase> { ChatFirebaseImpl(database) }
            single { annPreferences }
            single { EventTracker(emptySet()) }
        })

        val screen = Robolectric.buildActivity(MatchActivity::class.java,
            MatchActivity.newIntent(context, bob.getLong("id"), "Bob", null, null)).setup().get()
        compose.onNodeWithText("2").performClick()
        var bobsChat: List<FirebaseMessageResponse> = emptyList()
        ChatFirebaseImpl(database).getMessages(bob.getLong("id"), ChatUser(ann.getLong("id"), "Ann", null)).observeForever { state ->
            if (state is State.Success) bobsChat = state.responseData
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("match", "text"), bobsChat.map { it.type })
        assertEquals("2" to ann.getLong("id"), bobsChat.last().text to bobsChat.last().senderId)
        assertTrue(screen.isFinishing)
    }
}
