// Stand-in for the device's Credential Manager service (the system service "credential" behind the framework's
// android.credentials.CredentialManager, which androidx.credentials calls on API 34 and up). The host has no Google
// account and no credential provider: this one answers a request that holds a Google ID option with a Google ID token
// credential for the account that the setting stub.google.account names (the token names the account, as stubs/backend
// takes it), answers any other request that no credential is there, and clears the credential state at once. The
// service's other members keep the AIDL default (no answer).
package stubs.credentials

import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.credentials.IClearCredentialStateCallback
import android.credentials.ICredentialManager
import android.credentials.IGetCredentialCallback
import android.os.ICancellationSignal
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

class CredentialManagerService : ICredentialManager.Default() {

    override fun executeGetCredential(request: GetCredentialRequest, callback: IGetCredentialCallback, callingPackage: String?): ICancellationSignal? {
        val type = GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        if (request.credentialOptions.none { it.type == type }) {
            callback.onError(GetCredentialException.TYPE_NO_CREDENTIAL, "No credential answers this request.")
        } else {
            val account = System.getProperty("stub.google.account", "zoe.user@gmail.com")
            val credential = GoogleIdTokenCredential.Builder().setId(account).setIdToken(account).build()
            callback.onResponse(GetCredentialResponse(Credential(type, credential.data)))
        }
        return null
    }

    override fun clearCredentialState(request: ClearCredentialStateRequest, callback: IClearCredentialStateCallback, callingPackage: String?): ICancellationSignal? {
        callback.onSuccess()
        return null
    }
}
