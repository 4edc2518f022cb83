package com.selvevan.zoe.ui.auth

import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * Facebook account recovery (job 7), its rules: the email is checked as typed, and only a reset that stubs/backend
 * takes (it knows the account of that email) moves the screen to its sent notice.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookRecoveryTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    @Test fun theEmailIsCheckedAndTheResetLinkSentToIt() {
        val email = "${UUID.randomUUID()}@example.com"
        runBlocking { kit.koin.get<AuthRepository>().signUpWithEmail(email, "Ann", "secret1", "1990-04-02", "en", "d1", null) }
        kit.flags
        val model = kit.koin.get<FacebookRecoveryViewModel>()

        assertEquals(UiText.ResourceText(R.string.empty_email), model.onEmailChangeWithValidation(""))
        assertEquals(UiText.ResourceText(R.string.email_address_is_not_valid), model.onEmailChangeWithValidation("ann@"))
        assertNull(model.onEmailChangeWithValidation(email))
        model.resetPassword()

        kit.await({ model.viewState.value.screenState }) { it == ScreenState.Done }
        model.onBackToStart()
        assertEquals(ScreenState.Initial, model.viewState.value.screenState)
    }
}
