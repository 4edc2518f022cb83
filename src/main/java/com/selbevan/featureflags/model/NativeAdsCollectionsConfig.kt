package com.selbevan.featureflags.model

interface NativeAdsCollectionsConfig {
    val unitId: String
    val enabled: Boolean
    val daysAfterInstall: Long
    val maxAds: Long
    val placement: List<Placement>

    /** Where native ads go into a list: after [offset] items, then every [periodicity] items. */
    interface Placement {
        val key: PlacementKey
        val offset: Long
        val periodicity: Long
    }

    /** [key] is the value in the remote config JSON. */
    enum class PlacementKey(val key: String) {
        None("none");

        companion object {
            fun get(key: String?): PlacementKey = entries.firstOrNull { it.key == key } ?: None
        }
    }
}
