/*
 * Contract for a feed entry: a string key, send time, unread and unseen flags, and displayable
 * icon, image and title.
 */
package com.selbevan.core.model.feed

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import java.time.LocalDateTime

interface Feed {
    val key: String
    val sentDate: LocalDateTime
    val unread: Boolean
    val unseen: Boolean

    val icon: UiImage
    val image: UiImage
    val title: UiText
}
