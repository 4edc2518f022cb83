/*
 * Bundles device, build, user and error context for one log event; toString joins all eight fields
 * in declaration order, separated by a comma and space.
 */
package com.selvevan.zoe.business.logger

import android.os.Build

data class LogProperties(
    val device: String = Build.MODEL,
    val versionCode: String = "30005000",
    val userId: String,
    val userName: String,
    val premium: String,
    val message: String,
    val appId: String = "com.selvevan.zoe",
    val stacktrace: String
) {
    override fun toString(): String {
        return "$device, $versionCode, $userId, $userName, $premium, $message, $appId, $stacktrace"
    }
}
