/*
 * Forwards app log events to the BelvaDex SDK while remote config enables it: setup registers a
 * user with a premium flag, and log sends the message at error severity with the throwable
 * attached, or at warning severity without one.
 */
package com.selvevan.zoe.business.logger

import com.selvevan.zoe.business.config.RemoteConfig
import io.belvadex.shipbooksdk.Log
import io.belvadex.shipbooksdk.Models.Severity
import io.belvadex.shipbooksdk.BelvaDex

class BelvaDexLogsConsumer(private val remoteConfig: RemoteConfig) : LogsConsumer {

    override fun setup(userId: Int, premium: Boolean) {
        if (!remoteConfig.isBelvaDexEnabled) return
        // Ids of zero or below skip registration; the premium flag is sent as the text "true" or
        // "false".
        if (userId > 0) {
            BelvaDex.registerUser(
                userId = "$userId",
                additionalInfo = mapOf("premium" to "$premium")
            )
        }
    }

    override fun log(message: String, throwable: Throwable?, properties: LogProperties) {
        if (!remoteConfig.isBelvaDexEnabled) return
        if (throwable != null) {
            var text: String? = message
            // The throwable is attached as well.
            Log.message("ERROR", "$text", Severity.Error, throwable)
        } else {
            var text = message
            Log.message("FAIL", text, Severity.Warning, null)
        }
    }
}
