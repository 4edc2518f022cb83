/*
 * Tests the age and distance slider states directly for their ranges and labels. It then saves an
 * age range through FilterViewModel and reads it back from the account. Labels are resolved with
 * getString against the application context.
 */
package co.telsaren.feature.filter

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import com.google.firebase.FirebaseApp
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selvevan.common.ui.compose.getString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Filter search preferences: the rules of the age and distance sliders. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @After fun tearDown() {
        FirebaseApp.clearInstancesForTest() // the next test's ZoeApplication makes its own, as a new process does
        stopKoin()
    }

    /**
     * A getter, so each use reads the current test's application context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test fun ageLabelIsOpenEndedWithTheUpperThumbAtTheEnd() {
        val age = AgeFilterState(25f..40f)
        // The slider's range is 18 to 80, whatever saved range is passed in.
        assertEquals(18f..80f, age.range)
        // With the upper thumb at the range end of 80, the label is open-ended: "25+".
        assertEquals("25+", age.getAgeLabel(25f..80f).getString(context))
        // Fractions are cut, not rounded: 25.7 shows as 25 and 40.2 as 40.
        assertEquals("25 - 40", age.getAgeLabel(25.7f..40.2f).getString(context))
    }

    @Test fun distanceStartsAtThreeAndIsShownInMilesWithoutMetricUnits() {
        val distance = DistanceFilterState(metricUnits = false, savedValue = 16f, range = 0f..160f)
        // The given range starts at 0, but the slider's lower end is raised to 3.
        assertEquals(3f..160f, distance.distanceRange)
        assertEquals("10 mi", distance.getDistanceLabel(16f).getString(context))
        // In kilometres, 16.9 shows as "16 km", so the fraction is dropped rather than rounded.
        assertEquals("16 km", distance.copy(metricUnits = true).getDistanceLabel(16.9f).getString(context))
    }

    @Test fun theAgeRangeIsSavedToTheAccount() {
        val kit = FeatureTestKit()
        kit.signUp("Ann")
        val profiles = kit.koin.get<ProfileRepository>()
        kit.flags
        // The view model gets an empty SavedStateHandle, so it starts with no saved arguments.
        val model = kit.koin.get<FilterViewModel> { parametersOf(SavedStateHandle()) }

        model.updateAgeRange(25f..40.6f)
        // The range is set first and then sent by updateFilters; the wait below ends on
        // filtersUpdated.
        model.updateFilters()
        kit.await({ model.viewState.value.filtersUpdated }) { it }

        val profile = runBlocking { profiles.getMyProfile(true) }
        // Polls until a Success carries minAge 25 and returns that state. The upper bound of 40.6
        // is expected back as 40.
        val saved = kit.await({ profile.data.value }) { it is State.Success && it.responseData?.searchPreferences?.minAge == 25 }
        assertEquals(40, (saved as State.Success).responseData?.searchPreferences?.maxAge)
    }
}
