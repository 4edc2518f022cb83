package com.selbevan.featureflags.model

/** Where a screen shows its banner ad; [key] is the value in the remote config JSON. */
enum class BannerPlacement(val key: String) {
    None("none"),
    Top("top"),
    Bottom("bottom");

    companion object {
        /** An unknown or missing key shows no banner. */
        fun get(key: String?): BannerPlacement = entries.firstOrNull { it.key == key } ?: None
    }
}
