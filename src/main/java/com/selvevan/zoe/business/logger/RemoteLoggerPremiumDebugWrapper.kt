/*
 * Sends a message and optional throwable to the remote logger only while the premium debug flag is
 * enabled, and drops it otherwise.
 */
package com.selvevan.zoe.business.logger

import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.featureflags.FeatureFlags

class RemoteLoggerPremiumDebugWrapper(
    private val remoteConfig: FeatureFlags,
    private val remoteLogger: RemoteLogger) {

    fun log(message: String, throwable: Throwable? = null) {
        if (remoteConfig.premiumDebugEnabled) {
            remoteLogger.log(message, throwable)
        }
    }
}
