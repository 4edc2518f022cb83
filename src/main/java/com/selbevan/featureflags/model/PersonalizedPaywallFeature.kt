package com.selbevan.featureflags.model

/** Paid features that the paywall puts first for a user; [key] is the token in remote config. */
enum class PersonalizedPaywallFeature(val key: String) {
    WhoLikesMe("who_likes_me"),
    Rewind("rewind");

    companion object {
        fun from(key: String): PersonalizedPaywallFeature? = entries.firstOrNull { it.key == key }
    }
}
