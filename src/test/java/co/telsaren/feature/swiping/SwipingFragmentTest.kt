package co.telsaren.feature.swiping

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.R.id.content
import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import co.telsaren.core.recordingNavigator
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.swiping.model.SwipingProfile
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.common.network.ApiException
import com.selbevan.common.network.CosmicApiError
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.data.PremiumRepository
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.Match
import com.selbevan.core.model.Swipe
import com.selbevan.core.model.UserId
import com.selvevan.common.ui.compose.tooltip.TooltipType
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import kotlinx.coroutines.runBlocking
import com.selvevan.zoe.di.modules.coordinatorModule
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import stubs.assetario.AssetarioStandIn
import stubs.host.Host
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Swipe cards (job 20) and boosts (job 51) through SwipingFragment as the dashboard hosts it: the
 * cards come from stubs/backend for the device's location, the buttons swipe them, and the
 * boost offer is priced and answered by the Play Billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SwipingFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The host goes away after each test and the main looper runs what its teardown posted: Compose's
    // dispatch left pending at the test's end would be dropped and never run again in later tests.
    private var host: ActivityController<FragmentActivity>? = null
    @After fun tearDown() {
        host?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val calls = mutableListOf<String>()
    private val kit = FeatureTestKit().also { kit ->
        Host.install()
        loadKoinModules(module {
            factory<Navigator> { recordingNavigator(calls) }
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }
    private val swipes = kit.koin.get<SwipingRepository>()

    /** A call to stubs/backend as the signed-in user, through the app's own client (it adds the user's token). */
    private fun call(method: String, path: String, body: ByteArray? = null) = kit.koin.get<OkHttpClient>().newCall(Request.Builder()
        .url(if (path.startsWith("http")) path else kit.koin.get<Retrofit>().baseUrl().toString() + path).method(method, body?.toRequestBody()).build())
        .execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }

    /** Signs up a user with one photo (only profiles with photos are dealt as cards). */
    private fun user(name: String): UserId = kit.signUp(name).also {
        val upload = call("GET", "account/photos/pre-signed-url").getString("pre_signed_url")
        call("PUT", upload, byteArrayOf(1, 2, 3))
        call("POST", "account/photos", JSONObject().put("photo_url", upload).toString().toByteArray())
    }

    /** The signed-in user has passed on everyone from earlier tests (stubs/backend is shared), so only [keep] are left to swipe. */
    private fun passOnAllBut(keep: Set<UserId>) {
        val profiles = call("GET", "v2/swipes?latitude=0&longitude=0&gmt_offset=0&limit=100000").getJSONArray("profiles")
        val others = (0 until profiles.length()).map { profiles.getJSONObject(it).getLong("id") }.filter { UserId(it) !in keep }
        call("POST", "swipes", JSONObject().put("swipes", JSONArray(others.map { JSONObject().put("id", it).put("like", false) })).toString().toByteArray())
    }

    private fun open() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }.get().also {
        it.supportFragmentManager.beginTransaction().add(content, SwipingFragment()).commitNow()
    }

    private fun waitForCard(name: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for a condition that no Compose query checks: Compose's own waitUntil only moves its frame clock, so the
     * main looper runs here what the app posted to it (the view model's coroutines resume there).
     */
    private fun until(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /** How many users the signed-in user has swiped, as the server counts them. */
    private fun swiped() = call("GET", "swipes/history?skip=0&take=100000").getJSONArray("profiles").length()

    /** The ids of the users who liked [id] and wait for an answer, as [id] sees them. */
    private fun likers(id: UserId): List<Long> = kit.signIn(id).let {
        call("GET", "v3/profiles/likes?offset=0&limit=10").getJSONArray("profiles").let { p -> (0 until p.length()).map { p.getJSONObject(it).getLong("id") } }
    }

    @Test fun aPassAndALikeReachTheServerAndRewindAsksUnpaidUsersForPremium() {
        val ben = user("Ben")
        val cid = user("Cid")
        val ann = user("Ann")
        passOnAllBut(setOf(ben, cid))
        val before = swiped()
        val activity = open()
        waitForCard("Ben")

        compose.onNodeWithContentDescription(activity.getString(R.string.pass)).performClick()
        until { swiped() == before + 1 }
        // A card leaves the stack once its swipe is answered (its swiped card is off screen before that): the like
        // goes to the next card only then.
        val swiping = activity.supportFragmentManager.fragments.single() as SwipingFragment
        until { swiping.viewModel.viewState.value.items.none { (it as? SwipingProfile)?.id == ben } }
        compose.onNodeWithContentDescription(activity.getString(R.string.like)).performClick()
        until { swiped() == before + 2 }
        compose.onNodeWithContentDescription(activity.getString(R.string.swiping_rewind)).performClick()
        until { calls.isNotEmpty() }

        assertEquals(listOf("navigateToPaywall(Swiping, Rewinds"), calls.map { it.substringBeforeLast(",") })
        // One of the two got the like, the other the pass.
        assertEquals(listOf(ann.value), likers(ben) + likers(cid))
    }

    @Test fun aLikeBackOpensTheMatchScreenAndItsCloseGoesOnWithoutThePlayStore() {
        val ben = user("Ben")
        val ann = user("Ann")
        kit.signIn(ben)
        call("POST", "swipes", JSONObject().put("swipes", JSONArray(listOf(JSONObject().put("id", ann.value).put("like", true)))).toString().toByteArray())
        kit.signIn(ann)
        passOnAllBut(setOf(ben))
        // The match screen's close is handed back to the swiping screen.
        var close: ((ActivityResult) -> Unit)? = null
        val recording = recordingNavigator(calls)
        loadKoinModules(module {
            factory<Navigator> {
                Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
                    @Suppress("UNCHECKED_CAST")
                    if (method.name.startsWith("openMatchScreen")) close = args.last() as (ActivityResult) -> Unit
                    method.invoke(recording, *args.orEmpty())
                } as Navigator
            }
        })
        val activity = open()
        waitForCard("Ben")

        compose.onNodeWithContentDescription(activity.getString(R.string.like)).performClick()
        until { close != null }
        assertEquals(listOf("openMatchScreen(${ben.value}, Ben"), calls.map { it.substringBefore(", http") })
        // Closing it asks Play for a review: here no Play Store app answers, and the swiping screen stays.
        close!!(ActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, activity.isFinishing)
    }

    @Test fun theBoostOfferShowsTheStorePriceAndItsPurchaseEndsUnpaid() {
        val ben = user("Ben")
        user("Ann")
        passOnAllBut(setOf(ben))
        // The dashboard opens its sections through the app's own navigator.
        loadKoinModules(coordinatorModule)
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(app, Section.Swiping)).use {
            waitForCard("Ben")
            compose.onNodeWithContentDescription(app.getString(R.string.swiping_boost)).performClick()
            // The boost's price comes from the store (stubs/play-billing) for the product Remote Config names.
            until { compose.onAllNodes(hasText("3.99", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("3.99", substring = true)).performClick()

            // Play answers the purchase as one the user backed out of: no boost is bought or registered.
            until { ShadowLog.getLogsForTag("BillingLifecycle").any { it.msg == "onPurchasesUpdated: User canceled the purchase" } }
            assertEquals(emptyList<SelbeVanPurchase>(), kit.koin.get<BillingLifecycle>().oneTimeProductPurchases.value)
            assertEquals(false, call("GET", "premium").getBoolean("premium"))
        }
    }

    @Test fun aLikeOverTheLimitComesBackWithTheLimitDialogAndItsPaywall() {
        val ben = user("Ben")
        user("Ann")
        passOnAllBut(setOf(ben))
        // The server refuses the like: the daily likes are used up until the given time.
        loadKoinModules(module {
            single<SwipingRepository> {
                object : SwipingRepository by swipes {
                    override suspend fun sendSwipe(swipe: Swipe): Match? = throw ApiException(CosmicApiError.LikesLimitError("2099-01-01T00:00:00.000Z"))
                }
            }
        })
        val activity = open()
        waitForCard("Ben")

        compose.onNodeWithContentDescription(activity.getString(R.string.like)).performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(activity.getString(R.string.likes_limit_dialog_btn_unlimited))).fetchSemanticsNodes().isNotEmpty() }
        waitForCard("Ben")
        compose.onNodeWithText(activity.getString(R.string.likes_limit_dialog_btn_unlimited)).performClick()

        assertEquals(listOf("navigateToPaywall(Swiping, UnlimitedLikes"), calls.map { it.substringBeforeLast(",") })
    }

    /**
     * Dynamic pricing (job 53): once the premium check has run, the swiping screen hands the signed-in user's device and
     * country to Assetario, and the price tier that comes back is kept.
     */
    @Test fun theSwipingScreenAsksAssetarioForThePriceTier() {
        AssetarioStandIn.start("display-token")
        System.setProperty("zoe.assetarioAuthToken", "display-token")
        kit.remoteDefaults("android_assetario_dynamic_pricing_config" to """{"enabled":true}""")
        user("Ann")
        call("PUT", "account/metadata", JSONObject().put("country", "US").toString().toByteArray())
        runBlocking { kit.koin.get<PremiumRepository>().checkPremium() }

        open()

        until { kit.premium.pricingGroup == 3 }
        // The tier goes to the server too, which answers it from then on.
        until { call("GET", "premium").optInt("pricing_group") == 3 }
    }

    /** A tooltip goes away by itself after the remote tooltip duration (5 s): here the empty-rewind one a premium user gets. */
    @Test fun aTooltipIsDismissedAfterTheTooltipDuration() {
        kit.premium.isActive = true
        val ben = user("Ben")
        user("Ann")
        passOnAllBut(setOf(ben))
        val activity = open()
        waitForCard("Ben")
        val swiping = activity.supportFragmentManager.fragments.single() as SwipingFragment

        compose.onNodeWithContentDescription(activity.getString(R.string.swiping_rewind)).performClick()
        until { swiping.viewModel.viewState.value.visibleTooltip == TooltipType.Rewind.Empty }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(null, swiping.viewModel.viewState.value.visibleTooltip)
    }
}
