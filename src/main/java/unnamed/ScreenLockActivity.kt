/*
 * Base activity that gates its screens behind a lock. From onCreate it watches the authenticator's
 * authenticationRequired flow while started, asks the authenticator to authenticate on each true
 * value, and finishes itself when that reports failure. It also offers a device-credential prompt
 * built by the keyguard manager, whose outcome goes through registerActivityResult to a callback
 * such as resultCallback.
 */
package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.telsaren.core.security.ScreenLockAuthenticator
import com.selvevan.zoe.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

abstract class ScreenLockActivity : AppCompatActivity() {
    /**
     * Resolved from Koin on first use, and only onCreate uses it, on API 23 and later.
     */
    private val authenticator: ScreenLockAuthenticator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ScreenLockAuthenticator>()
    }

    /**
     * Any result other than Activity.RESULT_OK finishes this activity.
     */
    val resultCallback: (Any?) -> Unit = { if ((it as ActivityResult).resultCode != Activity.RESULT_OK) finish() }

    companion object {
        const val defaultValue = 0
    }

    fun requestDeviceCredential(fragmentActivity: FragmentActivity, onActivityResult: (Any?) -> Unit) {
        val keyguardManager = fragmentActivity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(
            fragmentActivity.getString(R.string.fingerprint_label_title),
            fragmentActivity.getString(R.string.fingerprint_label_description)
        )
        registerActivityResult(fragmentActivity, intent, onActivityResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 23 nothing is collected, so no authentication is ever requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flow = authenticator.authenticationRequired
            // Observes the flow while STARTED; a required authentication prompts, and a failed one
            // finishes this screen as resultCallback does.
            lifecycleScope.launch {
                // Collection restarts each time the activity is started again and is cancelled
                // when it stops, so a prompt can appear again after returning to the screen.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { required ->
                        if (required) authenticator.authenticate(this@ScreenLockActivity) { if (!it) finish() }
                    }
                }
            }
        }
    }
}
