package co.telsaren.feature.filter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selvevan.common.ui.compose.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Filter search preferences (job 45): the rules of the age and distance sliders. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @After fun tearDown() = stopKoin()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test fun ageLabelIsOpenEndedWithTheUpperThumbAtTheEnd() {
        val age = AgeFilterState(25f..40f)
        assertEquals(18f..80f, age.range)
        assertEquals("25+", age.getAgeLabel(25f..80f).getString(context))
        assertEquals("25 - 40", age.getAgeLabel(25.7f..40.2f).getString(context))
    }

    @Test fun distanceStartsAtThreeAndIsShownInMilesWithoutMetricUnits() {
        val distance = DistanceFilterState(metricUnits = false, savedValue = 16f, range = 0f..160f)
        assertEquals(3f..160f, distance.distanceRange)
        assertEquals("10 mi", distance.getDistanceLabel(16f).getString(context))
        assertEquals("16 km", distance.copy(metricUnits = true).getDistanceLabel(16.9f).getString(context))
    }
}
