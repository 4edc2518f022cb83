/*
 * Fetches a SAS URL from the worker, uploads audio to it, and returns the URL that the upload
 * reports.
 */
package unnamed

import com.selvevan.zoe.business.worker.ChatUploadAudioWorker

class ChatAudioUploadLambda(
    private val worker: ChatUploadAudioWorker,
) {
    suspend operator fun invoke(): String {
        val s = ChatUploadAudioWorker.fetchSasUrl(worker) as String
        val o = ChatUploadAudioWorker.uploadAudio(worker, s) as String
        // Drops the query part of the returned URL.
        return o.split("?", limit = 0)[0]
    }
}
