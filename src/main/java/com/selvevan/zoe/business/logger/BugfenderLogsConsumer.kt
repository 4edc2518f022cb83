/*
 * Sends app log events to Bugfender while remote config enables it: setup tags the device with the
 * user id and premium flag, and log writes the throwable's message through Bugfender.e, or the
 * given message through Bugfender.f, each followed by the properties text.
 */
package com.selvevan.zoe.business.logger

import com.bugfender.sdk.Bugfender
import com.selvevan.zoe.business.config.RemoteConfig

class BugfenderLogsConsumer(private val remoteConfig: RemoteConfig) : LogsConsumer {

    override fun setup(userId: Int, premium: Boolean) {
        if (!remoteConfig.isBugfenderEnabled) return
        // Only positive ids set the device strings.
        if (userId > 0) {
            val id = "$userId"
            Bugfender.setDeviceString("user_id", id)
            Bugfender.setDeviceBoolean("premium", premium)
        }
    }

    override fun log(message: String, throwable: Throwable?, properties: LogProperties) {
        if (!remoteConfig.isBugfenderEnabled) return
        if (throwable != null) {
            // The throwable message is followed by the properties; a
            // null message gives null text.
            var text: String? = throwable.message?.let { "$it $properties" }
            Bugfender.e("ERROR", text)
        } else {
            var text = "$message $properties"
            Bugfender.f("FAIL", text)
        }
    }
}
