package com.selvevan.zoe.ui.auth

import android.content.Context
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import stubs.backend.StubBackend
import strv.ktools.SharedPreferencesProvider
import java.util.UUID

/** Forgot password (job 8): ForgotPasswordViewModel asks stubs/backend for a reset link through UserRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val url = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = stopKoin()

    private fun reset(email: String): ForgotPasswordEvent {
        val resources = object : ResourceProvider {
            override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
            override fun getString() = ResourceMapper { context.getString(it) }
            override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
            override fun getStringArray() = ResourceMapper { context.resources.getStringArray(it) }
            override fun getColor() = ResourceMapper { context.getColor(it) }
        }
        val retrofit = Retrofit.Builder().baseUrl(url).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        val users = UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(),
            Preferences(SharedPreferencesProvider { context.getSharedPreferences("forgot", 0) }), FirebaseAuth.getInstance(),
            FacebookManager(LoginManager.getInstance()), retrofit.create())
        val model = ForgotPasswordViewModel(Validators(), users, resources, EventTracker(emptySet()))
        val events = mutableListOf<ForgotPasswordEvent>()
        model.events.observeForever { events += it }
        model.email.value = email
        model.resetPassword()
        return awaitMain({ events.firstOrNull() }) { it != null }!!
    }

    @Test fun aResetLinkIsAskedFor() {
        val email = "${UUID.randomUUID()}@example.com"
        val signUp = JSONObject().put("email", email).put("name", "Ann").put("password", "secret1")
            .put("birthday", "1990-04-02T00:00:00Z").put("locale", "en").put("device", "robolectric").put("device_id", "d1")
        OkHttpClient().newCall(Request.Builder().url(url + "sign-up/email").post(signUp.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

        assertEquals(ForgotPasswordEvent.ShowMessageAndFinish(context.getString(R.string.password_reset_successful)), reset(email))
    }

    @Test fun anUnknownEmailIsReported() {
        assertTrue(reset("${UUID.randomUUID()}@example.com") is ForgotPasswordEvent.ApiError)
    }
}
