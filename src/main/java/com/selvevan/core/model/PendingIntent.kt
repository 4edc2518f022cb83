package com.selvevan.core.model

import android.app.PendingIntent

/**
 * Default flags for an immutable pending intent that updates the current one
 */
internal const val pendingIntentImmutableUpdateFlags =
    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
