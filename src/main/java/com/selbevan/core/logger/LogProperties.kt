/*
 * Holds the context fields sent with one log entry and joins them into a single comma-separated
 * line.
 */
package com.selbevan.core.logger

data class LogProperties(
    val device: String,
    val versionCode: String,
    val userId: String,
    val userName: String,
    val premium: String,
    val message: String,
    val appId: String,
    val stacktrace: String,
) {
    override fun toString(): String {
        // Only the message is escaped; for example, "50% done" becomes "50%% done".
        val message = message.logEscaped()
        return "$device, $versionCode, $userId, $userName, $premium, $message, $appId, $stacktrace"
    }
}
