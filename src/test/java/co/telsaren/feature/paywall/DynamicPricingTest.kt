package co.telsaren.feature.paywall

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.assetario.AssetarioStandIn
import stubs.host.Host
import java.util.UUID

/**
 * Dynamic pricing, each case on a new install (the app asks Assetario once an install): after a login the
 * premium check runs, and the swiping screen hands the user's device and country (the backend's, the setting
 * device.country) to Assetario; the pricing group that comes back reaches the server and picks the premium product
 * whose prices the paywall, opened from my profile, shows. With pricing off (no group) it shows the regular product's.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class DynamicPricingTest(private val country: String, private val group: Int?, private val prices: List<String>) {
    companion object {
        @JvmStatic @Parameters(name = "{0} group {1}")
        fun cases() = listOf(
            arrayOf("DE", 150, listOf("37.49", "89.99")),
            arrayOf("BR", 50, listOf("12.49", "29.99")),
            arrayOf("DE", null, listOf("24.99", "59.99")),
        )
    }

    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults(); System.clearProperty("device.country") }

    private val kit = FeatureTestKit().also {
        Host.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    /** A call to stubs/backend through the app's own client (it adds the signed-in user's token). */
    private fun call(method: String, path: String, body: String? = null) = kit.koin.get<OkHttpClient>().newCall(Request.Builder()
        .url(kit.koin.get<Retrofit>().baseUrl().toString() + path).method(method, body?.toRequestBody()).build())
        .execute().use { JSONObject(it.body!!.string()) }

    @Test fun thePaywallShowsThePricesOfTheCountrysGroup() {
        System.setProperty("device.country", country)
        AssetarioStandIn.start("display-token")
        System.setProperty("zoe.assetarioAuthToken", "display-token")
        kit.remoteDefaults("android_assetario_dynamic_pricing_config" to """{"enabled":${group != null}}""")
        val email = "${UUID.randomUUID()}@example.com"
        call("POST", "sign-up/email", JSONObject().put("email", email).put("name", "Ann").put("password", "secret1")
            .put("birthday", "1990-04-02T00:00:00Z").put("locale", "en").put("device_id", "d1").toString())

        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LogInEmailActivity::class.java, LogInEmailActivity.newIntent(app, email)).setup().get()
        login.binding.mViewModel!!.password.value = "secret1"
        login.logIn()
        kit.await({ shadowOf(login).peekNextStartedActivity() }) { it != null }
        ActivityScenario.launch<DashboardActivity>(shadowOf(login).nextStartedActivity).use {
            // Compose's waitUntil moves its frame clock, which the swiping screen's send waits for; the looper runs the answers.
            if (group != null) compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); call("GET", "premium").optInt("pricing_group") == group }
            ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(app, Section.Profile)).use {
                compose.waitUntil(30_000) { compose.onAllNodes(hasText("Ann")).fetchSemanticsNodes().isNotEmpty() }
                // A free user switching a premium item (hidden age) gets the paywall.
                compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[1].performSemanticsAction(SemanticsActions.OnClick)
            }
            ActivityScenario.launch<Activity>(shadowOf(app).nextStartedActivity).use {
                prices.forEach { price -> compose.waitUntil(30_000) { compose.onAllNodes(hasText(price, substring = true)).fetchSemanticsNodes().isNotEmpty() } }
            }
        }
    }
}
