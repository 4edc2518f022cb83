/*
 * Defines a log sink that receives log entries with their context fields, plus per-user setup.
 */
package com.selbevan.core.logger.remote

import com.selbevan.core.logger.LogProperties

interface LogsConsumer {

    fun log(message: String, throwable: Throwable? = null, properties: LogProperties)

    fun setup(userId: Int, premium: Boolean)
}
