/*
 * Robolectric test of travel mode against the backend, with an email account signed in when the
 * instance is built. It drags the map from the device's place and confirms. It reads profiles/me
 * to check that the saved travel location equals the map centre. A second instance then ends
 * travel and the location disappears.
 */
package com.selvevan.zoe.ui.location

import android.app.Activity
import co.telsaren.feature.drag
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityTravelLocationBindingImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Travel mode: ZoeNavigator's TravelLocationActivity.newIntent(activity, distance) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class TravelLocationTest {
    /**
     * WorkManager is forgotten before Koin stops, so the next test starts with neither.
     */
    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    private val account = AccountTestKit().also { it.signIn(it.signUpByEmail()) }

    /**
     * The outer levels use getJSONObject and throw if missing, while optJSONObject yields null
     * when travel_location is absent or JSON null, which the last assertion expects.
     */
    private fun travelLocation() = JSONObject(account.http("GET", "profiles/me").second)
        .getJSONObject("settings").getJSONObject("search_preferences").optJSONObject("travel_location")

    /**
     * Each call builds a new activity and runs it to resumed.
     */
    private fun open() = Robolectric.buildActivity(TravelLocationActivity::class.java, TravelLocationActivity.newIntent(account.context, 50)).setup().get()

    @Test fun theMapCentreBecomesTheTravelLocationAndMyLocationEndsIt() {
        val activity = open()
        // The map comes to rest at the device's place (Host.install(): 50.08 N 14.43 E); the user drags it to the left, eastwards.
        val mapCentre = activity.binding.mViewModel!!.currentMapLocation
        // The drag waits for the map to settle at the device's longitude, so it starts from a
        // known centre.
        account.kit.await({ mapCentre.value }) { it?.longitude == 14.43 }
        activity.supportFragmentManager.findFragmentById(R.id.map)!!.requireView().drag(-100f, 0f)
        // Snapshot of the dragged centre, compared later with what the server stored.
        val picked = mapCentre.value!!
        assertTrue(picked.longitude > 14.43)
        (activity.binding as ActivityTravelLocationBindingImpl).mboundView2.performClick()

        account.kit.await({ activity.isFinishing }) { it }
        // The activity must finish with RESULT_OK, not just close.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Exact double equality: the server must store the picked coordinates unchanged.
        assertEquals(picked.latitude to picked.longitude, travelLocation()!!.let { it.getDouble("latitude") to it.getDouble("longitude") })

        // A fresh screen while travel is set; its other button ends travel.
        val again = open()
        (again.binding as ActivityTravelLocationBindingImpl).mboundView1.performClick()
        account.kit.await({ again.isFinishing }) { it }
        // Null means the server dropped travel_location.
        assertEquals(null, travelLocation())
    }
}
