/*
 * Defines the closed set of personal-info events. Each subclass carries the values that a date
 * picker, editing screen or error display needs, so a `when` over PersonalInfoEvent can be
 * exhaustive without an else branch.
 */
package com.selvevan.zoe.ui.preferences

import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.enums.ProfileDetail
import java.util.Date

sealed class PersonalInfoEvent {
    data class OpenDatePicker(val date: Date) : PersonalInfoEvent()

    /**
     * These are plain classes, not data classes, so two instances with equal fields are not equal.
     */
    class OpenInputScreen(
        val detail: ProfileDetail,
        val defaultValue: String?,
        val canBeEmpty: Boolean
    ) : PersonalInfoEvent()

    class OpenSingleSelectionScreen(val detail: ProfileDetail, val defaultValue: String?) :
        PersonalInfoEvent()

    class OpenMultipleSelectionScreen(
        val detail: ProfileDetail,
        val defaultValues: List<String>?
    ) : PersonalInfoEvent()

    class OpenChipsSelectionScreen(val detail: ProfileDetail, val defaultValues: List<String>?) :
        PersonalInfoEvent()

    /**
     * apiError defaults to null, so the event can be raised without a specific error.
     */
    data class ApiError(val apiError: ZoeApiError? = null) : PersonalInfoEvent()
}
