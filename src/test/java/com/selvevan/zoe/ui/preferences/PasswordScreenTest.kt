package com.selvevan.zoe.ui.preferences

import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.selvevan.zoe.R
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.business.repository.UserRepositoryImpl
import com.selvevan.zoe.model.Preferences
import com.squareup.moshi.Moshi
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import stubs.backend.StubBackend
import strv.ktools.SharedPreferencesProvider
import unnamed.PurchaseManager
import stubs.host.Host

/** Change password (job 58): the settings screen opened as the navigator opens it changes the password on stubs/backend, says so and closes. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreenTest {
    private val url = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = stopKoin()

    /** The legacy repositories are not bound in the app yet: the signed-up user's one is built here as PasswordTest builds it. */
    private fun signedUpUsers(email: String): UserRepository {
        val signUp = JSONObject().put("email", email).put("name", "Ann").put("password", "secret1")
            .put("birthday", "1990-04-02T00:00:00Z").put("locale", "en").put("device", "robolectric").put("device_id", "d1")
        val token = Request.Builder().url(url + "sign-up/email").post(signUp.toString().toRequestBody("application/json".toMediaType())).build()
            .let { OkHttpClient().newCall(it).execute().use { r -> JSONObject(r.body!!.string()).getString("access_token") } }
        val retrofit = Retrofit.Builder().baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
        return UserRepositoryImpl(retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(), retrofit.create(),
            Preferences(SharedPreferencesProvider { context.getSharedPreferences("password", 0) }), FirebaseAuth.getInstance(),
            FacebookManager(LoginManager.getInstance()), retrofit.create(), GlobalContext.get().get())
    }

    @Test fun theNewPasswordIsSavedAndTheScreenCloses() {
        val email = "${UUID.randomUUID()}@example.com"
        val users = signedUpUsers(email)
        Host.install()
        loadKoinModules(module {
            single { users }
            // BaseActivity's start task: nothing in the build binds it yet.
            factory<PurchaseManager> { object : PurchaseManager { override suspend fun awaitTick() {} } }
        })

        ActivityScenario.launch<PasswordActivity>(PasswordActivity.newIntent(context)).use { scenario ->
            scenario.onActivity { activity ->
                val model = activity.viewModel.value
                model.continueEnabled.observeForever {}
                model.oldPassword.value = "secret1"
                model.newPassword.value = "secret2"
                model.changePassword()
                awaitMain<Boolean>({ activity.isFinishing }) { it }
            }
        }

        assertEquals(context.getString(R.string.password_update_successful), ShadowToast.getTextOfLatestToast())
    }
}
