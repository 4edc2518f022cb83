/*
 * Lets notification builders and channels be configured with property assignments inside builder
 * blocks. Each property here is write-only: its setter forwards to the matching
 * NotificationCompat.Builder or NotificationChannel method, and its getter throws.
 * notificationChannel creates a channel and runs the init block on it before returning it.
 * progress collects values from a Progress block and passes them to the builder in one setProgress
 * call.
 */
package com.selvevan.zoe.extensions

import android.app.NotificationChannel
import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

inline var NotificationCompat.Builder.autoCancel: Boolean
    get() {
        // Reading is never supported; the getter exists only so that assignment syntax can reach
        // the setter.
        throw UnsupportedOperationException("")
    }
    set(value) {
        setAutoCancel(value)
    }

inline var NotificationCompat.Builder.contentIntent: PendingIntent
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setContentIntent(value)
    }

inline var NotificationCompat.Builder.contentText: String
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setContentText(value)
    }

inline var NotificationCompat.Builder.contentTitle: String
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setContentTitle(value)
    }

inline var NotificationCompat.Builder.defaults: Int
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setDefaults(value)
    }

inline var NotificationCompat.Builder.largeIcon: Bitmap
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setLargeIcon(value)
    }

inline var NotificationChannel.lights: Boolean
    get() {
        throw UnsupportedOperationException("")
    }
    /**
     * Only the setter carries the API 26 requirement, since enableLights belongs to
     * NotificationChannel, which exists from Android O.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    set(value) = enableLights(value)

inline var NotificationChannel.showBadge: Boolean
    get() {
        throw UnsupportedOperationException("")
    }
    @RequiresApi(Build.VERSION_CODES.O)
    set(value) = setShowBadge(value)

inline var NotificationCompat.Builder.smallIcon: Int
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setSmallIcon(value)
    }

inline var NotificationCompat.Builder.sound: Uri?
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setSound(value)
    }

inline var NotificationCompat.Builder.style: NotificationCompat.Style?
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        // Assigning null does nothing, so a style already set on the builder is kept rather than
        // cleared.
        if (value != null) {
            setStyle(value)
        }
    }


inline var NotificationCompat.Builder.ticker: String?
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        setTicker(value)
    }

inline var NotificationCompat.Builder.time: Long
    get() {
        throw UnsupportedOperationException("")
    }
    set(value) {
        // The value goes to setWhen as the notification's timestamp in epoch milliseconds.
        setWhen(value)
    }

inline var NotificationChannel.vibration: Boolean
    get() {
        throw UnsupportedOperationException("")
    }
    @RequiresApi(Build.VERSION_CODES.O)
    set(value) = enableVibration(value)

@RequiresApi(Build.VERSION_CODES.O)
inline fun notificationChannel(
    id: String,
    name: String,
    importance: Int,
    init: NotificationChannel.() -> Unit
): NotificationChannel {
    val channel = NotificationChannel(id, name, importance)
    // The channel is only configured here; nothing in this function registers it with a
    // notification manager.
    channel.init()
    return channel
}

inline fun NotificationCompat.Builder.progress(setup: Progress.() -> Unit) {
    val progress = Progress()
    setup(progress)
    // The arguments go in the order max, current value, indeterminate flag; for example, max 100
    // and progress 40 show a bar 40 percent full.
    setProgress(progress.max, progress.progress, progress.indeterminate)
}
