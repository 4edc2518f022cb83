/*
 * Logs in using the view model's current email, which must be a String.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.EmailPasswordRequest

class LoginCoroutine(private val viewModel: LoginViewModel){
    suspend fun run(){
        viewModel.authService.login(EmailPasswordRequest(currentValue(viewModel.email) as String))
    }
}
