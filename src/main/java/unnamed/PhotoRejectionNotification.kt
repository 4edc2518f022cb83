/*
 * Adds a rejection reason to a notification, delegating all ZoeNotification members to it.
 */
package unnamed

data class PhotoRejectionNotification(
    val zoeNotification: ZoeNotification,
    val reason: String
) : ZoeNotification by zoeNotification
