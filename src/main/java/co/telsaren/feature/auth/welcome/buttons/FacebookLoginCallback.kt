/*
 * Forwards Facebook login outcomes to the caller: errors go straight to onLoginError, cancellation
 * is ignored, and success passes only the access token string, called inside a coroutine launched
 * on the given scope.
 */
package co.telsaren.feature.auth.welcome.buttons

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FacebookLoginCallback(
    private val scope: CoroutineScope,
    private val onLoginError: (Exception) -> Unit,
    private val onLoginSuccess: (String) -> Unit
) : FacebookCallback<LoginResult> {
    override fun onCancel() {}

    override fun onError(error: FacebookException) {
        onLoginError(error)
    }

    override fun onSuccess(result: LoginResult) {
        scope.launch {
            val token = result.accessToken.token
            onLoginSuccess(token)
        }
    }

}
