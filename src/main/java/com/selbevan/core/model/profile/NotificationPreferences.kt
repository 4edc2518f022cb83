package com.selbevan.core.model.profile

/**
 * User notification profile.
 *
 * @property messagePreview Should messages be previewed in the notifications?
 * @property sound Should sound be used for the notification?
 */
public data class NotificationPreferences(
    public val messagePreview: Boolean,
    public val sound: Boolean,
)
