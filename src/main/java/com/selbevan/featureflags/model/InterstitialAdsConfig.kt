package com.selbevan.featureflags.model

interface InterstitialAdsConfig {
    val unitId: String
    val enabled: Boolean
    val daysAfterInstall: Long
    val startOffset: Long
    val offset: Long
    val periodicity: Long
    val showAfterFeedback: Boolean
    val triggers: List<Trigger>

    /** The moments that may show an interstitial; [key] is the value in the remote config JSON. */
    enum class Trigger(val key: String) {
        BACK_FROM_CONVERSATION("back_from_conversation"),
        MAIN_TABS("main_tabs"),
        NONE("none");

        companion object {
            fun get(key: String?): Trigger = entries.firstOrNull { it.key == key } ?: NONE
        }
    }
}
