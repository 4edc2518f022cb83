/*
 * Drives FilterActivity end to end under Robolectric, through the Compose test rule and against
 * stubs/backend set up by Host.install. Each test opens the screen from the settings origin and
 * clicks Apply by its resource text. It then waits on the view model's viewState or on the
 * activity, idling the main looper so that posted work runs. The travel test also runs
 * TravelLocationActivity by hand and feeds its result back into the filter screen before applying.
 * It then checks both the stored profile and the server's copy.
 */
package co.telsaren.feature.filter

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.FirebaseApp
import com.selbevan.api.profile.ProfileApi
import com.selbevan.api.profile.TravelLocationDTO
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selbevan.core.model.profile.TravelLocation
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.resources.R
import com.selvevan.core.PremiumProvider
import com.selvevan.zoe.databinding.ActivityTravelLocationBindingImpl
import com.selvevan.zoe.ui.location.TravelLocationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Host

/** Filter search preferences: the screen the settings and the swipe screen open saves the filters and hands back RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class FilterScreenTest {
    /**
     * An empty rule starts no activity of its own: the activities come from ActivityScenario, and
     * the rule only finds and clicks their Compose nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Called on construction and again in tearDown, so each test both starts and ends with it
     * done.
     */
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        // Clears the Firebase instances so that the next test's application can set up its own.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    /**
     * JUnit builds a new instance for every test, so this is read once per test.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun applyingSavesTheFiltersAndCloses() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        Host.install()

        val intent = FilterActivity.newIntent(context, AnalyticsEvent.Filters.Origin.Settings)
        // Launched for a result, so scenario.result can be read once the activity finishes.
        ActivityScenario.launchActivityForResult<FilterActivity>(intent).use { scenario ->
            lateinit var activity: FilterActivity
            // Keeps the activity, so its view model and isFinishing can be polled from outside
            // onActivity.
            scenario.onActivity { activity = it }
            compose.onNodeWithText(context.getString(R.string.apply)).performClick()
            // The view model is read through .value and cast; the wait ends once filtersUpdated
            // turns true.
            kit.await({ (activity.viewModel.value as FilterViewModel).viewState.value.filtersUpdated }) { it }
            // Each poll idles the paused main looper, or the finish posted after the save would
            // never run. The wait gives up after 30 seconds.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    /** A save that stubs/backend refuses (here no one is signed in) keeps the screen open and says so. */
    @Test fun aRefusedSaveSaysSoAndStays() {
        // The kit is built, but signUp is not called.
        FeatureTestKit()
        Host.install()
        // A plain launch, since no result code is checked here.
        ActivityScenario.launch<FilterActivity>(FilterActivity.newIntent(context, AnalyticsEvent.Filters.Origin.Settings)).use { scenario ->
            compose.onNodeWithText(context.getString(R.string.apply)).performClick()
            // Waits until the latest toast shows the generic error text, idling the looper so the
            // toast actually gets posted.
            compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == context.getString(R.string.error_message) }
            // The screen must still be open after the error.
            scenario.onActivity { assertFalse(it.isFinishing) }
        }
    }

    /** Travel mode: a paid user's city picked from the filter ("Swipe here") shows by its name and is what Apply keeps on the server and in the stored profile. */
    @Test fun theTravelCityPickedFromTheFilterIsKeptByApply() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        Host.install()
        kit.koin.get<PremiumProvider>().isActive = true // only a test makes the user paid
        val profiles = kit.koin.get<ProfileRepository>()
        val fetched = runBlocking { profiles.getMyProfile(true) } // the stored profile, as the dashboard fetches it
        // The fetch must reach a Success with data before the screen opens, so the stored profile
        // exists when Apply later writes into it.
        kit.await({ fetched.data.value }) { it is State.Success && it.responseData != null }
        // The text awaited further down is the name the screen shows for these coordinates.
        val city = TravelLocation(49.5938, 17.2509)

        val intent = FilterActivity.newIntent(context, AnalyticsEvent.Filters.Origin.Settings)
        ActivityScenario.launchActivityForResult<FilterActivity>(intent).use { scenario ->
            lateinit var activity: FilterActivity
            scenario.onActivity { activity = it }
            val model = activity.viewModel.value as FilterViewModel
            // Clicking the premium travel banner starts TravelLocationActivity for a result, which
            // the next line captures.
            compose.onNodeWithText(context.getString(R.string.filter_location_banner_premium_title)).performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            // The picker is built by hand from the captured intent and set up, because the test
            // runs it itself.
            val travel = Robolectric.buildActivity(TravelLocationActivity::class.java, started.intent).setup().get()
            // Sets the map's current location to the city, as if the user had moved the map there.
            travel.binding.mViewModel!!.currentMapLocation.value = Location("map").apply { latitude = city.latitude; longitude = city.longitude }
            (travel.binding as ActivityTravelLocationBindingImpl).mboundView2.performClick()
            kit.await({ travel.isFinishing }) { it }
            // Hands the picker's result code and intent back to the filter screen, as the system
            // would on return.
            shadowOf(activity).receiveResult(started.intent, shadowOf(travel).resultCode, shadowOf(travel).resultIntent)
            // The view state must hold exactly the picked coordinates before the shown name and
            // Apply are checked.
            kit.await({ model.viewState.value.travelLocation }) { it == city }
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Olomouc, Czechia").fetchSemanticsNodes().isNotEmpty() }

            compose.onNodeWithText(context.getString(R.string.apply)).performClick()
            kit.await({ model.viewState.value.filtersUpdated }) { it }
        }
        // Checked after the scenario has closed: the locally stored profile keeps the city.
        assertEquals(city, runBlocking { profiles.getMyProfileDb() }!!.searchPreferences.travelLocation)
        // The server's profile holds the same coordinates, in its DTO form.
        assertEquals(TravelLocationDTO(city.latitude, city.longitude),
            runBlocking { kit.koin.get<ProfileApi>().getMyProfile() }.settings.searchPreferences.travelLocation)
    }
}
