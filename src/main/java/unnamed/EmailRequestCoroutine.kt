package unnamed

import com.selvevan.zoe.model.entity.api.EmailRequest

/**
 * Reads the email once at call time; later state edits aren't sent.
 */
internal suspend fun emailRequestCoroutine(viewModel: StatefulViewModel) {
    // Get current state's email
    val email = viewModel.liveState.value.email

    // Make API request with the email
    viewModel.repository.sendEmailRequest(EmailRequest(email))
}
