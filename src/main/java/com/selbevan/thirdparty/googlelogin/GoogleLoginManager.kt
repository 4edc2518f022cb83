/*
 * Runs Sign in with Google through Android's Credential Manager and returns the Google ID token,
 * or null on any failure. It builds a sign-in option from the configured server client ID and a
 * fresh random nonce, then requests a credential against the caller's activity context. It accepts
 * only a custom credential of the Google ID token type before parsing the token. logOut clears the
 * stored credential state.
 */
package com.selbevan.thirdparty.googlelogin

import android.content.Context

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import java.security.SecureRandom

class GoogleLoginManager(
    context: Context,
    private val properties: GoogleLoginProperties,
) {
    /**
     * Created once from the constructor context; each sign-in call instead passes its own activity
     * context.
     */
    private val credentialManager = CredentialManager.create(context)

    suspend fun launchGoogleLoginForToken(activityContext: Context): String? {
        val googleIdOption = GetSignInWithGoogleOption.Builder(
            serverClientId = properties.googleLoginServerClientID,
        )
            .setNonce(
                SecureRandom()
                    .let { random ->
                        val bytes = ByteArray(32)
                        random.nextBytes(bytes)
                        bytes
                    }
                    .joinToString("") { byte -> "%02x".format(byte) },
            )
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Any GetCredentialException, such as the user cancelling, returns null, so callers cannot
        // tell failure causes apart.
        val result = try {
            credentialManager.getCredential(
                context = activityContext,
                request = request,
            )
        } catch (ignored: GetCredentialException) {
            return null
        }

        val credential: Credential = result.credential
        // Other credential kinds, and custom credentials of any other type, return null rather
        // than throwing.
        if (credential !is CustomCredential) {
            return null
        }

        if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            return null
        }

        return try {
            // If parsing the credential data fails, the result is null.
            GoogleIdTokenCredential.createFrom(credential.data).idToken
        } catch (ignored: Exception) {
            null
        }
    }

    suspend fun logOut() {
        val request = ClearCredentialStateRequest()
        credentialManager.clearCredentialState(request)
    }
}
