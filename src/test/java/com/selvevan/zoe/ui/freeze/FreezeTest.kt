/*
 * Runs FreezeActivity against the account backend via AccountTestKit, with one email user signed
 * up and signed in as each test instance is built. Tests build the activity with a FreezeState and
 * press its primary or secondary button. They then check the outcome over raw HTTP with
 * account.http, whose first value is the status code. The codes are 403 then 200 for profiles/me
 * around freeze and unfreeze, and 401 for an email login after delete.
 */
package com.selvevan.zoe.ui.freeze

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.model.entity.view.EmptyView
import com.selvevan.zoe.model.enums.FreezeState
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
import org.robolectric.shadows.ShadowDialog

/** Freeze / unfreeze / delete account: ZoeNavigator's FreezeActivity.newIntent(activity, FreezeState.Normal) against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class FreezeTest {
    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    private val account = AccountTestKit()
    /**
     * Initializers run in order, so account exists before signUpByEmail. JUnit builds a new
     * instance for each test method, so every test gets its own user.
     */
    private val email = account.signUpByEmail().also { account.signIn(it) }

    private fun open(state: FreezeState) =
        Robolectric.buildActivity(FreezeActivity::class.java, FreezeActivity.newIntent(account.context, state)).setup().get()

    @Test fun aFrozenAccountIsClosedToTheAppUntilItIsUnfrozen() {
        val activity = open(FreezeState.Normal)
        activity.binding.btnPrimary.performClick()

        // The freeze call completes asynchronously; the bound item turning Frozen shows the screen
        // has applied it.
        account.kit.await({ activity.binding.mItem }) { it is EmptyView.Freeze.Frozen }
        assertEquals(403, account.http("GET", "profiles/me").first)

        activity.binding.btnSecondary.performClick()
        // Unfreezing leads back to DashboardActivity; peek leaves the intent in the queue instead
        // of taking it.
        account.kit.await({ shadowOf(activity).peekNextStartedActivity()?.component?.className }) { it == DashboardActivity::class.java.name }
        assertTrue(activity.isFinishing)
        assertEquals(200, account.http("GET", "profiles/me").first)
    }

    @Test fun aDeletedAccountCannotLogInAgain() {
        val activity = open(FreezeState.Normal)
        activity.binding.btnSecondary.performClick()
        // Deleting asks first.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Polls the login until it answers 401, because the delete sent by the dialog's confirm
        // completes asynchronously.
        account.kit.await({ account.http("POST", "login/email", JSONObject().put("email", email).put("password", "secret1")).first }) { it == 401 }
    }

    @Test fun aBlockedAccountOffersOnlySupport() {
        val item = open(FreezeState.Blocked).binding.mItem!!
        assertTrue(item is EmptyView.Freeze.Blocked)
        assertEquals(null, item.secondaryOnClick)
    }
}
