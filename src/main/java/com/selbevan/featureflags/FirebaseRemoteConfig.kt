/*
 * Exposes the feature flags and tuning values this class overrides by reading the active Firebase
 * Remote Config values on every property access, with no caching of its own. The constructor
 * starts a fetch that only downloads values. activate() fetches and then activates them. The two
 * realtime methods register RealtimeUpdateListener instances, which activate the whole fetched
 * config when one of their watched keys changes. Simple getters convert one key with asBoolean,
 * asLong or asString. List getters split a string on properties.delimiter. Structured getters
 * parse a JSON string with a Moshi adapter for a concrete model class and fall back to that
 * class's no-argument instance.
 */
package com.selbevan.featureflags

import com.selbevan.featureflags.model.ApplovinBannerAdsConfig
import com.selbevan.featureflags.model.ApplovinInterstitialAdsConfig
import com.selbevan.featureflags.model.ApplovinNativeAdsCollectionsConfig
import com.selbevan.featureflags.model.ApplovinNativeAdsConfig
import com.selbevan.featureflags.model.ApplovinRewardedAdsConfig
import com.selbevan.featureflags.model.AssetarioPricingConfig
import com.selbevan.featureflags.model.BannerAdsConfig
import com.selbevan.featureflags.model.DynamicPricingConfig
import com.selbevan.featureflags.model.InterstitialAdsConfig
import com.selbevan.featureflags.model.LikesLimitConfig
import com.selbevan.featureflags.model.NativeAdsCollectionsConfig
import com.selbevan.featureflags.model.NativeAdsConfig
import com.selbevan.featureflags.model.OnboardingConfig
import com.selbevan.featureflags.model.PersonalizedPaywallFeature
import com.selbevan.featureflags.model.RewardedAdsConfig
import com.selbevan.featureflags.model.ZoeLikesLimitConfig
import com.selbevan.featureflags.model.ZoeOnboardingConfig
import com.google.firebase.remoteconfig.get
import com.squareup.moshi.Moshi

/**
 * FirebaseRemoteConfig - FeatureFlags implementation backed by Firebase Remote Config.
 *
 * @param remoteConfig Firebase Remote Config instance.
 * @param properties FeatureFlagProperties containing common feature flags properties.
 * @param moshi Moshi instance used to parse JSON configs.
 */
