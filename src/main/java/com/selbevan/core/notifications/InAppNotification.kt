/*
 * Describes an in-app notification's text and images, with a click callback that is given a
 * Navigator.
 */
package com.selbevan.core.notifications

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.core.Navigator

data class InAppNotification(
    val onNotificationClick: (surgeNavigator: Navigator) -> Unit,
    val title: UiText,
    val subtitle: UiText,
    val image: UiImage,
    val icon: UiImage? = null,
)
