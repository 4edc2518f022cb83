package com.selvevan.zoe.ui.preferences

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.host.Host

/** Forgot password, reset success (job 8): the success screen opened as the navigator opens it sends the user to the email app. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordSuccessTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun tearDown() = stopKoin().also { forgetKoinComposeDefaults() }

    @Test fun theScreenShowsTheEmailAndItsButtonOpensTheEmailApp() {
        forgetKoinComposeDefaults()
        val kit = FeatureTestKit()
        var mailOpened = 0
        Host.install()
        loadKoinModules(module {
            factory<Navigator> {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
                    if (method.name == "openEmailApp") mailOpened++; null
                } as Navigator
            }
        })
        kit.signUp("Ann")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        ActivityScenario.launch<ResetPasswordSuccessActivity>(ResetPasswordSuccessActivity.newIntent(context)).use {
            compose.onNodeWithText(context.getString(R.string.reset_password_success_title)).assertExists()
            compose.onNodeWithText(context.getString(R.string.reset_password_success_button)).performClick()
            compose.waitForIdle()
        }

        assertEquals(1, mailOpened)
    }
}
