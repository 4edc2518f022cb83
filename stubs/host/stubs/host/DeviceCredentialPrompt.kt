// Stand-in: the device's biometric / device-credential prompt. Robolectric's ShadowBiometricPrompt holds each prompt
// until the user answers it (ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() and the like); as on a
// device, a success is also the user's authentication for the key store (stubs/android-keystore), which keys that need
// the user wait for. Named in src/test/resources/robolectric.properties in place of Robolectric's own shadow.
package stubs.host

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.keystore.AndroidKeyStoreProvider
import java.util.concurrent.Executor

@Implements(BiometricPrompt::class)
class DeviceCredentialPrompt : ShadowBiometricPrompt() {
    @Implementation
    override fun authenticate(cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
        super.authenticate(cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                AndroidKeyStoreProvider.userAuthenticated()
                callback.onAuthenticationSucceeded(result)
            }
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onAuthenticationError(errorCode, errString)
            override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
        })
}
