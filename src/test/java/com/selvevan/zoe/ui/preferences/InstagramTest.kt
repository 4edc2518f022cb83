/*
 * Drives InstagramActivity for a signed-up user whose Instagram token has been stored through
 * InstagramRepository. The first test sets the system property for the app's profile name, checks
 * the view intent the follow button starts, and waits for the disconnect to finish the screen. The
 * second freezes the account first; the disconnect must then start FreezeActivity and leave the
 * screen open.
 */
package com.selvevan.zoe.ui.preferences

import android.content.Intent
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.databinding.ActivityInstagramBinding
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.FreezeRequest
import com.selvevan.zoe.ui.freeze.FreezeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Instagram on profile: the connected account's screen follows the app's own profile and disconnects on stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class InstagramTest {
    /**
     * The profile name property is cleared after each test so it cannot carry over into another
     * test.
     */
    @After fun tearDown() {
        System.clearProperty("zoe.instagramAppProfileName")
        stopKoin()
    }

    private val kit = FeatureTestKit().also {
        Host.install()
    }

    @Test fun theAppsProfileIsFollowedAndInstagramIsDisconnected() {
        // Read when the screen builds its follow link; the intent's data must end in this name.
        System.setProperty("zoe.instagramAppProfileName", "zoe.app")
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        runBlocking { kit.koin.get<InstagramRepository>().updateInstagramToken("ig-token") }
        val activity = Robolectric.buildActivity(InstagramActivity::class.java, InstagramActivity.newIntent(kit.koin.get())).setup().get()
        val binding = activity.getBinding() as ActivityInstagramBinding

        binding.btnFollow.performClick()
        // The follow button must start a view intent aimed at Instagram's user path for the
        // configured name.
        val follow = kit.await({ shadowOf(activity).nextStartedActivity }) { it != null }
        assertEquals(Intent.ACTION_VIEW, follow.action)
        assertEquals("https://instagram.com/_u/zoe.app", follow.dataString)

        // The screen closes only once stubs/backend has dropped the token.
        binding.llDisconnect.performClick()
        kit.await({ activity.isFinishing }) { it }
    }

    @Test fun aFrozenAccountKeepsInstagramAndIsShownTheFreezeScreen() {
        kit.installToken()
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        runBlocking {
            kit.koin.get<InstagramRepository>().updateInstagramToken("ig-token")
            // The account is frozen after the token is stored, so the token is in place when the
            // screen opens.
            kit.koin.get<UserRepository>().freezeAccount(FreezeRequest(true))
        }
        val activity = Robolectric.buildActivity(InstagramActivity::class.java, InstagramActivity.newIntent(kit.koin.get())).setup().get()

        // stubs/backend refuses a frozen account's disconnect: the error goes to the app's error handler and the screen stays.
        (activity.getBinding() as ActivityInstagramBinding).llDisconnect.performClick()
        // The failed disconnect must lead to FreezeActivity while this screen keeps running.
        val freeze = kit.await({ shadowOf(activity).nextStartedActivity }) { it != null }
        assertEquals(FreezeActivity::class.java.name, freeze.component!!.className)
        assertFalse(activity.isFinishing)
    }
}
