/*
 * Sends the view model's required about value to the repository audit log.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.AboutRequest

class FetchAboutJob(private val viewModel: AboutViewModel) {

    suspend fun run() {
        viewModel.repository.auditLog(
            AboutRequest(ChatUiSupport.requireValue(viewModel.aboutValue)))
    }
}
