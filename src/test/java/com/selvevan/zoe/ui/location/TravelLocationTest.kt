package com.selvevan.zoe.ui.location

import android.app.Activity
import android.location.Location
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.databinding.ActivityTravelLocationBindingImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Travel mode (job 46): ZoeNavigator's TravelLocationActivity.newIntent(activity, distance) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class TravelLocationTest {
    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    private val account = AccountTestKit().also { it.signIn(it.signUpByEmail()) }

    private fun travelLocation() = JSONObject(account.http("GET", "profiles/me").second)
        .getJSONObject("settings").getJSONObject("search_preferences").optJSONObject("travel_location")

    private fun open() = Robolectric.buildActivity(TravelLocationActivity::class.java, TravelLocationActivity.newIntent(account.context, 50)).setup().get()

    @Test fun theMapCentreBecomesTheTravelLocationAndMyLocationEndsIt() {
        val activity = open()
        // The map reports its centre when the camera stops moving.
        activity.binding.mViewModel!!.currentMapLocation.value = Location("map").apply { latitude = 48.15; longitude = 17.11 }
        (activity.binding as ActivityTravelLocationBindingImpl).mboundView2.performClick()

        account.kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(48.15, travelLocation()!!.getDouble("latitude"), 0.0001)

        val again = open()
        (again.binding as ActivityTravelLocationBindingImpl).mboundView1.performClick()
        account.kit.await({ again.isFinishing }) { it }
        assertEquals(null, travelLocation())
    }
}
