/*
 * One-off events for ProfileCompletenessViewModel's event stream: a toast message, or a request to
 * open verification, about-you, looking-for or photo editing.
 */
package com.selvevan.zoe.ui.preferences

sealed class ProfileCompletenessEvent {

    data class Toast(val message: String) : ProfileCompletenessEvent()

    data class ShowProfileVerification(val uploadPhoto: Boolean) : ProfileCompletenessEvent()

    data class ShowAboutYou(val defaultValue: String?, val canBeEmpty: Boolean) : ProfileCompletenessEvent()

    data class ShowLookingFor(val defaultValues: List<String>?) : ProfileCompletenessEvent()

    object ShowPhotos : ProfileCompletenessEvent()
}
