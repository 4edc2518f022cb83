/*
 * Single suspending entry point that starts keeping presence updated.
 */
package com.selvevan.core.presence

interface PresenceUpdater {
    suspend fun startUpdatingPresence()
}
