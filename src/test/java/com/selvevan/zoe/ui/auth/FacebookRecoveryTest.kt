/*
 * Tests of the account recovery flow. The first works on the view model directly: it signs up an
 * account, checks the messages returned for an empty, a malformed and a valid email, sends the
 * reset, and returns the screen to its start. The other two launch the activity and drive its
 * Compose form, and they call forgetKoinComposeDefaults and Host.install themselves before
 * launching.
 */
package com.selvevan.zoe.ui.auth

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.host.Host
import java.util.UUID

/**
 * Facebook account recovery, its rules: the email is checked as typed, and only a reset that stubs/backend
 * takes (it knows the account of that email) moves the screen to its sent notice.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookRecoveryTest {
    /**
     * An empty rule: the UI tests launch FacebookRecoveryActivity through ActivityScenario and
     * reach its Compose nodes through this rule.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * stopKoin runs first; the Compose defaults are forgotten after it.
     */
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    /**
     * Built anew for every test method, since JUnit creates a fresh instance each time.
     */
    private val kit = FeatureTestKit()

    /**
     * The validation results come back as the call's return value: a UiText error, or null once
     * the address is valid.
     */
    @Test fun theEmailIsCheckedAndTheResetLinkSentToIt() {
        // A random address keeps each run's account new on the backend.
        val email = "${UUID.randomUUID()}@example.com"
        // signUpWithEmail suspends, so runBlocking waits for the account to exist before the reset
        // is asked for.
        runBlocking { kit.koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null) }
        kit.flags
        val model = kit.koin.get<FacebookRecoveryViewModel>()

        // The empty string yields the empty-email message.
        assertEquals(UiText.ResourceText(R.string.empty_email), model.onEmailChangeWithValidation(""))
        // "ann@" has no domain, so it yields the not-valid message instead.
        assertEquals(UiText.ResourceText(R.string.email_address_is_not_valid), model.onEmailChangeWithValidation("ann@"))
        assertNull(model.onEmailChangeWithValidation(email))
        // The reset runs asynchronously; the state is polled below.
        model.resetPassword()

        // Done is reached only after the backend accepts the reset for this account.
        kit.await({ model.viewState.value.screenState }) { it == ScreenState.Done }
        model.onBackToStart()
        // Read right after the call, so onBackToStart changes the state synchronously.
        assertEquals(ScreenState.Initial, model.viewState.value.screenState)
    }

    /** Sending before any email is typed asks for one instead of sending a reset. */
    @Test fun sendingWithNoEmailTypedAsksForOne() {
        forgetKoinComposeDefaults()
        Host.install()
        ActivityScenario.launch(FacebookRecoveryActivity::class.java).use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Clicked before anything is typed, so the email is still empty.
            compose.onNodeWithText(context.getString(R.string.facebook_unavailable_recover_button)).performClick()
            compose.onNodeWithText(context.getString(R.string.empty_email)).assertExists()
        }
    }

    /** A reset that stubs/backend refuses (no account has the email) keeps the form and says that it failed. */
    @Test fun aRefusedResetSaysSoOnTheForm() {
        forgetKoinComposeDefaults()
        Host.install()
        ActivityScenario.launch(FacebookRecoveryActivity::class.java).use {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // onNode requires exactly one match, so the test fails if the form has more than one
            // editable text field.
            compose.onNode(hasSetTextAction()).performTextInput("${UUID.randomUUID()}@example.com")
            compose.onNodeWithText(context.getString(R.string.facebook_unavailable_recover_button)).performClick()
            // No account has the random address, so the backend refuses it; this waits up to 30
            // seconds for the error message.
            compose.waitUntil(30_000) { compose.onAllNodesWithText(context.getString(R.string.error_message)).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
