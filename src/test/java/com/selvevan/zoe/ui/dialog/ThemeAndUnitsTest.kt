package com.selvevan.zoe.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.navigation.SettingsDestination
import com.selvevan.core.Navigator
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.photos.CaptionPhotoActivity
import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Theme and units (job 60): the settings' rows, as the app's navigator opens them, keep the chosen theme and units. */
@RunWith(RobolectricTestRunner::class)
class ThemeAndUnitsTest {
    @After fun tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoin()
    }

    private val kit = FeatureTestKit().also {
        Host.install()
    }

    @Test fun theDarkThemeAndImperialUnitsAreKept() {
        kit.signUp("Ann")
        // Any screen of the app hosts the settings' destinations; the caption editor is a small one.
        val host = Robolectric.buildActivity(CaptionPhotoActivity::class.java, CaptionPhotoActivity.newIntent(kit.koin.get(), "")).setup().get()
        val navigator = kit.koin.get<Navigator> { parametersOf(host) }
        val preferences = kit.koin.get<Preferences>()

        navigator.navigateToDestination(SettingsDestination.Theme) {}
        val list = (kit.await({ host.supportFragmentManager.findFragmentByTag("choose_theme") as ThemeDialog? }) { it?.dialog != null }!!.dialog as AlertDialog).listView
        val dark = (0 until list.count).single { list.adapter.getItem(it).toString() == host.getString(R.string.theme_dark) }
        list.performItemClick(null, dark, dark.toLong())
        assertEquals("dark", preferences.darkTheme)

        preferences.metricUnits = true
        navigator.navigateToDestination(SettingsDestination.MeasurementUnits) {}
        val units = Robolectric.buildActivity(ProfileDetailSingleActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        units.binding.mViewModel!!.apply { listener.select("imperial"); onSaveClick() }
        kit.await({ units.isFinishing }) { it }
        assertFalse(preferences.metricUnits)
    }
}
