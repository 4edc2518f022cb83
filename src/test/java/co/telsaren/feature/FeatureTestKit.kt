package co.telsaren.feature

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.telsaren.properties.RemoteConfigProperties
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.UserId
import com.selbevan.featureflags.FeatureFlags
import com.selbevan.featureflags.FirebaseRemoteConfig
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend
import java.lang.reflect.Proxy
import java.util.UUID
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as Firebase

/**
 * What the feature tests share: stubs/backend, the user and premium settings (their implementation
 * is not in the build yet; premium answers unpaid), Remote Config with its in-app defaults, and a
 * signed-up user.
 */
class FeatureTestKit {
    init { StubBackend.start() }

    private val values = mutableMapOf<String, Any?>()
    private fun <T> settings(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        val name = m.name.removePrefix("get").removePrefix("set").removePrefix("is")
        if (m.name.startsWith("set") && args?.size == 1) values.put(name, args[0])
        else values[name] ?: when (m.returnType) {
            Boolean::class.java -> false; Int::class.java -> 0; Long::class.java -> 0L
            // Unpaid: every premium flag flow stays false; other flows emit nothing.
            kotlinx.coroutines.flow.Flow::class.java ->
                if (m.genericReturnType.typeName.endsWith("<java.lang.Boolean>")) MutableStateFlow(false) else emptyFlow<Any>()
            else -> null
        }
    })

    val user: UserProvider = settings(UserProvider::class.java)
    val premium: ObservablePremiumProvider = settings(ObservablePremiumProvider::class.java)
    val koin = GlobalContext.get().also {
        loadKoinModules(module { single { user }; single<PremiumProvider> { premium }; single { premium } })
    }

    val flags: FeatureFlags by lazy {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context)!!)
        val properties = RemoteConfigProperties(koin.get())
        val remote = Firebase.getInstance()
        val task = remote.setDefaultsAsync(properties.defaultsRes)
        await({ task.isComplete }) { it }
        FirebaseRemoteConfig(remote, properties, Moshi.Builder().build())
    }

    /**
     * Remote Config values over the in-app defaults, in the Remote Config the app's Koin holds. That one writes the
     * in-app defaults when Koin makes it, without waiting: ours are written after that write, twice, apart.
     */
    fun remoteDefaults(vararg values: Pair<String, String>) {
        flags
        val remote = koin.get<Firebase>()
        repeat(2) {
            val task = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + values)
            await({ task.isComplete }) { done -> done }
            Thread.sleep(200)
        }
    }

    private val signIns = mutableMapOf<UserId, suspend () -> Unit>()

    /** Signs up a new user and makes them the signed-in one; the profile lands in Room. */
    fun signUp(name: String, birthday: String = "1990-04-02"): UserId = runBlocking {
        val email = "${UUID.randomUUID()}@example.com"
        val account = koin.get<AuthRepository>().signUpWithEmail(email, name, "secret1", birthday, "en", "d1", null)
        signIns[account.id] = { koin.get<ProfileRepository>().storeSignedInUser(account.id, name, account.authToken, email) }
        signIn(account.id)
        account.id
    }

    /** Makes an earlier signed-up user the signed-in one again. */
    fun signIn(id: UserId) = runBlocking { signIns.getValue(id)() }

    fun <T> await(read: () -> T, until: (T) -> Boolean): T = awaitMain(read, until)
}

/**
 * Reads until the value meets the condition, running the main looper's due tasks before each read (what background
 * threads post there runs only so). Gives up after 30 s of wall time, which a loaded machine may need.
 */
fun <T> awaitMain(read: () -> T, until: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        read().let { if (until(it)) return it }
        Thread.sleep(20)
    }
    throw AssertionError("still ${read()}")
}