internal class FirebaseRemoteConfig(
    internal val remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig,
    private val properties: FeatureFlagProperties,
    private val moshi: Moshi
) : FeatureFlags {

    /**
     * Fetching here, with the interval from properties, only downloads values into Firebase's
     * fetched set. The getters keep returning the previously active values until activate() or a
     * realtime listener activates them. The completion result is ignored, so a failed or throttled
     * fetch stays silent and the app keeps its active or default values.
     */
    init {
        remoteConfig
            .fetch(properties.minimumFetchIntervalInSeconds)
            .addOnCompleteListener { /* No op */ }
    }

    /**
     * completeListener gets task.isSuccessful, not the task's Boolean result. So it receives true
     * after a successful fetch-and-activate even when no new values were activated, and false only
     * when fetching or activating failed. fetchAndActivate takes its minimum interval from the
     * instance's own settings rather than from properties.minimumFetchIntervalInSeconds.
     */
    override fun activate(completeListener: (Boolean) -> Unit) {
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task -> completeListener.invoke(task.isSuccessful) }
    }

    /**
     * Each Boolean getter converts the currently active string value. If a key has neither a
     * fetched value nor an in-app default, Firebase returns its static default: false for
     * asBoolean, 0 for asLong and an empty string for asString.
     */
    override val adsConsent: Boolean
        get() = remoteConfig[ANDROID_ADS_CONSENT_ENABLED].asBoolean()

    /**
     * True when either the native config or the interstitial config has enabled set; the banner
     * and rewarded configs do not count. Each access parses both JSON strings again, so a caller
     * that checks this often pays for two parses every time.
     */
    override val adsEnabled: Boolean
        get() = nativeAdsConfig.enabled || interstitialAdsConfig.enabled

    override val advancedFiltersEnabled: Boolean
        get() = remoteConfig[ANDROID_ADVANCED_FILTERS_ENABLED].asBoolean()

    override val ageVerificationRequired: Boolean
        get() = remoteConfig[ANDROID_KOREA_VERIFICATION_REQUIRED].asBoolean()

    /**
     * Each call registers one more listener, and each one activates and calls its own onComplete
     * until the returned AutoCloseable removes it.
     */
    override fun realtimeUpdateForFacebookLogin(onComplete: () -> Unit): AutoCloseable {
        // Only the key read by facebookLoginEnabled is watched, so after onComplete runs, that
        // getter returns the new value. When this listener activates, every other fetched key
        // becomes active too, even though changes to those keys alone never trigger it.
        val configUpdateListener = RealtimeUpdateListener(
            keys = arrayOf(ANDROID_SIGNUP_FACEBOOK_ENABLED),
            owner = this,
            onComplete = onComplete
        )

        // Each registration stays in Remote Config until it is removed. A caller that drops the
        // returned AutoCloseable without closing it keeps the listener and its onComplete alive.
        val registration = remoteConfig.addOnConfigUpdateListener(configUpdateListener)
        // close() removes only this one registration; listeners added by earlier calls keep
        // running.
        return AutoCloseable { registration.remove() }
    }

    /**
     * Exposes the AppLovin banner JSON as the BannerAdsConfig interface type, backed by
     * ApplovinBannerAdsConfig.
     */
    override val bannerAdsConfig: BannerAdsConfig
        get() {
            val configJson = remoteConfig[ANDROID_APPLOVIN_BANNER_ADS_CONFIG].asString()

            // The fallback instance is used only when fromJson returns null, as it does for the
            // literal JSON null. Malformed JSON makes fromJson throw, and the exception reaches
            // the caller of this getter. Every JSON-backed config getter below follows the same
            // pattern and fails the same way. The string is parsed again on each access, so an
            // object the caller holds keeps the values from the moment it was read, even after a
            // later activation.
            return moshi
                .adapter(ApplovinBannerAdsConfig::class.java)
                .fromJson(configJson)
                ?: ApplovinBannerAdsConfig()
        }

    override val boostsConvoBannerEnabled: Boolean
        get() = remoteConfig[ANDROID_BOOSTS_CONVO_BANNER_ENABLED].asBoolean()

    /**
     * asLong parses the active string as a whole number. A value such as 1.5 or abc cannot be
     * converted, and Firebase then throws IllegalArgumentException instead of returning 0. This
     * holds for every asLong getter in the class.
     */
    override val boostsDurationSeconds: Long
        get() = remoteConfig[ANDROID_BOOSTS_DURATION_SECONDS].asLong()

    override val boostsEnabled: Boolean
        get() = remoteConfig[ANDROID_BOOSTS_ENABLED].asBoolean()

    override val boostsOtpProductId: String
        get() = remoteConfig[ANDROID_BOOSTS_OTP_PRODUCT_ID].asString()

    override val daysForRecommendedUpdate: Long
        get() = remoteConfig[ANDROID_DAYS_FOR_RECOMMENDED_UPDATE].asLong()

    override val deleteV2Enabled: Boolean
        get() = remoteConfig[ANDROID_DELETE_V2_ENABLED].asBoolean()

    /**
     * DynamicPricingConfig is filled from AssetarioPricingConfig, parsed from the Assetario
     * pricing key. Switching to another model class means changing both the adapter type and the
     * fallback instance together.
     */
    override val dynamicPricingConfig: DynamicPricingConfig
        get() {
            val configJson = remoteConfig[ANDROID_ASSETARIO_DYNAMIC_PRICING_CONFIG].asString()

            return moshi
                .adapter(AssetarioPricingConfig::class.java)
                .fromJson(configJson)
                ?: AssetarioPricingConfig()
        }

    /**
     * Splits on properties.delimiter without trimming or dropping blanks. An empty value yields a
     * one-element list holding an empty string. With a comma delimiter, "a, b" yields "a" and "
     * b", keeping the leading space.
     */
    override val encounterPushCopyRandomType: List<String>
        get() = remoteConfig[ANDROID_ENCOUNTER_PUSH_COPY_RANDOM_TYPE_LIST]
            .asString()
            .split(properties.delimiter)

    override val encounterPushCopyType: String
        get() = remoteConfig[ANDROID_ENCOUNTER_PUSH_COPY_TYPE].asString()

    override val facePicDaysAfterInstall: Long
        get() = remoteConfig[ANDROID_FACE_PIC_DAYS_AFTER_INSTALL].asLong()

    override val facePicEndThreshold: Long
        get() = remoteConfig[ANDROID_FACE_PIC_END_THRESHOLD].asLong()

    override val facePicPeriodicity: Long
        get() = remoteConfig[ANDROID_FACE_PIC_PERIODICITY].asLong()

    /**
     * Its key is the one watched by realtimeUpdateForFacebookLogin, so this getter reflects a
     * remote change as soon as that listener's onComplete fires.
     */
    override val facebookLoginEnabled: Boolean
        get() = remoteConfig[ANDROID_SIGNUP_FACEBOOK_ENABLED].asBoolean()

    override val feedbackEnabled: Boolean
        get() = remoteConfig[ANDROID_FEEDBACK_ENABLED].asBoolean()

    override val feedbackRatingEnabled: Boolean
        get() = remoteConfig[ANDROID_FEEDBACK_RATING_ENABLED].asBoolean()

    override val globalErrorsDebugEnabled: Boolean
        get() = remoteConfig[ANDROID_GLOBAL_ERRORS_DEBUG_ENABLED].asBoolean()

    override val iceBreakersEnabled: Boolean
        get() = remoteConfig[ANDROID_ICE_BREAKERS_ENABLED].asBoolean()

    override val instagramLegacyApiEnabled: Boolean
        get() = remoteConfig[ANDROID_INSTAGRAM_LEGACY_API_ENABLED].asBoolean()

    /**
     * interstitialAdsConfig.enabled is one of the two inputs to adsEnabled, so a JSON parse
     * failure here also makes adsEnabled throw.
     */
    override val interstitialAdsConfig: InterstitialAdsConfig
        get() {
            val configJson = remoteConfig[ANDROID_APPLOVIN_INTERSTITIAL_ADS_CONFIG].asString()

            return moshi
                .adapter(ApplovinInterstitialAdsConfig::class.java)
                .fromJson(configJson)
                ?: ApplovinInterstitialAdsConfig()
        }

    override val lanroViaEnabled: Boolean
        get() = remoteConfig[ANDROID_IP_QUALITY_SCORE_ENABLED].asBoolean()

    override val isAdMobEnabled: Boolean
        get() = remoteConfig[ANDROID_AD_MOB_ENABLED].asBoolean()

    override val isAlbumEnabled: Boolean
        get() = remoteConfig[ANDROID_ALBUM_ENABLED].asBoolean()

    override val isChatConfirmationEnabled: Boolean
        get() = remoteConfig[ANDROID_CHAT_CONFIRMATION_ENABLED].asBoolean()

    override val isChatConfirmationTooltipEnabled: Boolean
        get() = remoteConfig[ANDROID_CHAT_CONFIRMATION_TOOLTIP_ENABLED].asBoolean()

    override val isComposeBannerEnabled: Boolean
        get() = remoteConfig[ANDROID_COMPOSE_BANNER_ENABLED].asBoolean()

    override val isCustomCameraEnabled: Boolean
        get() = remoteConfig[ANDROID_CUSTOM_CAMERA_ENABLED].asBoolean()

    override val isDiscountIntroductory: Boolean
        get() = remoteConfig[ANDROID_DISCOUNT_IS_INTRODUCTORY].asBoolean()

    override val isFaceDetectionEnabled: Boolean
        get() = remoteConfig[ANDROID_FACE_DETECTION_ENABLED].asBoolean()

    override val isFaceDetectionForAllPhotosEnabled: Boolean
        get() = remoteConfig[ANDROID_FACE_DETECTION_FOR_ALL_PHOTOS_ENABLED].asBoolean()

    override val isFaceDetectionMandatory: Boolean
        get() = remoteConfig[ANDROID_FACE_DETECTION_MANDATORY].asBoolean()

    override val isFaceDetectionRequired: Boolean
        get() = remoteConfig[ANDROID_FACE_DETECTION_REQUIRED].asBoolean()

    override val isFreezeAccountEnabled: Boolean
        get() = remoteConfig[ANDROID_FREEZE_ACCOUNT_V2_ENABLED].asBoolean()

    override val isFullRelationshipOptionsListEnabled: Boolean
        get() = remoteConfig[ANDROID_FULL_RELATIONSHIP_LIST_ENABLED].asBoolean()

    override val isInstagramLoginEnabled: Boolean
        get() = remoteConfig[ANDROID_INSTAGRAM_LOGIN].asBoolean()

    override val isPremiumInAppNotificationAdsEnabled: Boolean
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_ADS_ENABLED].asBoolean()

    override val isPremiumInAppNotificationPrivateEnabled: Boolean
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_ENABLED].asBoolean()

    override val isPremiumInAppNotificationTravelEnabled: Boolean
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_ENABLED].asBoolean()

    override val isPremiumTutorialEnabled: Boolean
        get() = remoteConfig[ANDROID_PREMIUM_TUTORIAL_ENABLED].asBoolean()

    override val isRevealLikesEnabled: Boolean
        get() = remoteConfig[ANDROID_REVEAL_LIKES_ENABLED].asBoolean()

    override val isBelvaDexEnabled: Boolean
        get() = remoteConfig[ANDROID_SHIP_BOOK_ENABLED].asBoolean()

    override val isSkipOnboardingPhotosEnabled: Boolean
        get() = remoteConfig[ANDROID_SKIP_ONBOARDING_PHOTOS_ENABLED].asBoolean()

    override val isSpecialOfferEnabled: Boolean
        get() = remoteConfig[ANDROID_SPECIAL_OFFER_V2_ENABLED].asBoolean()

    override val isSpotifyEnabled: Boolean
        get() = remoteConfig[ANDROID_SPOTIFY_ENABLED].asBoolean()

    override val isSwipeToDismissEnabled: Boolean
        get() = remoteConfig[ANDROID_SWIPE_TO_DISMISS_ENABLED].asBoolean()

    override val isTooltipEnabled: Boolean
        get() = remoteConfig[ANDROID_TOOLTIP_ENABLED].asBoolean()

    override val latestSupportedVersion: Long
        get() = remoteConfig[ANDROID_LATEST_SUPPORTED_VERSION].asLong()

    /**
     * Entries are kept verbatim, including empty ones. With a comma delimiter, "a,,b" gives three
     * IDs, the middle one empty.
     */
    override val legacySubsProductIds: List<String>
        get() = remoteConfig[ANDROID_SUBS_LEGACY_PRODUCT_IDS]
            .asString()
            .split(properties.delimiter)

    /**
     * The likes limit is exposed through ZoeLikesLimitConfig, and the no-argument instance is used
     * when parsing yields null.
     */
    override val likesLimitConfig: LikesLimitConfig
        get() {
            val configJson = remoteConfig[ANDROID_LIKES_LIMIT_CONFIG].asString()

            return moshi
                .adapter(ZoeLikesLimitConfig::class.java)
                .fromJson(configJson)
                ?: ZoeLikesLimitConfig()
        }

    override val matchEmoji1: String
        get() = remoteConfig[ANDROID_MATCH_EMOJI_1].asString()

    override val matchEmoji2: String
        get() = remoteConfig[ANDROID_MATCH_EMOJI_2].asString()

    override val matchEmoji3: String
        get() = remoteConfig[ANDROID_MATCH_EMOJI_3].asString()

    override val matchEmoji4: String
        get() = remoteConfig[ANDROID_MATCH_EMOJI_4].asString()

    override val minimumAge: Long
        get() = remoteConfig[MINIMUM_AGE].asLong()

    /**
     * The native collections config is parsed separately from nativeAdsConfig and does not feed
     * adsEnabled.
     */
    override val nativeAdsCollectionsConfig: NativeAdsCollectionsConfig
        get() {
            val configJson = remoteConfig[ANDROID_APPLOVIN_NATIVE_ADS_COLLECTIONS_CONFIG].asString()

            return moshi
                .adapter(ApplovinNativeAdsCollectionsConfig::class.java)
                .fromJson(configJson)
                ?: ApplovinNativeAdsCollectionsConfig()
        }

    /**
     * Its enabled value feeds adsEnabled together with the interstitial config, so a JSON parse
     * failure here also makes adsEnabled throw.
     */
    override val nativeAdsConfig: NativeAdsConfig
        get() {
            val configJson = remoteConfig[ANDROID_APPLOVIN_NATIVE_ADS_CONFIG].asString()

            return moshi
                .adapter(ApplovinNativeAdsConfig::class.java)
                .fromJson(configJson)
                ?: ApplovinNativeAdsConfig()
        }

    override val notificationsAlertDaysAfterInstall: Long
        get() = remoteConfig[ANDROID_NOTIFICATIONS_ALERT_DAYS_AFTER_INSTALL].asLong()

    override val notificationsAlertEndThreshold: Long
        get() = remoteConfig[ANDROID_NOTIFICATIONS_ALERT_END_THRESHOLD].asLong()

    override val notificationsAlertPeriodicity: Long
        get() = remoteConfig[ANDROID_NOTIFICATIONS_ALERT_PERIODICITY].asLong()

    /**
     * The onboarding JSON is mapped onto ZoeOnboardingConfig. A JSON null falls back to the
     * default-constructed instance.
     */
    override val onboardingConfig: OnboardingConfig
        get() {
            val configJson = remoteConfig[ANDROID_ONBOARDING_CONFIG].asString()

            return moshi
                .adapter(ZoeOnboardingConfig::class.java)
                .fromJson(configJson)
                ?: ZoeOnboardingConfig()
        }

    override val paywallCTATotalPriceEnabled: Boolean
        get() = remoteConfig[ANDROID_PAYWALL_CTA_TOTAL_PRICE_ENABLED].asBoolean()

    /**
     * The key's name marks the value as milliseconds, and it is returned unchanged, unlike
     * tooltipDuration, which converts seconds.
     */
    override val paywallNavigationDelay: Long
        get() = remoteConfig[ANDROID_ONBOARDING_PAYWALL_NAVIGATION_DELAY_MS].asLong()

    /**
     * Each delimited entry goes through PersonalizedPaywallFeature.from, and entries for which it
     * returns null are dropped. An unrecognised name on the server therefore removes that feature
     * instead of failing. The remaining features keep the order of the configured string.
     */
    override val personalizedPaywallFeatures: List<PersonalizedPaywallFeature>
        get() = remoteConfig[ANDROID_PERSONALIZED_PAYWALL_FEATURES]
            .asString()
            .split(properties.delimiter)
            .mapNotNull(PersonalizedPaywallFeature::from)

    override val powerMessageLimit: Long
        get() = remoteConfig[ANDROID_POWER_MESSAGE_LIMIT].asLong()

    override val powerMessageLimitRenewalPeriod: String
        get() = remoteConfig[ANDROID_POWER_MESSAGE_LIMIT_RENEWAL_PERIOD].asString()

    override val premiumBenefitsNotificationDaysAfterInstall: Long
        get() = remoteConfig[ANDROID_PREMIUM_BENEFITS_NOTIFICATION_DAYS_AFTER_INSTALL].asLong()

    override val premiumBenefitsNotificationOffset: Long
        get() = remoteConfig[ANDROID_PREMIUM_BENEFITS_NOTIFICATION_OFFSET].asLong()

    override val premiumDebugEnabled: Boolean
        get() = remoteConfig[PREMIUM_DEBUG_ENABLED].asBoolean()

    override val premiumInAppNotificationAdsSwipesPeriodicity: Long
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_ADS_SWIPES].asLong()

    override val premiumInAppNotificationPrivateDaysPeriodicity: Long
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_DAYS].asLong()

    override val premiumInAppNotificationPrivateSwipesPeriodicity: Long
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_SWIPES].asLong()

    override val premiumInAppNotificationTravelDaysPeriodicity: Long
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_DAYS].asLong()

    override val premiumInAppNotificationTravelSwipesPeriodicity: Long
        get() = remoteConfig[ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_SWIPES].asLong()

    override val profilePhotoAnimationDuration: Long
        get() = remoteConfig[ANDROID_PROFILE_PHOTO_ANIMATION_DURATION_MS].asLong()

    override val promoteFiltersDialogDislikeOffest: Long
        get() = remoteConfig[ANDROID_PROMOTE_FILTERS_DIALOG_DISLIKE_OFFSET].asLong()

    override val promoteFiltersDialogEnabled: Boolean
        get() = remoteConfig[ANDROID_PROMOTE_FILTERS_DIALOG_ENABLED].asBoolean()

    /**
     * Covers every key read by updateInAppRequired, updateOnboardingRequired, updateRecommended
     * and latestSupportedVersion. A change to any of them activates the fetched config and calls
     * onComplete. daysForRecommendedUpdate is not in the array, so a change to it alone triggers
     * nothing. A new update-related key must be added here, or its remote changes wait for the
     * next activate(). Like the Facebook variant, every call adds a listener that the returned
     * AutoCloseable removes.
     */
    override fun realtimeUpdateForInAppUpdate(onComplete: () -> Unit): AutoCloseable {
        // Any one changed key among these four is enough to activate and call onComplete.
        // Activation applies every fetched key, not just these four.
        val configUpdateListener = RealtimeUpdateListener(
            keys = arrayOf(
                ANDROID_UPDATE_IN_APP_REQUIRED,
                ANDROID_UPDATE_ONBOARDING_REQUIRED,
                ANDROID_UPDATE_RECOMMENDED,
                ANDROID_LATEST_SUPPORTED_VERSION
            ),
            owner = this,
            onComplete = onComplete
        )

        // Each call adds an independent registration, so two calls made without closing give two
        // activations and two onComplete calls per matching update.
        val registration = remoteConfig.addOnConfigUpdateListener(configUpdateListener)
        return AutoCloseable { registration.remove() }
    }

    /**
     * The rewarded config is parsed into ApplovinRewardedAdsConfig and, unlike the native and
     * interstitial configs, plays no part in adsEnabled.
     */
    override val rewardedAdsConfig: RewardedAdsConfig
        get() {
            val configJson = remoteConfig[ANDROID_APPLOVIN_REWARDED_ADS_CONFIG].asString()

            return moshi
                .adapter(ApplovinRewardedAdsConfig::class.java)
                .fromJson(configJson)
                ?: ApplovinRewardedAdsConfig()
        }

    override val samsungCrashDebugEnabled: Boolean
        get() = remoteConfig[SAMSUNG_CRASH_DEBUG_ENABLED].asBoolean()

    override val showFreeChatDialog: Boolean
        get() = remoteConfig[ANDROID_FREE_CHAT_DIALOG_ENABLED].asBoolean()

    override val showPaywallAfterOnboarding: Boolean
        get() = remoteConfig[ANDROID_PAYWALL_AFTER_ONBOARDING_ENABLED].asBoolean()

    override val showPrideBanners: Boolean
        get() = remoteConfig[ANDROID_SHOW_PRIDE_BANNERS].asBoolean()

    override val showProfileCompletenessInProfile: Boolean
        get() = remoteConfig[ANDROID_PROFILE_COMPLETENESS_IN_PROFILE_ENABLED].asBoolean()

    override val singularStrictReportingEnabled: Boolean
        get() = remoteConfig[ANDROID_SINGULAR_STRICT_REPORTING_ENABLED].asBoolean()

    override val socialHandlesEnabled: Boolean
        get() = remoteConfig[ANDROID_SOCIAL_HANDLES_ENABLED].asBoolean()

    override val specialOfferPopupFrequency: Long
        get() = remoteConfig[SPECIAL_OFFER_POPUP_FREQUENCY_DAYS].asLong()

    override val specialOfferSku: String
        get() = remoteConfig[SPECIAL_OFFER_ANDROID_SKU].asString()

    override val specialOfferType: String
        get() = remoteConfig[SPECIAL_OFFER_TYPE].asString()

    override val subsOfferDiscountTag: String
        get() = remoteConfig[ANDROID_SUBS_OFFER_DISCOUNT_TAG_V2].asString()

    override val subsProductId: String
        get() = remoteConfig[ANDROID_SUBS_PRODUCT_ID].asString()

    override val swipesDebugEnabled: Boolean
        get() = remoteConfig[SWIPES_DEBUG_ENABLED].asBoolean()

    /**
     * Stored in seconds remotely and converted to milliseconds here: 5 becomes 5000, and a missing
     * key gives 0.
     */
    override val tooltipDuration: Long
        get() = remoteConfig[ANDROID_TOOLTIP_DURATION_SECONDS].asLong() * 1_000

    /**
     * Entries that are not whole numbers are dropped instead of failing. With a comma delimiter,
     * "120,abc,130" gives [120, 130], but "120, 130" gives only [120], because " 130" keeps its
     * space and toLongOrNull rejects it. An empty value gives an empty list, since its single
     * empty entry also fails to parse.
     */
    override val updateInAppRequired: List<Long>
        get() = remoteConfig[ANDROID_UPDATE_IN_APP_REQUIRED]
            .asString()
            .split(properties.delimiter)
            .mapNotNull(String::toLongOrNull)

    /**
     * Parsed exactly like updateInAppRequired. Its key is in the realtimeUpdateForInAppUpdate
     * watch list, so remote changes to it activate immediately while that listener is registered.
     */
    override val updateOnboardingRequired: List<Long>
        get() = remoteConfig[ANDROID_UPDATE_ONBOARDING_REQUIRED]
            .asString()
            .split(properties.delimiter)
            .mapNotNull(String::toLongOrNull)

    /**
     * Parsed like the other two update lists. Malformed entries vanish silently, so a list with no
     * valid numbers comes back empty rather than raising an error.
     */
    override val updateRecommended: List<Long>
        get() = remoteConfig[ANDROID_UPDATE_RECOMMENDED]
            .asString()
            .split(properties.delimiter)
            .mapNotNull(String::toLongOrNull)

    override val userStatusEnabled: Boolean
        get() = remoteConfig[ANDROID_USER_STATUS_ENABLED].asBoolean()

    override val weeklySubscriptionEnabled: Boolean
        get() = remoteConfig[ANDROID_WEEKLY_SUBSCRIPTION_ENABLED].asBoolean()

    override val whoLikesMeAlwaysShowNames: Boolean
        get() = remoteConfig[ANDROID_WHO_LIKES_ME_SHOW_NAMES_ALWAYS].asBoolean()

    override val whoLikesMeAlwaysVisiblePhotosCount: Long
        get() = remoteConfig[ANDROID_WHO_LIKES_ME_NUMBER_OF_PHOTOS_ALWAYS_VISIBLE].asLong()

    override val wlmPromoCardEnabled: Boolean
        get() = remoteConfig[ANDROID_WLM_PROMO_CARD_ENABLED].asBoolean()

    override val wlmPromoCardSwipesOffset: Long
        get() = remoteConfig[ANDROID_WLM_PROMO_CARD_SWIPES_OFFSET].asLong()

    /**
     * Remote Config parameter names. Every direct key read in this class uses one of these, and it
     * is the string, not the constant name, that must match the server template. Several differ
     * from their constant names. For example, ANDROID_GLOBAL_ERRORS_DEBUG_ENABLED reads a key
     * ending in logging_enabled, ANDROID_USER_STATUS_ENABLED reads a convo key and
     * ANDROID_SPOTIFY_ENABLED reads a _v2 key. Search by string value when tracing a flag.
     */
    companion object {
        private const val ANDROID_AD_MOB_ENABLED: String = "android_ad_mob_enabled"
        private const val ANDROID_ADS_CONSENT_ENABLED: String = "android_ads_consent_enabled"
        private const val ANDROID_ADVANCED_FILTERS_ENABLED: String = "android_advanced_filters_enabled"
        private const val ANDROID_ALBUM_ENABLED: String = "android_album_enabled"
        private const val ANDROID_APPLOVIN_BANNER_ADS_CONFIG: String = "android_applovin_banner_ads_config"
        private const val ANDROID_APPLOVIN_INTERSTITIAL_ADS_CONFIG: String = "android_applovin_interstitial_ads_config"
        private const val ANDROID_APPLOVIN_NATIVE_ADS_COLLECTIONS_CONFIG: String = "android_applovin_native_ads_collections_config"
        private const val ANDROID_APPLOVIN_NATIVE_ADS_CONFIG: String = "android_applovin_native_ads_config"
        private const val ANDROID_APPLOVIN_REWARDED_ADS_CONFIG: String = "android_applovin_rewarded_ads_config"
        private const val ANDROID_ASSETARIO_DYNAMIC_PRICING_CONFIG: String = "android_assetario_dynamic_pricing_config"
        private const val ANDROID_BOOSTS_CONVO_BANNER_ENABLED: String = "android_boosts_convo_banner_enabled"
        private const val ANDROID_BOOSTS_DURATION_SECONDS: String = "android_boosts_duration_seconds"
        private const val ANDROID_BOOSTS_ENABLED: String = "android_boosts_enabled"
        private const val ANDROID_BOOSTS_OTP_PRODUCT_ID: String = "android_boosts_otp_product_id"
        private const val ANDROID_CHAT_CONFIRMATION_ENABLED: String = "android_chat_confirmation_enabled"
        private const val ANDROID_CHAT_CONFIRMATION_TOOLTIP_ENABLED: String = "android_chat_confirmation_tooltip_enabled"
        private const val ANDROID_COMPOSE_BANNER_ENABLED: String = "android_compose_banner_enabled"
        private const val ANDROID_CUSTOM_CAMERA_ENABLED: String = "android_custom_camera_enabled"
        private const val ANDROID_DAYS_FOR_RECOMMENDED_UPDATE: String = "android_days_for_recommended_update"
        private const val ANDROID_DELETE_V2_ENABLED: String = "android_delete_v2_enabled"
        private const val ANDROID_DISCOUNT_IS_INTRODUCTORY: String = "android_discount_is_introductory"
        private const val ANDROID_ENCOUNTER_PUSH_COPY_RANDOM_TYPE_LIST: String = "android_encounter_push_copy_random_type_list"
        private const val ANDROID_ENCOUNTER_PUSH_COPY_TYPE: String = "android_encounter_push_copy_type"
        private const val ANDROID_FACE_DETECTION_ENABLED: String = "android_face_detection_enabled"
        private const val ANDROID_FACE_DETECTION_FOR_ALL_PHOTOS_ENABLED: String = "android_face_detection_all_photos_enabled"
        private const val ANDROID_FACE_DETECTION_MANDATORY: String = "android_face_detection_mandatory"
        private const val ANDROID_FACE_DETECTION_REQUIRED: String = "android_face_detection_required"
        private const val ANDROID_FACE_PIC_DAYS_AFTER_INSTALL: String = "android_face_pic_days_after_install"
        private const val ANDROID_FACE_PIC_END_THRESHOLD: String = "android_face_pic_end_threshold"
        private const val ANDROID_FACE_PIC_PERIODICITY: String = "android_face_pic_periodicity"
        private const val ANDROID_FEEDBACK_ENABLED: String = "android_feedback_enabled"
        private const val ANDROID_FEEDBACK_RATING_ENABLED: String = "android_feedback_rating_enabled"
        private const val ANDROID_FREEZE_ACCOUNT_V2_ENABLED: String = "android_freeze_account_v2_enabled"
        private const val ANDROID_FREE_CHAT_DIALOG_ENABLED: String = "android_free_chat_dialog_enabled"
        private const val ANDROID_FULL_RELATIONSHIP_LIST_ENABLED: String = "android_full_relationship_list_enabled"
        private const val ANDROID_GLOBAL_ERRORS_DEBUG_ENABLED: String = "android_global_errors_logging_enabled"
        private const val ANDROID_ICE_BREAKERS_ENABLED: String = "android_ice_breakers_enabled"
        private const val ANDROID_INSTAGRAM_LEGACY_API_ENABLED: String = "android_instagram_legacy_api_enabled"
        private const val ANDROID_INSTAGRAM_LOGIN: String = "android_show_instagram_login"
        private const val ANDROID_IP_QUALITY_SCORE_ENABLED: String = "android_ip_quality_score_enabled"
        private const val ANDROID_KOREA_VERIFICATION_REQUIRED: String = "android_korea_verification_required"
        // Shared by latestSupportedVersion and the realtime in-app update watch list, so renaming
        // it changes both the value read and the changes that trigger onComplete.
        private const val ANDROID_LATEST_SUPPORTED_VERSION: String = "android_latest_supported_version"
        private const val ANDROID_LIKES_LIMIT_CONFIG: String = "android_likes_limit_config"
        private const val ANDROID_MATCH_EMOJI_1: String = "android_match_emoji_1"
        private const val ANDROID_MATCH_EMOJI_2: String = "android_match_emoji_2"
        private const val ANDROID_MATCH_EMOJI_3: String = "android_match_emoji_3"
        private const val ANDROID_MATCH_EMOJI_4: String = "android_match_emoji_4"
        private const val ANDROID_NOTIFICATIONS_ALERT_DAYS_AFTER_INSTALL: String = "android_notifications_alert_days_after_install"
        private const val ANDROID_NOTIFICATIONS_ALERT_END_THRESHOLD: String = "android_notifications_alert_end_threshold"
        private const val ANDROID_NOTIFICATIONS_ALERT_PERIODICITY: String = "android_notifications_alert_periodicity"
        private const val ANDROID_ONBOARDING_CONFIG: String = "android_onboarding_config"
        private const val ANDROID_ONBOARDING_PAYWALL_NAVIGATION_DELAY_MS: String = "android_onboarding_paywall_navigation_delay_ms"
        private const val ANDROID_PAYWALL_AFTER_ONBOARDING_ENABLED: String = "android_paywall_after_onboarding_enabled"
        private const val ANDROID_PAYWALL_CTA_TOTAL_PRICE_ENABLED: String = "android_paywall_cta_total_price_enabled"
        private const val ANDROID_PERSONALIZED_PAYWALL_FEATURES: String = "android_personalized_paywall_features"
        private const val ANDROID_POWER_MESSAGE_LIMIT: String = "android_power_message_limit"
        private const val ANDROID_POWER_MESSAGE_LIMIT_RENEWAL_PERIOD: String = "android_power_message_renewal_period"
        private const val ANDROID_PREMIUM_BENEFITS_NOTIFICATION_DAYS_AFTER_INSTALL: String = "android_premium_benefits_notification_days_after_install"
        private const val ANDROID_PREMIUM_BENEFITS_NOTIFICATION_OFFSET: String = "android_premium_benefits_notification_offset"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_ADS_ENABLED: String = "android_premium_inapp_notif_ads_enabled"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_ADS_SWIPES: String = "android_premium_inapp_notif_ads_swipes"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_DAYS: String = "android_premium_inapp_notif_private_days"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_ENABLED: String = "android_premium_inapp_notif_private_enabled"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_PRIVATE_SWIPES: String = "android_premium_inapp_notif_private_swipes"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_DAYS: String = "android_premium_inapp_notif_travel_days"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_ENABLED: String = "android_premium_inapp_notif_travel_enabled"
        private const val ANDROID_PREMIUM_INAPP_NOTIF_TRAVEL_SWIPES: String = "android_premium_inapp_notif_travel_swipes"
        private const val ANDROID_PREMIUM_TUTORIAL_ENABLED: String = "android_premium_tutorial_enabled"
        private const val ANDROID_PROFILE_COMPLETENESS_IN_PROFILE_ENABLED: String = "android_profile_completeness_in_profile_enabled"
        private const val ANDROID_PROFILE_PHOTO_ANIMATION_DURATION_MS: String = "android_profile_photo_animation_duration_ms"
        private const val ANDROID_PROMOTE_FILTERS_DIALOG_DISLIKE_OFFSET: String = "android_promote_filters_dialog_dislike_offset"
        private const val ANDROID_PROMOTE_FILTERS_DIALOG_ENABLED: String = "android_promote_filters_dialog_enabled"
        private const val ANDROID_REVEAL_LIKES_ENABLED: String = "android_reveal_likes_enabled"
        private const val ANDROID_SHIP_BOOK_ENABLED: String = "android_ship_book_enabled"
        private const val ANDROID_SHOW_PRIDE_BANNERS: String = "android_show_pride_banners"
        // Shared by facebookLoginEnabled and the realtime Facebook watch list; the two must keep
        // pointing at the same parameter.
        private const val ANDROID_SIGNUP_FACEBOOK_ENABLED: String = "android_signup_facebook_enabled"
        private const val ANDROID_SINGULAR_STRICT_REPORTING_ENABLED: String = "android_singular_strict_reporting_enabled"
        private const val ANDROID_SKIP_ONBOARDING_PHOTOS_ENABLED: String = "android_skip_onboarding_photo_enabled"
        private const val ANDROID_SOCIAL_HANDLES_ENABLED: String = "android_social_handles_enabled"
        private const val ANDROID_SPECIAL_OFFER_V2_ENABLED: String = "android_special_offer_v2_enabled"
        private const val ANDROID_SPOTIFY_ENABLED: String = "android_spotify_enabled_v2"
        private const val ANDROID_SUBS_LEGACY_PRODUCT_IDS: String = "android_subs_legacy_product_ids"
        private const val ANDROID_SUBS_OFFER_DISCOUNT_TAG_V2: String = "android_subs_offer_discount_tag_v2"
        private const val ANDROID_SUBS_PRODUCT_ID: String = "android_subs_product_id"
        private const val ANDROID_SWIPE_TO_DISMISS_ENABLED: String = "android_swipe_to_dismiss_enabled"
        private const val ANDROID_TOOLTIP_DURATION_SECONDS: String = "android_tooltip_duration_seconds"
        private const val ANDROID_TOOLTIP_ENABLED: String = "android_tooltip_enabled"
        // These three keys are watched by realtimeUpdateForInAppUpdate, and each is parsed as a
        // delimiter-separated list of whole numbers.
        private const val ANDROID_UPDATE_IN_APP_REQUIRED: String = "android_update_in_app_required"
        private const val ANDROID_UPDATE_ONBOARDING_REQUIRED: String = "android_update_onboarding_required"
        private const val ANDROID_UPDATE_RECOMMENDED: String = "android_update_recommended"
        private const val ANDROID_USER_STATUS_ENABLED: String = "android_convo_user_status_enabled"
        private const val ANDROID_WEEKLY_SUBSCRIPTION_ENABLED: String = "android_weekly_subscription_enabled"
        private const val ANDROID_WHO_LIKES_ME_NUMBER_OF_PHOTOS_ALWAYS_VISIBLE: String = "android_who_likes_me_number_of_photos_always_visible"
        private const val ANDROID_WHO_LIKES_ME_SHOW_NAMES_ALWAYS: String = "android_who_likes_me_show_names_always"
        private const val ANDROID_WLM_PROMO_CARD_ENABLED: String = "android_wlm_promo_card_enabled"
        private const val ANDROID_WLM_PROMO_CARD_SWIPES_OFFSET: String = "android_wlm_promo_card_swipes_offset"
        // The keys from here down have no android_ prefix, so their server parameters must be
        // named exactly as written, without one.
        private const val MINIMUM_AGE: String = "minimum_age"
        private const val PREMIUM_DEBUG_ENABLED: String = "premium_debug_enabled"
        private const val SAMSUNG_CRASH_DEBUG_ENABLED: String = "samsung_crash_debug_enabled"
        private const val SPECIAL_OFFER_ANDROID_SKU: String = "special_offer_android_sku"
        private const val SPECIAL_OFFER_POPUP_FREQUENCY_DAYS: String = "special_offer_popup_frequency_days"
        // specialOfferType reads the _v2 parameter, so editing a parameter named without the
        // suffix on the server does not change what it returns.
        private const val SPECIAL_OFFER_TYPE: String = "special_offer_type_v2"
        private const val SWIPES_DEBUG_ENABLED: String = "swipes_debug_enabled"
    }
}
