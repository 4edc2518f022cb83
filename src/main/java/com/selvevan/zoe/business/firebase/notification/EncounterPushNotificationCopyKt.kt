package com.selvevan.zoe.business.firebase.notification

/**
 * The title and text an encounter (like) push shows instead of the default ones.
 */
data class EncounterPushNotificationCopy(val title: String, val text: String)
