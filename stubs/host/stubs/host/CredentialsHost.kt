// Installs the Credential Manager stand-in (stubs/credentials) as the host's system service "credential", in place of
// Robolectric's, which never answers; Host.install runs it before the app first asks for the service.
package stubs.host

import android.content.Context
import android.credentials.ICredentialManager
import org.robolectric.shadows.ShadowServiceManager
import stubs.credentials.CredentialManagerService

internal object CredentialsHost {
    fun install() = ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, CredentialManagerService())
}
