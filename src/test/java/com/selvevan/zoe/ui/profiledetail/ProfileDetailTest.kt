package com.selvevan.zoe.ui.profiledetail

import android.app.Activity
import co.telsaren.feature.FeatureTestKit
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.enums.ProfileDetail
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Edit profile (job 35): a detail picked on its editor is saved to the profile on stubs/backend and the editor closes. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    @Test fun aPickedDetailIsSavedAndTheEditorCloses() {
        kit.signUp("Ann")
        Host.install()
        val intent = ProfileDetailSingleActivity.newIntent(kit.koin.get(), ProfileDetail.Eyes, null)
        val activity = Robolectric.buildActivity(ProfileDetailSingleActivity::class.java, intent).setup().get()
        val model = activity.binding.mViewModel!!

        model.listener.select("green")
        model.onSaveClick()

        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + "profiles/me")
            .header("Authorization", "Bearer ${kit.koin.get<AccessTokenProvider>().accessToken}").build()
        val me = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        assertEquals("green", me.getJSONObject("personal").getString("eyes"))
    }
}
