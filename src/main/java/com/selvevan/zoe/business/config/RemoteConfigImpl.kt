/*
 * Serves feature flags, tooltip delays, the theme choice and special-offer settings by reading
 * keys from a Firebase Remote Config instance. Building the object starts an asynchronous fetch,
 * and the fetched values are activated only if that fetch succeeds. Getters called before then see
 * whatever values are already active, such as defaults or an earlier activation. Each getter reads
 * one key and converts it to Boolean, Long or String at call time, and nothing is cached in this
 * class.
 */
package com.selvevan.zoe.business.config

import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType
import com.selvevan.zoe.model.enums.Theme

class RemoteConfigImpl(
    private val config: FirebaseRemoteConfig,
    private val applicationProperties: ApplicationProperties
) : RemoteConfig {

    /**
     * Each new instance triggers its own fetch, and construction does not wait for the result.
     */
    init {
        refreshConfig()
    }

    private fun refreshConfig() {
        // Fetch treats cached values younger than this as fresh and does not go to the network for
        // them.
        val cacheExpiration = // seconds: 1 minute on dev, 1 hour otherwise
            if (applicationProperties.isDevEnvironment) 60L
            else 3600L
        config.fetch(cacheExpiration).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Activation makes the fetched values visible to the getters below; after a failed
                // fetch the previously active values stay in effect.
                config.activate()
            }
        }
    }

    /**
     * A key with neither a remote nor a default value reads as false here, and the Long getters
     * read it as 0.
     */
    override fun getDarkThemeEnabled(): Boolean =
        config["android_dark_theme_enabled"].asBoolean()

    override fun getInstagramLegacyApiEnabled(): Boolean =
        config["android_instagram_legacy_api_enabled"].asBoolean()

    override fun isInstagramProfilePhotosEnabled(): Boolean =
        config["android_instagram_profile_photos_v2_enabled"].asBoolean()

    override fun isSkipOnboardingPhotosEnabled(): Boolean =
        config["android_skip_onboarding_photo_enabled"].asBoolean()

    /**
     * Example: with the light-theme flag false, an API 29 device gets SYSTEM and an API 28 device
     * gets BATTERY_SAVER.
     */
    override fun getDefaultTheme(): Theme =
        when {
            config["android_default_light_theme"].asBoolean() -> Theme.LIGHT
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Theme.SYSTEM
            else -> Theme.BATTERY_SAVER
        }

    override fun isBugfenderEnabled(): Boolean =
        config["android_bugfender_enabled"].asBoolean()

    override fun isFaceDetectionEnabled(): Boolean =
        config["android_face_detection_enabled"].asBoolean()

    override fun isFaceDetectionForAllPhotosEnabled(): Boolean =
        config["android_face_detection_all_photos_enabled"].asBoolean()

    override fun isFaceDetectionMandatory(): Boolean =
        config["android_face_detection_mandatory"].asBoolean()

    override fun isFaceDetectionRequired(): Boolean =
        config["android_face_detection_required"].asBoolean()

    override fun isAlbumEnabled(): Boolean =
        config["android_album_enabled"].asBoolean()

    override fun isGiphyEnabled(): Boolean =
        config["android_giphy_enabled"].asBoolean()

    override fun isSpotifyEnabled(): Boolean =
        config["android_spotify_enabled_v2"].asBoolean()

    override fun isBelvaDexEnabled(): Boolean =
        config["android_ship_book_enabled"].asBoolean()

    override fun isFreezeAccountEnabled(): Boolean =
        config["android_freeze_account_v2_enabled"].asBoolean()

    override fun isHookupEnabled(): Boolean =
        config["android_hook_up_enabled"].asBoolean()

    override fun getTooltipLoveKeyShowsAfter(): Long =
        config["android_tooltip_love_key_shows_after"].asLong()

    override fun getTooltipFilterShowsAfter(): Long =
        config["android_tooltip_filter_show_after"].asLong()

    override fun getTooltipRewindShowsAfter(): Long =
        config["android_tooltip_rewind_shows_after"].asLong()

    override fun isSpecialOfferEnabled(): Boolean =
        config["android_special_offer_v2_enabled"].asBoolean()

    /**
     * The raw string is mapped by SpecialOfferType.get, so handling of unknown or empty values
     * depends on that method.
     */
    override fun getSpecialOfferType(): SpecialOfferType =
        SpecialOfferType.get(config["special_offer_type"].asString())

    override fun getSpecialOfferPricingType(): SpecialOfferPricingType =
        SpecialOfferPricingType.get(config["special_offer_pricing_type"].asString())

    /**
     * The value is returned as the raw string, with no parsing here.
     */
    override fun getSpecialOfferJson(): String =
        config["special_offer_json"].asString()
}
