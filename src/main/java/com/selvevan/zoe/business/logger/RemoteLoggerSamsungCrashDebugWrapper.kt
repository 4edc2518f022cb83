/*
 * Passes a message and optional throwable to the remote logger only when the Samsung crash debug
 * flag is enabled; the flag is read on every call.
 */
package com.selvevan.zoe.business.logger

import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags

class RemoteLoggerSamsungCrashDebugWrapper(
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger
) {

    fun log(message: String, throwable: Throwable? = null) {
        if (remoteConfig.samsungCrashDebugEnabled) {
            remoteLogger.log(message, throwable)
        }
    }
}
