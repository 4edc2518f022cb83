/*
 * Named string user properties; NotificationPermission stores its flag as "true" or "false".
 */
package com.selvevan.analytics

sealed class UserProperty(val name: String, val value: String) {

    class NotificationPermission(granted: Boolean) :
        UserProperty(name = "notif_permission_enabled", value = granted.toString())
}
