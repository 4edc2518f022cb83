/*
 * Passes log events to the logE and logW helpers: a throwable gives logE with its message, or its
 * toString when the message is null, plus the properties text; otherwise logW gets only the
 * properties.
 */
package com.selvevan.zoe.business.logger

import strv.ktools.logE
import strv.ktools.logW

class StacktraceLogsConsumer : LogsConsumer {

    override fun log(message: String, throwable: Throwable?, properties: LogProperties) {
        if (throwable != null) {
            logE(throwable.message ?: throwable.toString(), properties.toString())
        } else {
            logW(properties.toString())
        }
    }

    override fun setup(userId: Int, premium: Boolean) {
        //no set up
    }
}
