package stubs.backend

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.selbevan.api.account.AccountApi
import com.selbevan.api.account.FreezeDTO
import com.selbevan.api.auth.AuthApi
import com.selbevan.api.auth.AuthResponseDTO
import com.selbevan.api.auth.EmailSignInDTO
import com.selbevan.api.auth.EmailSignUpDTO
import com.selbevan.api.auth.FacebookSignInDTO
import com.selbevan.api.premium.PremiumApi
import com.selbevan.api.premium.PurchaseRequestDTO
import com.selbevan.network.error.ApiCallErrorType
import com.selbevan.network.error.ErrorEntity
import com.selvevan.zoe.model.entity.firebase.FirebaseConversationResponse
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageQueue
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageRequest
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.UUID

/**
 * The stand-in backend through the app's Retrofit interfaces and Firebase models where they are in the build; plain
 * HTTP for the endpoints whose app interface is not (legacy services, the firebase token, photos, swipes: the
 * swiping DTO adapters are not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
class StubBackendTest {
    /**
     * Koin's context is global to the process, so any context started during a test is stopped
     * before the next one runs.
     */
    @After fun tearDown() = stopKoin()

    /**
     * JUnit makes a new instance for each test method, so this initializer calls
     * StubBackend.start() once per test, before the test body.
     */
    private val url = StubBackend.start()
    /**
     * Plain client with no interceptor: call() and the direct upload and download requests add any
     * token themselves.
     */
    private val client = OkHttpClient()
    /**
     * The same instance feeds the Retrofit converters and the error-body parsing in error(), so
     * both read JSON the same way.
     */
    private val moshi = Moshi.Builder().build()

    /**
     * A new Retrofit per call; the interceptor adds "Authorization: Bearer <token>" only when a
     * token is given, so api<AuthApi>() calls go unauthenticated. reified T is what allows
     * T::class.java here.
     */
    private inline fun <reified T> api(token: String? = null): T = Retrofit.Builder().baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(T::class.java)

    /**
     * Success is itself a failure (AssertionError, which the catch does not take). Only
     * HttpException, which Retrofit raises for a non-2xx reply, is caught, and its body must parse
     * as ErrorEntity or the !! throws.
     */
    private fun error(block: suspend () -> Unit): ErrorEntity = try {
        runBlocking { block() }
        throw AssertionError("no error")
    } catch (e: HttpException) {
        moshi.adapter(ErrorEntity::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
    }

    /**
     * A null body sends the method with no body (a GET); the token, when present, becomes a bearer
     * header.
     */
    private fun call(method: String, path: String, body: JSONObject? = null, token: String? = null): Pair<Int, JSONObject> {
        val request = Request.Builder().url(url + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // use closes the response once the body is read.
        client.newCall(request).execute().use { response ->
            val text = response.body!!.string()
            // A blank body, such as a 204 reply, becomes an empty JSONObject, so callers can still
            // check the status in first.
            return response.code to if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    /**
     * The random email makes each sign-up a new account; the default birthday is an adult one, and
     * "secret1" is the password the login check uses.
     */
    private fun signUpDto(name: String, birthday: String = "1990-04-02T00:00:00Z", email: String = "${UUID.randomUUID()}@example.com") =
        EmailSignUpDTO(email, name, "secret1", birthday, "en", "robolectric", "d1", null)

    private fun signUp(name: String): AuthResponseDTO = runBlocking { api<AuthApi>().postEmailSignUp(signUpDto(name)) }

    /**
     * Posts one swipe in a "swipes" array; love_key is true exactly when a message is given. For
     * example, like(t, 5) sends {"swipes":[{"id":5,"like":true,"love_key":false}]}, since a null
     * message leaves the key out.
     */
    private fun like(token: String, id: Long, message: String? = null) = call("POST", "swipes", JSONObject().put("swipes",
        JSONArray().put(JSONObject().put("id", id).put("like", true).put("love_key", message != null).put("message", message))), token)

    /**
     * Runs all work queued on the Robolectric main looper, including the value listeners'
     * callbacks, so the fields they set are current afterwards.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun signUpThenLogInAndTheErrorsTheAppMaps() {
        val dto = signUpDto("Ann")
        val account = runBlocking { api<AuthApi>().postEmailSignUp(dto) }
        assertTrue(account.newAccount!!)
        // Reusing dto repeats the same email, which the backend refuses as a duplicate.
        assertEquals(ApiCallErrorType.EmailAlreadyExistsError, error { api<AuthApi>().postEmailSignUp(dto) }.type)
        // A birthday in 2020 makes the user too young to register.
        assertEquals(ApiCallErrorType.UserUnderageError, error { api<AuthApi>().postEmailSignUp(signUpDto("Kid", "2020-01-01T00:00:00Z")) }.type)
        val wrong = error { api<AuthApi>().getPostLogInByEmail(EmailSignInDTO(dto.email, "nope", "d", "x")) }
        assertEquals("Invalid credentials provided.", wrong.message)
        assertEquals(account.id, runBlocking { api<AuthApi>().getPostLogInByEmail(EmailSignInDTO(dto.email, "secret1", "d", "x")) }.id)
        // A token the backend never issued is refused as unauthorized.
        assertEquals(ApiCallErrorType.UnauthorizedError, error { api<AccountApi>("at-forged").freezeAccount(FreezeDTO(true)) }.type)
    }

    @Test fun aFacebookTokenNamesOneAccount() {
        val login = FacebookSignInDTO("fb-${UUID.randomUUID()}", "en", "d1", "robolectric")
        val first = runBlocking { api<AuthApi>().getPostLogInByFacebook(login) }
        val again = runBlocking { api<AuthApi>().getPostLogInByFacebook(login) }
        // Comparing pairs checks in one assertion that the same id comes back and that the second
        // login is not a new account.
        assertEquals(first.id to false, again.id to again.newAccount)
        // A Facebook login carries no name, so the new account starts without one.
        assertTrue(first.newAccount!! && !first.hasName)
    }

    @Test fun mutualLikesMatchAndAChatMessageReachesTheOtherUser() {
        val ann = signUp("Ann")
        val bob = signUp("Bob")
        val annId = ann.id.toLong()
        val bobId = bob.id.toLong()
        val database = FirebaseDatabase.getInstance()
        var badge: Any? = null
        var bobsConversation: FirebaseConversationResponse? = null
        // Listeners are registered before any like, so they see each later change to Bob's badge
        // and to his conversation with Ann.
        database.getReference("usr_profiles_self/user-$bobId/badges/likes_count").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { badge = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        database.reference.child("msg_conversations/user-$bobId/other-user-$annId").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { bobsConversation = snapshot.getValue(FirebaseConversationResponse::class.java) }
            override fun onCancelled(error: DatabaseError) = Unit
        })

        // Ann's like alone makes no match but raises Bob's likes badge to 1, which the database
        // delivers as a Long.
        assertEquals(0, like(ann.accessToken, bobId).second.getJSONArray("matches").length())
        idle()
        assertEquals(1L, badge)
        // Bob liking back completes the match, reported with Ann's id. The backend then writes
        // Bob's conversation with a "match" last message and Ann as the other user.
        val matches = like(bob.accessToken, annId).second.getJSONArray("matches")
        assertEquals(annId, matches.getJSONObject(0).getLong("id"))
        idle()
        assertEquals("match", bobsConversation!!.lastMessage!!.type)
        assertEquals("Ann", bobsConversation!!.otherUser.name)

        // Ann signs in to Firebase with the backend's custom token and sends as ChatFirebaseImpl does.
        val token = call("GET", "firebase", token = ann.accessToken).second.getString("token")
        // The custom token signs Ann in as "user-<id>", the same key form the database paths use;
        // a forged token does not sign in.
        assertEquals("user-$annId", FirebaseAuth.getInstance().signInWithCustomToken(token).result.user!!.uid)
        assertFalse(FirebaseAuth.getInstance().signInWithCustomToken("ct-forged").isSuccessful)
        // The conversation key puts the lower id first, so both users reach the same node: ids 7
        // and 3 give "3-7". push() makes a unique key, which the request also carries as its name.
        val message = database.reference.child("/msg_messages/${minOf(annId, bobId)}-${maxOf(annId, bobId)}/").push()
        val request = FirebaseMessageRequest(type = "text", sentDate = ServerValue.TIMESTAMP, senderId = annId, text = "Hi Bob", name = message.key)
        message.setValue(request)
        database.reference.child("/msg_queue/tasks").push().setValue(FirebaseMessageQueue(bobId, annId, null, message = request))
        // After idle the backend has consumed the queue task: Bob's conversation shows the text as
        // unread, and the tasks node is gone.
        idle()
        assertEquals("Hi Bob", bobsConversation!!.lastMessage!!.text)
        assertTrue(bobsConversation!!.unread)
        assertFalse(database.getReference("msg_queue/tasks").get().result.exists())
    }

    @Test fun aFrozenAccountGetsTheFrozenErrorUntilItIsUnfrozen() {
        val token = signUp("Fay").accessToken
        runBlocking { api<AccountApi>(token).freezeAccount(FreezeDTO(true)) }
        // While frozen, even the Firebase token endpoint answers with the E_FROZEN_USER error;
        // after unfreezing it gives 200.
        assertEquals("E_FROZEN_USER", call("GET", "firebase", token = token).second.getString("type"))
        runBlocking { api<AccountApi>(token).freezeAccount(FreezeDTO(false)) }
        assertEquals(200, call("GET", "firebase", token = token).first)
    }

    @Test fun photosGoThroughAPreSignedUpload() {
        val token = signUp("Cat").accessToken
        val upload = call("GET", "account/photos/pre-signed-url", token = token).second.getString("pre_signed_url")
        // Posting the URL before anything was PUT there, and without is_private, is refused with
        // 400.
        assertEquals(400, call("POST", "account/photos", JSONObject().put("photo_url", upload), token).first)
        client.newCall(Request.Builder().url(upload).put(byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        val photo = call("POST", "account/photos", JSONObject().put("photo_url", upload).put("is_private", false), token).second
        // The stored photo's large URL is the upload URL itself, and the photo becomes the first
        // profile photo in profiles/me.
        assertEquals(upload, photo.getString("large"))
        assertEquals(photo.getLong("id"), call("GET", "profiles/me", token = token).second.getJSONObject("photos").getJSONArray("profile").getJSONObject(0).getLong("id"))
    }

    @Test fun aVerificationSelfieCopiesAGestureAndWaitsForReview() {
        val token = signUp("Gil").accessToken
        val verification = call("GET", "verifications/photo", token = token).second
        val gesture = verification.getJSONArray("images").getJSONObject(0)
        // The gesture image the user must copy is downloadable from its image_url.
        assertEquals(200, client.newCall(Request.Builder().url(gesture.getString("image_url")).build()).execute().use { it.code })
        val selfie = verification.getString("pre_signed_url")
        client.newCall(Request.Builder().url(selfie).put(byteArrayOf(9).toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        // Submitting the selfie with the gesture's id returns 204 with no body; the profile's
        // photo verification then reads "waiting".
        assertEquals(204, call("POST", "verifications/photo", JSONObject().put("gesture_id", gesture.getLong("id")).put("photo_url", selfie), token).first)
        assertEquals("waiting", call("GET", "profiles/me", token = token).second.getJSONObject("verifications").getString("photo"))
    }

    @Test fun powerMessagesRunOutAndPremiumStaysUnpaid() {
        val token = signUp("Dan").accessToken
        // Four new accounts, so each like goes to a different user.
        val others = (1..4).map { signUp("Eve$it").id.toLong() }
        // A fresh account's first three liked-with-message swipes succeed; the fourth is refused
        // with 403 E_LOVE_KEYS_LIMIT.
        others.take(3).forEach { assertEquals(200, like(token, it, "Hello").first) }
        val (status, error) = like(token, others[3], "Hello")
        assertEquals(403, status)
        assertEquals("E_LOVE_KEYS_LIMIT", error.getString("type"))
        assertFalse(runBlocking { api<PremiumApi>(token).getPremium() }.isPremium)
        // Made-up purchase tokens give InvalidPurchaseError, and the account stays non-premium.
        assertEquals(ApiCallErrorType.InvalidPurchaseError, error { api<PremiumApi>(token).postPurchase(PurchaseRequestDTO("p", "s", "t", null)) }.type)
    }
}
