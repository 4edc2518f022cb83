package com.selvevan.zoe.ui.auth

import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.Validators
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.entity.api.EmailRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Facebook account recovery (job 7), its rules: the email is checked as typed, and only a sent
 * reset moves the screen to its sent notice. The reset is answered here.
 */
@RunWith(RobolectricTestRunner::class)
class FacebookRecoveryTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()
    private val sent = mutableListOf<String>()
    private val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
        if (method.name == "resetPassword" && args.size == 2) sent += (args[0] as EmailRequest).email
        Unit
    } as UserRepository

    @Test fun theEmailIsCheckedAndTheResetLinkSentToIt() {
        val model = FacebookRecoveryViewModel(users, Validators(kit.flags))

        assertEquals(UiText.ResourceText(R.string.empty_email), model.onEmailChangeWithValidation(""))
        assertEquals(UiText.ResourceText(R.string.email_address_is_not_valid), model.onEmailChangeWithValidation("ann@"))
        assertNull(model.onEmailChangeWithValidation("ann@example.com"))
        model.resetPassword()

        kit.await({ model.viewState.value.screenState }) { it == ScreenState.Done }
        assertEquals(listOf("ann@example.com"), sent)
        model.onBackToStart()
        assertEquals(ScreenState.Initial, model.viewState.value.screenState)
    }
}
