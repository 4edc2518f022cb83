/*
 * Forwards each log and setup call to every consumer in list order. For each consumer, a log call
 * builds a fresh LogProperties, reading device, version, user, premium and app id from the
 * providers at that moment. Each consumer can therefore see different values if a provider changes
 * during the loop. setup passes the given user id along with the current premium flag.
 */
package com.selbevan.core.logger.remote

import com.selbevan.core.logger.LogProperties
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import strv.ktools.getCodeLocation

class RemoteLogger(
    private val consumers: List<LogsConsumer>,
    private val userProvider: UserProvider,
    private val premiumProvider: PremiumProvider,
    private val applicationProperties: ApplicationProperties,
) {

    /**
     * With an empty consumer list, no properties are built and nothing is sent.
     */
    fun log(message: String, throwable: Throwable? = null) {
        consumers.forEach {
            it.log(
                message = message,
                throwable = throwable,
                properties = LogProperties(
                    device = applicationProperties.deviceModel,
                    versionCode = applicationProperties.versionCode.toString(),
                    userId = userProvider.id.toString(),
                    userName = userProvider.name.toString(),
                    premium = premiumProvider.isActive.toString(),
                    message = message,
                    appId = applicationProperties.packageName,
                    stacktrace = getCodeLocation(throwable = throwable).toString()
                )
            )
        }
    }

    fun setup(userId: Int) {
        consumers.forEach {
            it.setup(
                userId = userId,
                premium = premiumProvider.isActive
            )
        }
    }
}
