/*
 * Lists the silent notifications: a single PowerMessage object, or a photo rejection with an
 * optional reason.
 */
package com.selbevan.core.notifications

sealed interface SilentInAppNotification {
    data object PowerMessage : SilentInAppNotification
    data class PhotoRejected(val reason: String?) : SilentInAppNotification
}
