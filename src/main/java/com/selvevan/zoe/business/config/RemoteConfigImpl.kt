package com.selvevan.zoe.business.config

import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType
import com.selvevan.zoe.model.enums.Theme

/**
 * Every getter reads the currently activated Remote Config value at call time, so results can
 * change once a later fetch is activated.
 */
class RemoteConfigImpl(
    private val config: FirebaseRemoteConfig,
    private val applicationProperties: ApplicationProperties
) : RemoteConfig {

    init {
        // Fetching starts as soon as the object is built; until it finishes, getters return
        // previously activated or default values.
        refreshConfig()
    }

    private fun refreshConfig() {
        val cacheExpiration = // seconds: 1 minute on dev, 1 hour otherwise
            if (applicationProperties.isDevEnvironment) 60L
            else 3600L
        // The fetch is asynchronous. A failed fetch is ignored, and the last activated values stay
        // in effect.
        config.fetch(cacheExpiration).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fetched values stay invisible to the getters until this activation runs.
                config.activate()
            }
        }
    }

    override val darkThemeEnabled: Boolean
        get() = config["android_dark_theme_enabled"].asBoolean()

    override val instagramLegacyApiEnabled: Boolean
        get() = config["android_instagram_legacy_api_enabled"].asBoolean()

    override val isInstagramProfilePhotosEnabled: Boolean
        get() = config["android_instagram_profile_photos_v2_enabled"].asBoolean()

    override val isSkipOnboardingPhotosEnabled: Boolean
        get() = config["android_skip_onboarding_photo_enabled"].asBoolean()

    override val defaultTheme: Theme
        get() = when {
            // The remote light-theme flag overrides the OS-version choice below.
            config["android_default_light_theme"].asBoolean() -> Theme.LIGHT
            // Android 10 (Q) and newer follow the system theme; older versions fall back to
            // battery saver.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Theme.SYSTEM
            else -> Theme.BATTERY_SAVER
        }

    override val isBugfenderEnabled: Boolean
        get() = config["android_bugfender_enabled"].asBoolean()

    override val isFaceDetectionEnabled: Boolean
        get() = config["android_face_detection_enabled"].asBoolean()

    override val isFaceDetectionForAllPhotosEnabled: Boolean
        get() = config["android_face_detection_all_photos_enabled"].asBoolean()

    override val isFaceDetectionMandatory: Boolean
        get() = config["android_face_detection_mandatory"].asBoolean()

    override val isFaceDetectionRequired: Boolean
        get() = config["android_face_detection_required"].asBoolean()

    override val isAlbumEnabled: Boolean
        get() = config["android_album_enabled"].asBoolean()

    override val isGiphyEnabled: Boolean
        get() = config["android_giphy_enabled"].asBoolean()

    override val isSpotifyEnabled: Boolean
        get() = config["android_spotify_enabled_v2"].asBoolean()

    override val isBelvaDexEnabled: Boolean
        get() = config["android_ship_book_enabled"].asBoolean()

    override val isFreezeAccountEnabled: Boolean
        get() = config["android_freeze_account_v2_enabled"].asBoolean()

    override val isHookupEnabled: Boolean
        get() = config["android_hook_up_enabled"].asBoolean()

    override val tooltipLoveKeyShowsAfter: Long
        get() = config["android_tooltip_love_key_shows_after"].asLong()

    override val tooltipFilterShowsAfter: Long
        get() = config["android_tooltip_filter_show_after"].asLong()

    override val tooltipRewindShowsAfter: Long
        get() = config["android_tooltip_rewind_shows_after"].asLong()

    override val isSpecialOfferEnabled: Boolean
        get() = config["android_special_offer_v2_enabled"].asBoolean()

    override val specialOfferType: SpecialOfferType
        get() = SpecialOfferType[config["special_offer_type"].asString()]

    override val specialOfferPricingType: SpecialOfferPricingType
        get() = SpecialOfferPricingType[config["special_offer_pricing_type"].asString()]

    override val specialOfferJson: String
        get() = config["special_offer_json"].asString()
}
