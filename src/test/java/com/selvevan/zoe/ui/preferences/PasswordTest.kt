/*
 * Drives the password-change view model against the stub backend. model() signs up a fresh user
 * over plain HTTP and builds a repository whose requests all carry that user's bearer token. Each
 * test sets the two password fields and calls changePassword. It then checks the result twice:
 * first through the event or field error the model emits, then by logging in over raw HTTP to see
 * which password the backend now accepts. Koin is stopped after each test, and the repository
 * takes its last dependency from the global Koin context.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.selvevan.analytics.EventTracker
import com.selvevan.zoe.R
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.repository.UserRepositoryImpl
import com.selvevan.zoe.model.FormattedString
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.QuantityString
import com.selvevan.zoe.model.ResourceMapper
import com.selvevan.zoe.model.ResourceProvider
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import stubs.backend.StubBackend
import strv.ktools.SharedPreferencesProvider
import java.util.UUID

/** Change password: PasswordViewModel through UserRepositoryImpl against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * Paths such as "sign-up/email" are appended straight to url, and Retrofit requires a base URL
     * that ends in a slash, so the stub's address is expected to end with one.
     */
    private val url = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Plain strings, string arrays and colours come from the real application context. Formatted
     * and quantity strings throw, so any code path that reaches them fails the test.
     */
    private val resources = object : ResourceProvider {
        override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
        override fun getString() = ResourceMapper { context.getString(it) }
        override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
        override fun getStringArray() = ResourceMapper { context.resources.getStringArray(it) }
        override fun getColor() = ResourceMapper { context.getColor(it) }
    }
    /**
     * Every test instance gets a random address, so repeated sign-ups on the same backend never
     * reuse an account.
     */
    private val email = "${UUID.randomUUID()}@example.com"

    @After fun tearDown() = stopKoin()

    /**
     * Sends body as JSON with no Authorization header and returns only the HTTP status. The tests
     * use it to probe which password the backend accepts for email.
     */
    private fun post(path: String, body: JSONObject): Int {
        val request = Request.Builder().url(url + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return it.code }
    }

    /**
     * Signs up an account with the password "secret1", then wires the view model so that every
     * repository call is made as that account.
     */
    private fun model(): PasswordViewModel {
        val signUp = JSONObject().put("email", email).put("name", "Ann").put("password", "secret1")
            .put("birthday", "1990-04-02T00:00:00Z").put("locale", "en").put("device", "robolectric").put("device_id", "d1")
        // The sign-up response must be JSON with an access_token field. If the body is missing,
        // the !! fails the test at once.
        val token = Request.Builder().url(url + "sign-up/email").post(signUp.toString().toRequestBody("application/json".toMediaType())).build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JSONObject(r.body!!.string()).getString("access_token") } }
        // The interceptor adds the bearer header to every request. Every service created from this
        // Retrofit instance shares the one token.
        val retrofit = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        // Each retrofit.create() infers its service interface from the constructor parameter it
        // fills. Preferences live in a shared-preferences file named "password".
        val users = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(),
            Preferences(SharedPreferencesProvider { context.getSharedPreferences("password", 0) }), FirebaseAuth.getInstance(),
            FacebookManager(LoginManager.getInstance()), retrofit.create(), GlobalContext.get().get())
        // An empty forever-observer keeps continueEnabled active for the rest of the test.
        return PasswordViewModel(users, resources, Validators(), EventTracker(emptySet())).also { it.continueEnabled.observeForever {} }
    }

    /**
     * Records every event emitted after observation starts, then runs change. It hands back the
     * latest event once awaitMain sees one that is neither null nor HideKeyboard. The !! holds
     * because that predicate only passes on a non-null value.
     */
    private fun awaitEvent(model: PasswordViewModel, change: () -> Unit): PasswordEvent {
        val events = mutableListOf<PasswordEvent>()
        // The observer is registered before change() so that events emitted during the call are
        // recorded.
        model.events.observeForever { events += it }
        change()
        return awaitMain({ events.lastOrNull() }) { it != null && it != PasswordEvent.HideKeyboard }!!
    }

    @Test fun passwordIsChanged() {
        val model = model()
        model.oldPassword.value = "secret1"
        model.newPassword.value = "secret2"

        assertEquals(PasswordEvent.ChangePasswordSuccess, awaitEvent(model) { model.changePassword() })
        // After the success event, logging in with the new password returns 200, which shows the
        // change reached the backend.
        assertEquals(200, post("login/email", JSONObject().put("email", email).put("password", "secret2")))
    }

    @Test fun aWrongOldPasswordIsRefused() {
        val model = model()
        model.oldPassword.value = "wrong1"
        model.newPassword.value = "secret2"

        assertTrue(awaitEvent(model) { model.changePassword() } is PasswordEvent.ApiError)
        // The wrong old password gives an ApiError, and the backend still answers 401 to the new
        // password, so nothing changed.
        assertEquals(401, post("login/email", JSONObject().put("email", email).put("password", "secret2")))
    }

    @Test fun aTooShortNewPasswordIsNotSentAndTheFieldSaysWhy() {
        val model = model()
        // Observed so that its value can be read after the looper idles.
        model.errorNewPasswordMessage.observeForever {}
        model.oldPassword.value = "secret1"
        model.newPassword.value = "abc"
        model.changePassword()
        // Runs the work that changePassword posted to the main thread before the error is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(R.string.password_must_be_at_least_6_characters_long), model.errorNewPasswordMessage.value)
        // The old password still logs in with 200, so the three-letter password never reached the
        // backend.
        assertEquals(200, post("login/email", JSONObject().put("email", email).put("password", "secret1")))
    }
}
