/*
 * Wraps the view model's current email in an email request and submits it through the view model's
 * repository.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.EmailRequest

internal suspend fun EmailRequestSubmitter(viewModel: EmailViewModel) {
    val emailRepository = viewModel.repository
    // This throws IllegalArgumentException when no email value is set.
    val email = requireNotNull(viewModel.emailState.value) as String
    val emailRequest = EmailRequest(email)
    emailRepository.submitEmail(emailRequest)
}
