/*
 * Schedules a logout through one call taking no arguments and returning nothing.
 */
package com.selbevan.core.data

interface LogoutScheduler {
    fun scheduleLogout()
}
