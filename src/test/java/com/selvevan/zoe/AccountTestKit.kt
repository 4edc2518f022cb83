package com.selvevan.zoe

import android.content.Context
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.telsaren.feature.FeatureTestKit
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Executors
import stubs.host.Host

/**
 * The legacy account screens against stubs/backend: Firebase and the host's stand-ins set up; WorkManager is the app's
 * (its configuration from ZoeApplication, new for each test: stubs.host.NewProcess).
 */
class AccountTestKit {
    val kit = FeatureTestKit()
    val context: Context = kit.koin.get()

    init {
        kit.flags
        Host.install()
        // The device id the app sends (the tests sign in with it).
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** WorkManager is one per process: each test starts its own and, at its end, drops it with the work it queued. */
    fun forgetWorkManager() {
        if (WorkManager.isInitialized()) WorkManager.getInstance(context).cancelAllWork()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** A new account on stubs/backend with password secret1; answers its email. */
    fun signUpByEmail(): String {
        val email = "${UUID.randomUUID()}@example.com"
        http("POST", "sign-up/email", JSONObject().put("email", email).put("name", "Ann").put("password", "secret1")
            .put("birthday", "1990-04-02T00:00:00Z").put("locale", "en").put("device", "robolectric").put("device_id", "d1"))
        return email
    }

    /** Signs in on stubs/backend as the app would have (the stored token, this device's push token). */
    fun signIn(email: String) {
        val pushToken = kit.installToken()
        val login = JSONObject(http("POST", "login/email", JSONObject().put("email", email).put("password", "secret1")
            .put("device_id", "device-1").put("device", "robolectric")).second)
        kit.koin.get<Preferences>().accessToken = login.getString("access_token")
        http("POST", "account/notification-tokens", JSONObject().put("device_id", "device-1").put("notification_token", pushToken))
    }

    /**
     * A call to stubs/backend as the signed-in user: the HTTP code and body. It goes to the app's server address
     * (read once per Robolectric sandbox, so it may name the stubs/backend another sandbox started).
     */
    fun http(method: String, path: String, body: JSONObject? = null): Pair<Int, String> {
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + path)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        kit.koin.get<Preferences>().accessToken?.let { request.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
    }
}
