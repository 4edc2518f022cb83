/*
 * Base activity that asks the user to authenticate whenever the injected authenticator's
 * authenticationRequired flow emits true while the activity is at least started. Subclasses can
 * also call authenticate directly and pass their own result callback.
 */
package co.telsaren.core.security

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

open class ScreenLockActivity : AppCompatActivity() {

    internal companion object {
        const val NO_FLAGS = 0
    }

    private val authenticator: ScreenLockAuthenticator by inject()

    private val defaultResultHandler: (Boolean) -> Unit = {

    }

    fun authenticate(onResult: (Boolean) -> Unit = defaultResultHandler) {
        authenticator.authenticate(this) { onResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val authenticationRequired = authenticator.authenticationRequired
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED and stops when it falls
            // below that state, and collectLatest cancels an unfinished handler when a newer value
            // arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authenticationRequired.collectLatest {
                    if (it) {
                        authenticate()
                    }
                }
            }
        }
    }
}
