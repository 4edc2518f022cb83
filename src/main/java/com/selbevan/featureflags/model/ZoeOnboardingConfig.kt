/*
 * Holds the onboarding feature flags, with every switch defaulting to true. disabledScreens is not
 * read from JSON itself; it is derived from the raw "disabledScreens" names, dropping any name for
 * which the OnboardingScreen lookup returns null.
 */
package com.selbevan.featureflags.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
data class ZoeOnboardingConfig(
    @Json(name = "newOnboardingEnabled")
    override val newOnboardingEnabled: Boolean = true,

    @Json(name = "giftEnabled")
    override val giftEnabled: Boolean = true,

    @Json(name = "facePicEnabled")
    override val facePicEnabled: Boolean = true,

    @Json(name = "disabledScreens")
    internal val disabledScreensRaw: List<String> = emptyList(),

    @Transient
    override val disabledScreens: List<OnboardingScreen> = disabledScreensRaw.mapNotNull { OnboardingScreen[it] }
) : OnboardingConfig
