/*
 * Opens SettingsActivity under Robolectric for a signed-up user, taps the theme row to get the
 * choose_theme ThemeDialog and picks dark from its list. It then taps the units row, builds the
 * started ProfileDetailSingleActivity by hand, selects imperial and saves. Both choices are read
 * back from Preferences in Koin. tearDown resets AppCompatDelegate's default night mode to
 * follow-system, because that setting is static and outlives the test.
 */
package com.selvevan.zoe.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.feature.settings.SettingsActivity
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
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
import stubs.host.Host

/** Theme and units: the settings screen's rows, through the app's navigator, keep the chosen theme and units. */
@RunWith(RobolectricTestRunner::class)
class ThemeAndUnitsTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Runs before the kit initializer below, since Kotlin runs init blocks and property
     * initializers in declaration order; clearing afterwards would be too late for the kit.
     */
    init { forgetKoinComposeDefaults() }
    @After fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoin()
        forgetKoinComposeDefaults()
    }

    private val kit = FeatureTestKit().also {
        Host.install()
    }

    @Test fun theDarkThemeAndImperialUnitsAreKept() {
        kit.signUp("Ann")
        kit.flags // Remote Config with its in-app defaults (the settings screen reads them)
        // The settings screen, whose rows go through the app's navigator.
        val host = Robolectric.buildActivity(SettingsActivity::class.java, SettingsActivity.newIntent(kit.koin.get())).setup().get()
        val preferences = kit.koin.get<Preferences>()

        compose.onNodeWithText(host.getString(R.string.theme)).performScrollTo().performClick()
        // The dialog is shown asynchronously, so await polls until the fragment exists with its
        // dialog; the AlertDialog's ListView holds the theme choices.
        val list = (kit.await({ host.supportFragmentManager.findFragmentByTag("choose_theme") as ThemeDialog? }) { it?.dialog != null }!!.dialog as AlertDialog).listView
        // Finds the row by its label rather than by a fixed index; single() fails if the dark
        // label is missing or appears twice.
        val dark = (0 until list.count).single { list.adapter.getItem(it).toString() == host.getString(R.string.theme_dark) }
        // Passing a null view goes straight to the list's item-click listener with that position
        // and id.
        list.performItemClick(null, dark, dark.toLong())
        assertEquals("dark", preferences.darkTheme)

        // Set to metric first, so a switch to imperial shows up as false rather than as an
        // untouched default.
        preferences.metricUnits = true
        compose.onNodeWithText(host.getString(R.string.measurement_units_lowercase)).performScrollTo().performClick()
        // The row only starts an intent, which is taken from the settings activity's shadow and
        // built into a real activity.
        val units = Robolectric.buildActivity(ProfileDetailSingleActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        units.binding.mViewModel!!.apply { listener.select("imperial"); onSaveClick() }
        // Saving finishes the activity, so waiting for isFinishing orders the preference read
        // after the save.
        kit.await({ units.isFinishing }) { it }
        assertFalse(preferences.metricUnits)
    }
}
