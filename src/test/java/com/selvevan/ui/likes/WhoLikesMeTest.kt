/*
 * Tests the likes section, both on a launched DashboardActivity and through WhoLikesMeViewModel,
 * against the stub backend. Other users are created and made to like someone by posting straight
 * to the server the app uses, outside the app's repositories. Screen tests clear Koin's Compose
 * defaults and install Host before launching the dashboard. They then switch to the likes tab and
 * wait until a node names the expected user. tearDown drains the main looper before stopping Koin.
 */
package com.selvevan.ui.likes

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.android.material.tabs.TabLayout
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.State
import com.selbevan.core.model.UserId
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.Tabs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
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
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration
import java.util.UUID

/** Who likes me: the likes tab lists the users who liked the signed-in user, from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class WhoLikesMeTest {
    /**
     * An empty rule: ActivityScenario launches the activity, and the rule only queries its Compose
     * content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    // The main looper runs what a closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Koin is stopped only after the looper has drained, so posted work can still resolve its
        // dependencies.
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit()

    /** To the server the app talks to (its address is read once per Robolectric sandbox). */
    private fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        // The server address comes from ApplicationProperties in Koin. A bearer header is added
        // only when a token is given.
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // The response is closed by use. A missing body fails the !!, and a non-JSON body fails
        // the parse.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Another user signs up and likes [user]. */
    private fun likedBy(name: String, user: UserId) {
        // Signs up a second user over plain HTTP. This call sends the birthday as a full UTC
        // timestamp.
        val other = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com").put("name", name)
            .put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
            .put("device_name", "robolectric").put("device_id", "d1"))
        // The new user's access_token sends one like swipe for the given user's id.
        post("swipes", JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", user.value).put("like", true))), other.getString("access_token"))
    }

    /**
     * Each call resolves a fresh view model with an empty saved state.
     */
    private fun model() = kit.koin.get<WhoLikesMeViewModel> { parametersOf(SavedStateHandle()) }

    @Test fun theLikesTabOfTheDashboardListsWhoLikedTheUser() {
        // Ben's like is in place before the dashboard is launched, so the first load already
        // includes it.
        likedBy("Ben", kit.signUp("Ann"))
        // Cleared again just before launch, so the dashboard's Compose content gets fresh Koin
        // defaults.
        forgetKoinComposeDefaults()
        Host.install()
        // The dashboard opens on Feed, and the likes tab is then selected as Tabs.HISTORY through
        // the TabLayout.
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Feed)).use { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(Tabs.HISTORY.value)!!.select() }
            // Ben's card: his name, or, on the placeholder photo he has, its description.
            kit.await({ compose.onAllNodes(hasText("Ben", substring = true) or hasContentDescription("Ben", substring = true)).fetchSemanticsNodes() }) { it.isNotEmpty() }
        }
    }

    /** The likes tab's history page lists the users the signed-in user swiped. */
    @Test fun theHistoryPageOfTheLikesTabListsTheUsersSwipes() {
        val ben = kit.signUp("Ben")
        kit.signUp("Ann")
        // The swipe is sent only after both sign-ups, Ben's first and Ann's second.
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(ben)) }
        forgetKoinComposeDefaults()
        Host.install()
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Feed)).use { scenario ->
            scenario.onActivity { it.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(Tabs.HISTORY.value)!!.select() }
            // Opens the page by clicking the button with the premium_my_swipes text, looked up by
            // its string resource.
            compose.onNodeWithText(kit.koin.get<Context>().getString(R.string.premium_my_swipes)).performClick()
            // The name can be text or a content description, so either one counts as Ben being
            // listed.
            kit.await({ compose.onAllNodes(hasText("Ben", substring = true) or hasContentDescription("Ben", substring = true)).fetchSemanticsNodes() }) { it.isNotEmpty() }
        }
    }

    /** Without premium each tab offers its own premium banner. */
    @Test fun anUnpaidUserGetsThePremiumBannerOfTheSelectedTab() {
        kit.signUp("Ann")
        val model = model()
        // A new account has no premium, so the initial tab shows the WhoLikesMe premium banner.
        assertEquals(false, model.viewState.value.premium)
        assertEquals(WLMBannerType.Premium.WhoLikesMe, model.viewState.value.bannerType)
        // Choosing the History tab by ordinal switches the banner to History.
        model.selectTab(WhoLikesMeTabItem.History.ordinal)
        assertEquals(WLMBannerType.Premium.History, model.viewState.value.bannerType)
    }

    /** Ads: the power messages a watched rewarded ad earned are claimed from stubs/backend and then shown. */
    @Test fun aRewardedAdAddsPowerMessages() {
        kit.signUp("Ann")
        val model = model()

        // Claims a reward of 2 power messages.
        model.acknowledgePowerMessageReward(2)

        // The claim ends with a success dialog for those 2 messages.
        kit.await({ model.viewState.value.dialog }) { it == WhoLikesMeDialog.PowerMessageRewardSuccess(2) }
        val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfile(true) }
        // Polls until the freshly fetched profile is a Success that carries power-message stats.
        val stats = kit.await({ (profile.data.value as? State.Success)?.responseData?.powerMessageStats }) { it != null }
        // 3 per day plus the 2 claimed gives 5 remaining.
        assertEquals("the day's three and the two earned", 3 + 2, stats!!.remaining)
    }
}
