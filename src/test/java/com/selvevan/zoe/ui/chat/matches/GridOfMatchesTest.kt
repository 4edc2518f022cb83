/*
 * Drives the match grid end to end under Robolectric. Five users are signed up through
 * FeatureTestKit and made mutual likes through SwipingRepository. The dashboard is then launched
 * on the chat section, and the intent its see-all control starts is captured and relaunched as
 * GridOfMatchesActivity. Tapping a name in the grid must start ChatActivity carrying that user's
 * id. Koin's global context and the Compose defaults are cleared both before the test body and in
 * tearDown, so each run builds its own container.
 */
package com.selvevan.zoe.ui.chat.matches

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration

/** Grid of matches: the Chat tab's "see all" (four matches or more) opens the grid, and a tapped match opens its chat. */
@RunWith(RobolectricTestRunner::class)
class GridOfMatchesTest {
    @get:Rule val compose = createEmptyComposeRule()

    // The main looper runs what the closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    @Test fun aTappedMatchOpensItsChat() {
        // Cleared before the kit is created as well as in tearDown, so Compose defaults left by an
        // earlier test in the same process do not carry into this kit.
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        val swipes = kit.koin.get<SwipingRepository>()
        // Ben and four others like each other.
        val ben = kit.signUp("Ben")
        // Order matters: each like is sent right after its own signUp, before `ben` signs back in.
        // The return likes follow once `ben` is signed in again, which makes every pair mutual.
        val others = listOf("Ann", "Cid", "Dee", "Eve").map { kit.signUp(it).also { runBlocking { swipes.sendSwipe(LikeSwipe(ben)) } } }
        kit.signIn(ben)
        others.forEach { runBlocking { swipes.sendSwipe(LikeSwipe(it)) } }
        // The conversations are read from the Database paths of the user the legacy settings know.
        kit.koin.get<Preferences>().userId = ben.value.toInt()
        Host.install()

        val context = kit.koin.get<android.content.Context>()
        // lateinit because it is only assigned inside onActivity after the click; reading it
        // earlier would throw.
        lateinit var grid: Intent
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.ChatSection.Chat)).use { scenario ->
            val seeAll = context.getString(R.string.grid_of_matches_see_all)
            // The see-all entry only renders once the matches have loaded, so clicking before this
            // wait would find no node; the wait gives up after 30 seconds.
            compose.waitUntil(30_000) { compose.onAllNodesWithText(seeAll).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(seeAll).performClick()
            // Robolectric records the started activity instead of launching it, so the intent is
            // taken from the shadow's queue and launched by hand below.
            scenario.onActivity { grid = shadowOf(it).nextStartedActivity }
        }

        ActivityScenario.launch<GridOfMatchesActivity>(grid).use { scenario ->
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Ann").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Ann").performClick()
            scenario.onActivity {
                val chat = shadowOf(it).nextStartedActivity
                assertEquals(ChatActivity::class.java.name, chat.component?.className)
                // others[0] is the first of the four signed up, the one shown as "Ann", so the
                // chat's ChatUser id must equal its UserId value.
                assertEquals(others[0].value, chat.getParcelableExtra<ChatUser>(EXTRA_CHAT_OTHER_USER)?.id)
            }
        }
    }
}
