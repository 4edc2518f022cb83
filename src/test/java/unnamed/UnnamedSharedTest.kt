/*
 * Checks two unrelated behaviours. NotificationType.Companion.get maps push type keys to enum
 * values, and unknown or null keys give NONE. BaseViewModel's onCleared cancels the coroutines
 * launched on it.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnnamedSharedTest {
    @After fun tearDown() = stopKoin()

    @Test fun pushTypeKeysMapToNotificationTypes() {
        assertEquals(NotificationType.MESSAGE_TEXT, NotificationType.Companion.get("Message-Text"))
        assertEquals(NotificationType.TRIAL, NotificationType.Companion.get("trial_offer"))
        assertEquals(NotificationType.NONE, NotificationType.Companion.get("unknown"))
        assertEquals(NotificationType.NONE, NotificationType.Companion.get(null))
    }

    @Test fun clearingTheViewModelCancelsItsCoroutines() {
        val viewModel = object : BaseViewModel() {}
        val work: Job = viewModel.launch { awaitCancellation() }
        // Lets the launched coroutine be dispatched and suspend in awaitCancellation before
        // clearing.
        ShadowLooper.idleMainLooper()
        assertTrue(work.isActive)
        viewModel.onCleared()
        assertTrue(work.isCancelled)
    }
}
