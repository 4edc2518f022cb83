/*
 * Holds, across configuration changes, whether the notification permission was requested.
 */
package com.selvevan.zoe.ui.notification

import androidx.lifecycle.ViewModel

class AllowNotificationsViewModel : ViewModel() {
    var permissionsAlreadyRequested = false
}
