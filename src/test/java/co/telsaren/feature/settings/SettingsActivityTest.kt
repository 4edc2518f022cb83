/*
 * Follows my profile's settings button into SettingsActivity. startedFromMyProfile returns the
 * intent that the profile screen started, and that intent is launched as the settings scenario.
 * Tapping the notifications row must then queue NotificationsSettingsActivity on that activity's
 * shadow.
 */
package co.telsaren.feature.settings

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.ui.preferences.NotificationsSettingsActivity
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

/** Settings: my profile's settings button opens the settings, whose rows open their screens. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        // Tasks still posted to the main looper run here, before Firebase and Koin are torn down
        // beneath them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The Firebase app instances made during the test are cleared, so the next test can set
        // them up again.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    @Test fun aRowOpensItsDestination() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        Host.install()
        val context = kit.koin.get<Context>()
        val settings = kit.startedFromMyProfile(compose, "Ann", context.getString(R.string.my_profile_settings))

        ActivityScenario.launch<SettingsActivity>(settings).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.notifications)).performScrollTo().performClick()
            // The activity's own shadow is read, because this start is recorded on the settings
            // activity.
            scenario.onActivity { assertEquals(NotificationsSettingsActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className) }
        }
    }
}
