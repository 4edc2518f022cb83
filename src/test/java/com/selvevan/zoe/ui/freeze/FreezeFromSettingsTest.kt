/*
 * Signs up a user with FeatureTestKit and invokes ManageAccountUseCase with the Freeze choice. It
 * then checks that the application context was asked to start FreezeActivity with
 * FreezeState.Frozen(false) under the freeze_state extra.
 */
package com.selvevan.zoe.ui.freeze

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.settings.data.SingleChoiceItemKey
import co.telsaren.feature.settings.domain.ManageAccountUseCase
import com.selvevan.zoe.model.enums.FreezeState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Manage account: once stubs/backend has frozen the account, the freeze screen shows it frozen. */
@RunWith(RobolectricTestRunner::class)
class FreezeFromSettingsTest {
    @After fun tearDown() = stopKoin()

    @Test fun freezingFromTheSettingsOpensTheFreezeScreen() {
        val kit = FeatureTestKit()
        kit.signUp("Bea")

        // runBlocking waits for the use case to complete, so the started activity is checked only
        // after it has run.
        runBlocking { kit.koin.get<ManageAccountUseCase>()(SingleChoiceItemKey.ManageAccount.Freeze) }

        // The start goes through the application context, so the application's shadow, not an
        // activity's, holds the intent.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(FreezeActivity::class.java.name, started.component?.className)
        assertEquals(FreezeState.Frozen(false), started.getParcelableExtra<FreezeState>("freeze_state"))
    }
}
