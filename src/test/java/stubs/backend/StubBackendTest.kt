package stubs.backend

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The stand-in backend through plain HTTP: no app Retrofit interface is in the build yet. */
@RunWith(RobolectricTestRunner::class)
class StubBackendTest {
    @After fun tearDown() = stopKoin()

    private val url = StubBackend.start()
    private val client = OkHttpClient()

    private fun call(method: String, path: String, body: JSONObject? = null, token: String? = null): Pair<Int, JSONObject> {
        val request = Request.Builder().url(url + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else ByteArray(0).toRequestBody())
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        client.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            return response.code to if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    private fun signUp(name: String, birthday: String = "1990-04-02", email: String = "${UUID.randomUUID()}@example.com") =
        call("POST", "sign-up/email", JSONObject().put("email", email).put("name", name).put("password", "secret1")
            .put("birthday", birthday).put("locale", "en").put("device", "robolectric").put("device_id", "d1"))

    private fun like(token: String, id: Long, message: String? = null) = call("POST", "swipes", JSONObject().put("swipes",
        org.json.JSONArray().put(JSONObject().put("id", id).put("like", true).put("love_key", message != null).put("message", message))), token)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun signUpThenLogInAndTheErrorsTheAppMaps() {
        val email = "${UUID.randomUUID()}@example.com"
        val (status, account) = signUp("Ann", email = email)
        assertEquals(200, status)
        assertTrue(account.getBoolean("is_new_account"))
        assertEquals("Ann", call("GET", "profiles/me", token = account.getString("access_token")).second.getJSONObject("personal").getString("name"))
        assertEquals("E_EMAIL_ALREADY_EXISTS", signUp("Ann", email = email).second.getString("type"))
        assertEquals("E_USER_UNDERAGE", signUp("Kid", birthday = "2020-01-01").second.getString("type"))
        val (wrong, error) = call("POST", "login/email", JSONObject().put("email", email).put("password", "nope").put("device_id", "d").put("device", "x"))
        assertEquals(401, wrong)
        assertEquals("Invalid credentials provided.", error.getString("message"))
        assertEquals(account.getLong("id"), call("POST", "login/email", JSONObject().put("email", email).put("password", "secret1")
            .put("device_id", "d").put("device", "x")).second.getLong("id"))
        assertEquals(401, call("GET", "profiles/me", token = "at-forged").first)
    }

    @Test fun mutualLikesMatchAndAChatMessageReachesTheOtherUser() {
        val ann = signUp("Ann").second
        val bob = signUp("Bob").second
        val annId = ann.getLong("id")
        val bobId = bob.getLong("id")
        val database = FirebaseDatabase.getInstance()
        var badge: Any? = null
        var bobsConversation: DataSnapshot? = null
        database.getReference("usr_profiles_self/user-$bobId/badges/likes_count").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { badge = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        database.reference.child("msg_conversations/user-$bobId/other-user-$annId").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { bobsConversation = snapshot }
            override fun onCancelled(error: DatabaseError) = Unit
        })

        assertEquals(0, like(ann.getString("access_token"), bobId).second.getJSONArray("matches").length())
        idle()
        assertEquals(1L, badge)
        val matches = like(bob.getString("access_token"), annId).second.getJSONArray("matches")
        assertEquals(annId, matches.getJSONObject(0).getLong("id"))
        idle()
        assertEquals("match", bobsConversation!!.child("last_message/type").value)

        // Ann signs in to Firebase with the backend's custom token and sends as ChatFirebaseImpl does.
        val token = call("GET", "firebase", token = ann.getString("access_token")).second.getString("token")
        assertEquals("user-$annId", FirebaseAuth.getInstance().signInWithCustomToken(token).result.user!!.uid)
        assertFalse(FirebaseAuth.getInstance().signInWithCustomToken("ct-forged").isSuccessful)
        val message = database.reference.child("/msg_messages/${minOf(annId, bobId)}-${maxOf(annId, bobId)}/").push()
        val request = mapOf("type" to "text", "text" to "Hi Bob", "sender_id" to annId, "name" to message.key, "sent_date" to ServerValue.TIMESTAMP)
        message.setValue(request)
        database.reference.child("/msg_queue/tasks").push().setValue(mapOf("receiver_id" to bobId, "sender_id" to annId, "type" to "message", "message" to request))
        idle()
        assertEquals("Hi Bob", bobsConversation!!.child("last_message/text").value)
        assertEquals(true, bobsConversation!!.child("unread").value)
        assertFalse(database.getReference("msg_queue/tasks").get().result.exists())
    }

    @Test fun aFrozenAccountGetsTheFrozenErrorUntilItIsUnfrozen() {
        val token = signUp("Fay").second.getString("access_token")
        assertEquals(204, call("PUT", "account/freeze", JSONObject().put("freeze", true), token).first)
        assertEquals("E_FROZEN_USER", call("GET", "firebase", token = token).second.getString("type"))
        call("PUT", "account/freeze", JSONObject().put("freeze", false), token)
        assertEquals(200, call("GET", "firebase", token = token).first)
    }

    @Test fun photosGoThroughAPreSignedUpload() {
        val token = signUp("Cat").second.getString("access_token")
        val upload = call("GET", "account/photos/pre-signed-url", token = token).second.getString("pre_signed_url")
        assertEquals(400, call("POST", "account/photos", JSONObject().put("photo_url", upload), token).first)
        client.newCall(Request.Builder().url(upload).put(byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        val photo = call("POST", "account/photos", JSONObject().put("photo_url", upload).put("is_private", false), token).second
        assertEquals(upload, photo.getString("large"))
        assertEquals(photo.getLong("id"), call("GET", "profiles/me", token = token).second.getJSONObject("photos").getJSONArray("profile").getJSONObject(0).getLong("id"))
    }

    @Test fun aVerificationSelfieCopiesAGestureAndWaitsForReview() {
        val token = signUp("Gil").second.getString("access_token")
        val verification = call("GET", "verifications/photo", token = token).second
        val gesture = verification.getJSONArray("images").getJSONObject(0)
        assertEquals(200, client.newCall(Request.Builder().url(gesture.getString("image_url")).build()).execute().use { it.code })
        val selfie = verification.getString("pre_signed_url")
        client.newCall(Request.Builder().url(selfie).put(byteArrayOf(9).toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        assertEquals(204, call("POST", "verifications/photo", JSONObject().put("gesture_id", gesture.getLong("id")).put("photo_url", selfie), token).first)
        assertEquals("waiting", call("GET", "profiles/me", token = token).second.getJSONObject("verifications").getString("photo"))
    }

    @Test fun powerMessagesRunOutAndPremiumStaysUnpaid() {
        val token = signUp("Dan").second.getString("access_token")
        val others = (1..4).map { signUp("Eve$it").second.getLong("id") }
        others.take(3).forEach { assertEquals(200, like(token, it, "Hello").first) }
        val (status, error) = like(token, others[3], "Hello")
        assertEquals(403, status)
        assertEquals("E_LOVE_KEYS_LIMIT", error.getString("type"))
        assertFalse(call("GET", "premium", token = token).second.getBoolean("premium"))
        assertEquals("E_INVALID_PURCHASE", call("POST", "purchases/android", JSONObject().put("package_name", "p")
            .put("subscription_id", "s").put("purchase_token", "t"), token).second.getString("type"))
    }
}
