package com.selbevan.featureflags.model

interface RewardedAdsConfig {
    val unitId: String
    val enabled: Boolean
    val daysAfterInstall: Long
    val offset: Long
    val triggers: List<Trigger>

    /** A moment that may offer a rewarded ad, and how many it may offer. */
    interface Trigger {
        val key: TriggerKey
        val count: Int
    }

    /** [key] is the value in the remote config JSON. */
    enum class TriggerKey(val key: String) {
        OUT_OF_PM("out_of_pm"),
        NONE("none");

        companion object {
            fun get(key: String?): TriggerKey = entries.firstOrNull { it.key == key } ?: NONE
        }
    }
}
