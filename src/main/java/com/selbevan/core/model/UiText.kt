package com.selbevan.core.model

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Wrapper for texts to be shown in the UI
 *
 */
sealed interface UiText {

    /**
     * Defines a text that ready to be presented
     */
    data class StringText(
        val text: String,
    ) : UiText

    /**
     * Defines a text using string res id
     */
    data class ResourceText(
        @StringRes val id: Int,
        val formatArgs: List<Any>? = null,
    ) : UiText

    /**
     * Defines a text using plurals res id with count
     */
    data class PluralResourceText(
        @PluralsRes val id: Int,
        val count: Int,
        val formatArgs: List<Any>? = null,
    ) : UiText

    /**
     * Defines possible texts using string resources
     */
    data class ResourceTexts(
        @StringRes val ids: List<Int>,
        val formatArgs: Map<Int, List<Any>>? = null,
    ) : UiText

}
