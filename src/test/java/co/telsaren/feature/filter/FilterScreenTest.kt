package co.telsaren.feature.filter

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Filter search preferences (job 45): the screen the settings and the swipe screen open saves the filters and hands back RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun applyingSavesTheFiltersAndCloses() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        Host.install()

        val intent = FilterActivity.newIntent(context, AnalyticsEvent.Filters.Origin.Settings)
        ActivityScenario.launchActivityForResult<FilterActivity>(intent).use { scenario ->
            lateinit var activity: FilterActivity
            scenario.onActivity { activity = it }
            compose.onNodeWithText(context.getString(R.string.apply)).performClick()
            kit.await({ (activity.viewModel.value as FilterViewModel).viewState.value.filtersUpdated }) { it }
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }
}
