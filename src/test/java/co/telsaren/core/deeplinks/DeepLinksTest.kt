package co.telsaren.core.deeplinks

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER_ID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration

/** Deep links open a screen: the dynamic link that opens the dashboard names the screen in its target_screen parameter. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {
    // The main looper runs what the closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit().also { forgetKoinComposeDefaults() }

    /** The signed-in dashboard, opened by a dynamic link as Firebase Dynamic Links hands it over (in the intent's extras). */
    private fun open(link: String, test: (DashboardActivity) -> Unit) {
        kit.signUp("Ann")
        Host.install()
        val intent = DashboardActivity.newIntent(kit.koin.get(), Section.Feed)
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        ActivityScenario.launch<DashboardActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity(test)
        }
    }

    @Test fun aMessageLinkOpensTheChatWithThatUser() = open("https://zoe.app/?target_screen=MESSAGE&user_id=42") { dashboard ->
        val chat = shadowOf(dashboard).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(42L, chat.getLongExtra(EXTRA_CHAT_OTHER_USER_ID, 0))
    }

    @Test fun aLikedByLinkOpensTheLikesTab() = open("https://zoe.app/?target_screen=liked_by") { dashboard ->
        assertEquals("Likes", dashboard.supportFragmentManager.findFragmentById(R.id.main_container)?.tag)
    }
}
