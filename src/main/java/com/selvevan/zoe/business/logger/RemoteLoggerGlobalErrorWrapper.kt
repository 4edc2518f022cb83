/*
 * Forwards a message and optional throwable to the remote logger only while the global errors
 * debug flag is on, and drops it otherwise.
 */
package com.selvevan.zoe.business.logger

import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags

class RemoteLoggerGlobalErrorWrapper(
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger) {

    fun log(message: String, throwable: Throwable? = null) {
        if (remoteConfig.globalErrorsDebugEnabled) {
            remoteLogger.log(message, throwable)
        }
    }
}
