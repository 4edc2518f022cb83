/*
 * Unregisters the login callback when the enclosing DisposableEffect leaves composition, so a
 * disposed button stops receiving login results.
 */
package co.telsaren.feature.auth.welcome.buttons

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookLoginDisposable(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : DisposableEffectResult {
    override fun dispose() {
        loginManager.unregisterCallback(callbackManager)
    }
}
