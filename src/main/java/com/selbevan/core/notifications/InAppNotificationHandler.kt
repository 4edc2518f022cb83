/*
 * Defines the contract for delivering in-app notifications: callers suspend in the send and handle
 * methods, while two SharedFlow properties expose visible and silent notifications to collectors.
 * Because it extends DefaultLifecycleObserver, an implementation can be registered with an Android
 * lifecycle.
 */
package com.selbevan.core.notifications

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.SharedFlow

interface InAppNotificationHandler: DefaultLifecycleObserver {

    val inAppNotification: SharedFlow<InAppNotification>
    val silentInAppNotification: SharedFlow<SilentInAppNotification>

    suspend fun sendInAppNotification(
        notification: InAppNotification
    )

    suspend fun sendSilentInAppNotification(
        notification: SilentInAppNotification
    )

    suspend fun handlePremiumInAppNotification()

    suspend fun handleLikesLimitNotification(context: Context)
}

const val NUDITY_DETECTED = "RejectionReason_3"
