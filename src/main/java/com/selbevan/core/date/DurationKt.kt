/*
 * Compares an epoch-millisecond timestamp with the current clock in whole hours, minutes or days;
 * each Less check negates its More check, so it also throws on negative counts.
 */
package com.selbevan.core.date

import java.util.concurrent.TimeUnit

fun Long.isMoreThanXHoursAgo(hours: Int): Boolean {
    if (hours < 0) throw IllegalArgumentException("Number of hours ago cannot be negative")
    // Both values are truncated to whole hours first, so 10:59 and 11:00 count as one hour apart.
    val startHours = TimeUnit.MILLISECONDS.toHours(this)
    val nowHours = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis())
    return (nowHours - startHours) >= hours
}

fun Long.isLessThanXHoursAgo(hours: Int): Boolean = !isMoreThanXHoursAgo(hours)

fun Long.isMoreThanXMinutesAgo(minutes: Int): Boolean {
    if (minutes < 0) throw IllegalArgumentException("Number of minutes ago cannot be negative")
    val startMinutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val nowMinutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())
    return (nowMinutes - startMinutes) >= minutes
}

fun Long.isLessThanXMinutesAgo(minutes: Int): Boolean = !isMoreThanXMinutesAgo(minutes)

fun Long.isMoreThanXTimelessDaysAgo(days: Int): Boolean {
    if (days < 0) throw IllegalArgumentException("Number of days ago cannot be negative")
    // Days here split at UTC midnight, since epoch days are counted from it.
    val startDays = TimeUnit.MILLISECONDS.toDays(this)
    val nowDays = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())
    return (nowDays - startDays) >= days
}

fun Long.isLessThanXTimelessDaysAgo(days: Int): Boolean = !isMoreThanXTimelessDaysAgo(days)
