/*
 * Tests FeatureFlags on a Firebase Remote Config instance that holds only in-app defaults. setUp
 * rebuilds the default Firebase app from the app's resources and loads the XML defaults named by
 * Properties. It waits for that task while turning the main looper, then wraps the instance in
 * FirebaseRemoteConfig with a Moshi parser. The tests read flags before any fetch, one of them
 * after installing a map of defaults.
 */
package com.selbevan.featureflags

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.selbevan.featureflags.feature.OnboardingFeatureFlags
import com.selbevan.featureflags.model.OnboardingScreen
import com.selvevan.zoe.R
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as Firebase

/** Feature flags: before any fetch the app reads Remote Config's in-app defaults (R.xml.remote_config_defaults). */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    private lateinit var remote: Firebase
    private lateinit var flags: FeatureFlags

    /**
     * Fixed properties for the flags object: the XML defaults resource, subscription plan tags, a
     * one-hour minimum fetch interval, and ";" as the delimiter.
     */
    private object Properties : FeatureFlagProperties {
        override val defaultsRes = R.xml.remote_config_defaults
        override val subsPlanQuarterlyTag = "quarterly"
        override val subsPlanYearlyTag = "yearly"
        override val subsPlanMonthlyTag = "monthly"
        override val minimumFetchIntervalInSeconds = 3600L
        override val delimiter = ";"
    }

    @Before fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The options come from the app's resources, so the rebuilt app matches the one the app
        // itself would create.
        val options = FirebaseOptions.fromResource(ApplicationProvider.getApplicationContext())!!
        FirebaseApp.clearInstancesForTest() // ZoeApplication has made the default app from the app settings
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext(), options)
        remote = Firebase.getInstance()
        // Flags must not be read until the defaults have been written, so setUp blocks here.
        settle(remote.setDefaultsAsync(Properties.defaultsRes))
        flags = FirebaseRemoteConfig(remote, Properties, Moshi.Builder().build())
    }

    /** Defaults are written on Firebase's own threads: wait until the task is done. */
    private fun settle(task: Task<*>) {
        // Turns the main looper and sleeps 5 ms between checks, because completion can depend on
        // both Firebase threads and main-looper work. There is no timeout, so a task that never
        // completes hangs the test.
        while (!task.isComplete) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @After fun tearDown() {
        // Clearing the Firebase instances lets the next test's setUp start from a fresh app.
        FirebaseApp.clearInstancesForTest()
        stopKoin()
    }

    @Test fun defaultsResourceServesTheFlags() {
        // These values come from the XML defaults, since nothing has been fetched.
        assertEquals(18L, flags.minimumAge)
        assertFalse(flags.adsEnabled)
        // The defaults disable no onboarding screen.
        assertEquals(emptyList<OnboardingScreen>(), OnboardingFeatureFlags(flags).disabledScreens)
    }

    @Test fun onboardingScreensAreDisabledByRoute() {
        // The new defaults supply the onboarding config as a JSON string under
        // android_onboarding_config.
        settle(remote.setDefaultsAsync(mapOf("android_onboarding_config" to """{"disabledScreens":["onboardingBio","gone"]}""")))
        // onboardingBio maps to OnboardingScreen.Bio. The unknown "gone" is dropped without
        // failing the parse.
        assertEquals(listOf(OnboardingScreen.Bio), OnboardingFeatureFlags(flags).disabledScreens)
    }
}
