/*
 * Fans each log call out to every consumer in list order, giving each a LogProperties built from
 * the stored preferences and the code location derived from the throwable; setup passes the user
 * id and stored premium flag to each consumer.
 */
package com.selvevan.zoe.business.logger

import com.selvevan.zoe.model.Preferences
import strv.ktools.getCodeLocation

class RemoteLogger(private val consumers: List<LogsConsumer>, private val preferences: Preferences) {

    fun setup(userId: Int) {
        consumers.forEach {
            it.setup(userId, preferences.premium)
        }
    }

    fun log(message: String, throwable: Throwable? = null) {
        consumers.forEach {
            it.log(
                message,
                throwable,
                LogProperties(
                    userId = "${preferences.userId}",
                    userName = "${preferences.userName}",
                    premium = "${preferences.premium}",
                    message = message,
                    stacktrace = "${getCodeLocation(throwable = throwable)}"
                )
            )
        }
    }
}
