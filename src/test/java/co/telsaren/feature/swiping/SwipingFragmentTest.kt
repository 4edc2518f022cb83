package co.telsaren.feature.swiping

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.R.id.content
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import co.telsaren.feature.paywall.standard.PaywallActivity
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.model.SelbeVanPurchase
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.extension.getEnumExtra
import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.UserId
import com.selbevan.core.moderation.SelbeVanFaceDetector
import com.selbevan.core.model.subscription.PaidFeatureKey
import com.selbevan.swiping.SwipingItem
import com.selvevan.common.ui.compose.countdown.rememberCountDownState
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.zoe.business.PreferencesPremiumProvider
import com.selvevan.zoe.di.modules.coordinatorModule
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.match.EXTRA_MATCH_USER_ID
import com.selvevan.zoe.ui.match.MatchActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import retrofit2.Retrofit
import stubs.backend.BackendState
import stubs.host.Host
import java.io.File
import java.time.Duration

/**
 * Swipe cards and boosts on the swiping screen that the launcher opens for a signed-in user
 * (DashboardActivity, with the app's Koin modules and navigator): the cards come from stubs/backend for the device's
 * location, the buttons swipe them, the prompts follow the swipes, and the boost offer is priced and answered by the
 * Play Billing stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SwipingFragmentTest {
    @get:Rule val compose = createEmptyComposeRule()
    // The host goes away after each test and the main looper runs what its teardown posted: Compose's
    // dispatch left pending at the test's end would be dropped and never run again in later tests.
    private var host: ActivityController<AppCompatActivity>? = null
    @After fun tearDown() {
        host?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit().also {
        Host.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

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

    private fun open() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { host = it }.get().also {
        it.supportFragmentManager.beginTransaction().add(content, SwipingFragment()).commitNow()
    }

    /** Opens the app from the launcher as the signed-in user (the dashboard on its swiping screen) and closes it at the end. */
    private fun launch(test: (DashboardActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        ActivityScenario.launch<DashboardActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { scenario ->
            lateinit var dashboard: DashboardActivity
            scenario.onActivity { dashboard = it }
            test(dashboard)
        }
    }

    private fun waitForCard(name: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for a condition that no Compose query checks: Compose's own waitUntil only moves its frame clock, so the
     * main looper runs here what the app posted to it (the view model's coroutines resume there).
     */
    private fun until(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Presses [button] and waits for the app to take the top card off its stack, which it does once the server has
     * answered its swipe: until then the buttons act on that card (its swiped card is off screen before that).
     */
    private fun swipe(dashboard: DashboardActivity, button: Int) {
        val model = (dashboard.supportFragmentManager.findFragmentByTag("Swiping") as SwipingFragment).viewModel
        val top = model.viewState.value.items.first()
        compose.onNodeWithContentDescription(dashboard.getString(button)).performClick()
        until { top !in model.viewState.value.items }
    }

    /** The activity the app started from [dashboard], once it has. */
    private fun started(dashboard: DashboardActivity): Intent {
        until { shadowOf(dashboard).peekNextStartedActivity() != null }
        return shadowOf(dashboard).nextStartedActivity
    }

    /** The ids of the users who liked [id] and wait for an answer, as [id] sees them. */
    private fun likers(id: UserId): List<Long> = kit.signIn(id).let {
        call("GET", "v3/profiles/likes?offset=0&limit=10").getJSONArray("profiles").let { p -> (0 until p.length()).map { p.getJSONObject(it).getLong("id") } }
    }

    @Test fun aPassAndALikeReachTheServerAndRewindAsksUnpaidUsersForPremium() {
        val ben = user("Ben")
        val cid = user("Cid")
        val dan = user("Dan")
        val ann = user("Ann")
        passOnAllBut(setOf(ben, cid, dan))

        launch { dashboard ->
            waitForCard("Ben")
            swipe(dashboard, R.string.pass)
            swipe(dashboard, R.string.like)
            compose.onNodeWithContentDescription(dashboard.getString(R.string.swiping_rewind)).performClick()

            val paywall = started(dashboard)
            assertEquals(PaywallActivity::class.java.name, paywall.component!!.className)
            assertEquals(PaidFeatureKey.Rewinds, paywall.getEnumExtra("paywallFeatureKey", PaidFeatureKey.Likes))
        }
        // One of the two got the like, the other the pass.
        assertEquals(listOf(ann.value), likers(ben) + likers(cid))
    }

    /**
     * The swipe prompts: a swipe that showed nothing lets the next one prompt, and with tooltips on in Remote
     * Config the first prompt is the power message tooltip; it goes away by itself after the tooltip duration (5 s).
     */
    @Test fun theSwipeAfterAQuietOneShowsThePowerMessageTooltip() {
        val ben = user("Ben")
        val cid = user("Cid")
        val dan = user("Dan")
        user("Ann")
        passOnAllBut(setOf(ben, cid, dan))
        val title = RuntimeEnvironment.getApplication().getString(R.string.tooltip_power_message_title)

        launch { dashboard ->
            waitForCard("Ben")
            swipe(dashboard, R.string.pass)
            compose.onNodeWithText(title).assertDoesNotExist()
            swipe(dashboard, R.string.pass)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            compose.onNodeWithText(title).assertDoesNotExist()
        }
    }

    /**
     * The ad card: an unpaid user's deck holds an ad slot after Remote Config's offset (20 cards). Its card
     * loads an ad when it comes on screen; AppLovin (the real SDK, with no network here) fails the load, and the screen
     * drops the empty slot, so the user swipes on past it without ever swiping an ad.
     */
    @Test fun anUnpaidUserSwipesPastTheAdOffsetAndTheUnfilledAdIsDropped() {
        passOnAllBut(List(21) { user("Ben$it") }.toSet())
        launch { dashboard ->
            waitForCard("Ben")
            val model = (dashboard.supportFragmentManager.findFragmentByTag("Swiping") as SwipingFragment).viewModel
            val items = { model.viewState.value.items }
            val ad = items().first { it is SwipingItem.Ad }
            val next = items()[items().indexOf(ad) + 1]
            while (next in items()) {
                until { items().first() !is SwipingItem.Ad }
                swipe(dashboard, R.string.pass)
            }
            assertEquals(0, model.viewState.value.swipedAdsCount)
        }
    }

    @Test fun aLikeBackOpensTheMatchScreenAndItsCloseGoesOnWithoutThePlayStore() {
        val ben = user("Ben")
        val ann = user("Ann")
        kit.signIn(ben)
        call("POST", "swipes", JSONObject().put("swipes", JSONArray(listOf(JSONObject().put("id", ann.value).put("like", true)))).toString().toByteArray())
        kit.signIn(ann)
        passOnAllBut(setOf(ben))

        launch { dashboard ->
            waitForCard("Ben")
            compose.onNodeWithContentDescription(dashboard.getString(R.string.like)).performClick()

            val match = started(dashboard)
            assertEquals(MatchActivity::class.java.name, match.component!!.className)
            assertEquals(ben.value, match.getLongExtra(EXTRA_MATCH_USER_ID, 0))
            // Closing it asks Play for a review: here no Play Store app answers, and the swiping screen stays.
            shadowOf(dashboard).receiveResult(match, Activity.RESULT_CANCELED, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dashboard.isFinishing)
        }
    }

    @Test fun theBoostOfferShowsTheStorePriceAndItsPurchaseEndsUnpaid() {
        val ben = user("Ben")
        user("Ann")
        passOnAllBut(setOf(ben))
        launch { dashboard ->
            waitForCard("Ben")
            compose.onNodeWithContentDescription(dashboard.getString(R.string.swiping_boost)).performClick()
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
        val cid = user("Cid")
        user("Ann")
        passOnAllBut(setOf(ben))
        // The day's likes are used up: stubs/backend refuses the next like until the day is over.
        call("POST", "swipes", JSONObject().put("swipes", JSONArray(List(50) { JSONObject().put("id", cid.value).put("like", true) })).toString().toByteArray())

        launch { dashboard ->
            waitForCard("Ben")
            compose.onNodeWithContentDescription(dashboard.getString(R.string.like)).performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText(dashboard.getString(R.string.likes_limit_dialog_btn_unlimited))).fetchSemanticsNodes().isNotEmpty() }
            waitForCard("Ben")
            compose.onNodeWithText(dashboard.getString(R.string.likes_limit_dialog_btn_unlimited)).performClick()

            assertEquals(PaidFeatureKey.UnlimitedLikes, started(dashboard).getEnumExtra("paywallFeatureKey", PaidFeatureKey.Likes))
        }
    }

    /** On a screen of density 2, a card dragged half the screen's diagonal away has grown back to full size. */
    @Config(qualifiers = "xhdpi")
    @Test fun aCardDraggedHalfTheScreenDiagonalIsFullSize() {
        val ben = user("Ben")
        user("Ann")
        passOnAllBut(setOf(ben))
        // The user has tapped through the swipe tutorial, which lies over the cards.
        kit.koin.get<UserProvider>().showCardTutorial = false
        launch { dashboard ->
            waitForCard("Ben")
            val name = compose.onAllNodes(hasText("Ben", substring = true)).onFirst().fetchSemanticsNode().layoutInfo.coordinates
            val screen = name.findRootCoordinates().size.let { Offset(it.width.toFloat(), it.height.toFloat()) }
            // Drawn size over laid-out size: the card's scale.
            val scale = { (name.localToRoot(Offset(name.size.width.toFloat(), 0f)) - name.localToRoot(Offset.Zero)).getDistance() / name.size.width }
            compose.onNode(hasContentDescription(dashboard.getString(R.string.accessibility_swiping_profile))).performTouchInput {
                down(Offset(20f, 20f))
                moveBy(screen * ((screen.getDistance() / 2 + 60) / screen.getDistance()))
            }
            compose.waitForIdle()
            assertEquals(1f, scale(), 0.01f)
        }
    }

    /** A limit dialog's countdown stops when the dialog goes: its end then closes no dialog shown after it. */
    @Test fun aCountdownThatLeftTheScreenDoesNotFinishLater() {
        val shown = mutableStateOf(true)
        var finished = 0
        val timeout = BackendState.iso(System.currentTimeMillis() + 3000)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { host = it }.get().setContent {
            if (shown.value) rememberCountDownState(timeout) { finished++ }
        }
        compose.waitForIdle()
        shown.value = false
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(0, finished)
    }

    /**
     * The check for a face among the user's own photos picked on this device (the swiping screen asks for a face
     * photo without one): two photos without a face answer "no face" once, and the second answer is let go.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun twoPickedPhotosWithoutAFaceAnswerNoFaceOnce() {
        val app = RuntimeEnvironment.getApplication()
        val photos = (1..2).map { n ->
            val file = File(app.cacheDir, "own$n.png").apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            ProfilePhoto(n.toLong(), "", "", null, false, true, null, FileProvider.getUriForFile(app, "com.selvevan.zoe.fileprovider", file).toString())
        }
        val answer = MainScope().async { kit.koin.get<SelbeVanFaceDetector>().detectAtLeastOnePublicFace(photos, this) }
        kit.await({ answer.isCompleted }) { it }
        // The detector works through its images in turn: once a later one is done, so is the second photo's answer.
        val later = kit.koin.get<FaceDetector>().process(InputImage.fromBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), 0))
        kit.await({ later.isComplete }) { it }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(runBlocking { answer.await() })
    }

    /** A face on one of two photos picked on this device answers "a face", though the other photo has none. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aFaceOnOneOfTwoPickedPhotosAnswersAFace() {
        val app = RuntimeEnvironment.getApplication()
        val photos = (1..2).map { n ->
            val picture = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            if (n == 1) Canvas(picture).drawOval(20f, 12f, 60f, 68f, Paint().apply { color = 0xFFE0AC88.toInt() })
            val file = File(app.cacheDir, "face$n.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            ProfilePhoto(n.toLong(), "", "", null, false, true, null, FileProvider.getUriForFile(app, "com.selvevan.zoe.fileprovider", file).toString())
        }
        val answer = MainScope().async { kit.koin.get<SelbeVanFaceDetector>().detectAtLeastOnePublicFace(photos, this) }
        kit.await({ answer.isCompleted }) { it }
        assertTrue(runBlocking { answer.await() })
    }
}
