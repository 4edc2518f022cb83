/*
 * Ties the device lock screen to a key store signing key stored under SCREEN_LOCK_KEY_NAME.
 * unlockScreen reuses the existing key if there is one; otherwise it calls registerScreenLock,
 * which needs a secure lock screen and, if there is none, shows a toast and returns null.
 */
package co.telsaren.core.security

import android.app.Application
import android.app.KeyguardManager
import android.content.Context.KEYGUARD_SERVICE
import com.selbevan.core.Either
import com.selvevan.core.toast
import java.security.Signature
import com.selvevan.common.ui.resources.R.string as StringR

class ScreenLockHelper(
    private val context: Application,
    private val keyStoreManager: KeyStoreManager
) {

    fun hasSetupSecureLockScreen() =
        context.getSystemService(KEYGUARD_SERVICE).run {
            this as KeyguardManager
            this.isKeyguardSecure
        }

    fun registerScreenLock(): Either<Exception, Signature>? = if (hasSetupSecureLockScreen()) {
        val keyPair = keyStoreManager.generateKeyPair(SCREEN_LOCK_KEY_NAME)
        keyPair.private?.let {
            keyStoreManager.signature(it)
        }
    } else {
        context.toast(StringR.fingerprint_label_lock_screen)
        null
    }

    /**
     * Returns null when no key exists and registration produces none.
     */
    fun unlockScreen() =
        (keyStoreManager.privateKey(SCREEN_LOCK_KEY_NAME)?.let {
            keyStoreManager.signature(it)
        } ?: registerScreenLock())


    fun unregisterScreenLock() = keyStoreManager.removeKey(SCREEN_LOCK_KEY_NAME)

}
