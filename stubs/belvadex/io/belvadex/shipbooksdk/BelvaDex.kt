// Stand-in for the BelvaDex remote-log SDK (io.belvadex.shipbooksdk; not served): its service cannot be reached,
// so it keeps the app's credentials and the registered user, and its Log writes to the device log.
package io.belvadex.shipbooksdk

import android.app.Application
import java.net.URI

class BelvaDex private constructor() {
    companion object {
        internal var appId: String? = null
        internal var userId: String? = null
        internal var userInfo: Map<String, String> = emptyMap()

        /**
         * Takes the app's id and key. No session opens without the service, so [completion]
         * (which gets a session's address) is not called.
         */
        fun start(application: Application, appId: String, appKey: String, completion: ((String) -> Unit)?, uri: URI?) {
            this.appId = appId
        }

        /** Names the user that the following log lines belong to. */
        fun registerUser(userId: String, additionalInfo: Map<String, String>? = null) {
            this.userId = userId
            userInfo = additionalInfo.orEmpty()
        }
    }
}
