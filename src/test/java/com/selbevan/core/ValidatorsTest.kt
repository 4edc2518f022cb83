package com.selbevan.core

import co.telsaren.feature.FeatureTestKit
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The onboarding birthday step's rule: the user must be at least Remote Config's minimum age (in-app default 18). */
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {
    @After fun tearDown() = stopKoin()

    private val validators = Validators(FeatureTestKit().flags)

    private fun yearsAgo(years: Int) = Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DAY_OF_YEAR, 1) }.time

    @Test fun aBirthdayCountsFromTheMinimumAge() {
        assertEquals(listOf(false, true, false), listOf(yearsAgo(18), yearsAgo(19), null).map(validators::isBirthDateValid))
    }
}
