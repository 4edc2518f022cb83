/*
 * Declares the app's flags as read-only properties, covering paywall, subscription, onboarding,
 * notification, face detection, ad and debug settings. Related settings are grouped in model types
 * such as DynamicPricingConfig or OnboardingConfig, and the rest are flat Booleans, Longs, Strings
 * or lists. Nothing here sets a value. Callers start work through activate, and the two realtime
 * hooks return AutoCloseable handles.
 */
package com.selbevan.featureflags

import com.selbevan.featureflags.model.DynamicPricingConfig
import com.selbevan.featureflags.model.InterstitialAdsConfig
import com.selbevan.featureflags.model.LikesLimitConfig
import com.selbevan.featureflags.model.NativeAdsConfig
import com.selbevan.featureflags.model.OnboardingConfig
import com.selbevan.featureflags.model.PersonalizedPaywallFeature
import com.selbevan.featureflags.model.RewardedAdsConfig

/**
 * Extending AdsFeatureFlags adds nativeAdsCollectionsConfig and bannerAdsConfig, so any
 * FeatureFlags instance can also be passed to code that asks only for the ad flags.
 */
interface FeatureFlags : AdsFeatureFlags {

    /**
     * Returns nothing. The Boolean outcome arrives only through completeListener, so work that
     * depends on it must run inside the callback. The implementation decides what true and false
     * mean.
     */
    fun activate(completeListener: (Boolean) -> Unit)

    val subsProductId: String
    val subsOfferDiscountTag: String
    val showPaywallAfterOnboarding: Boolean
    /**
     * tooltipDuration, profilePhotoAnimationDuration and paywallNavigationDelay are bare Longs
     * with no unit in their names, unlike boostsDurationSeconds, so check the implementation
     * before converting them.
     */
    val tooltipDuration: Long
    val weeklySubscriptionEnabled: Boolean
    val personalizedPaywallFeatures: List<PersonalizedPaywallFeature>
    val isSkipOnboardingPhotosEnabled: Boolean
    val powerMessageLimit: Long
    /**
     * This period is a String, not a number or duration, so its format is set by the implementing
     * class and not by this interface.
     */
    val powerMessageLimitRenewalPeriod: String
    /**
     * Each of the three update lists holds several Long entries rather than one value. The
     * interface fixes no size, order or non-empty rule, so callers must handle an empty list.
     */
    val updateInAppRequired: List<Long>
    val updateOnboardingRequired: List<Long>
    val updateRecommended: List<Long>
    val facePicDaysAfterInstall: Long
    val facePicEndThreshold: Long
    val facePicPeriodicity: Long
    val isPremiumInAppNotificationAdsEnabled: Boolean
    val premiumInAppNotificationAdsSwipesPeriodicity: Long
    val isPremiumInAppNotificationTravelEnabled: Boolean
    val premiumInAppNotificationTravelDaysPeriodicity: Long
    val premiumInAppNotificationTravelSwipesPeriodicity: Long
    val isPremiumInAppNotificationPrivateEnabled: Boolean
    val premiumInAppNotificationPrivateDaysPeriodicity: Long
    val premiumInAppNotificationPrivateSwipesPeriodicity: Long
    val premiumBenefitsNotificationDaysAfterInstall: Long
    val premiumBenefitsNotificationOffset: Long
    val ageVerificationRequired: Boolean
    val minimumAge: Long
    val profilePhotoAnimationDuration: Long
    val isRevealLikesEnabled: Boolean
    val feedbackEnabled: Boolean
    val feedbackRatingEnabled: Boolean
    val latestSupportedVersion: Long
    /**
     * The four emojis are separate members rather than a list, so adding a fifth means adding a
     * member to every implementation.
     */
    val matchEmoji1: String
    val matchEmoji2: String
    val matchEmoji3: String
    val matchEmoji4: String
    val isBelvaDexEnabled: Boolean
    val nativeAdsConfig: NativeAdsConfig
    val interstitialAdsConfig: InterstitialAdsConfig
    val rewardedAdsConfig: RewardedAdsConfig
    val dynamicPricingConfig: DynamicPricingConfig
    val encounterPushCopyType: String
    val encounterPushCopyRandomType: List<String>
    val samsungCrashDebugEnabled: Boolean
    val isChatConfirmationEnabled: Boolean
    val isChatConfirmationTooltipEnabled: Boolean
    val isFreezeAccountEnabled: Boolean
    val socialHandlesEnabled: Boolean
    val userStatusEnabled: Boolean
    val specialOfferType: String
    val specialOfferSku: String
    val specialOfferPopupFrequency: Long
    val isSpecialOfferEnabled: Boolean
    val deleteV2Enabled: Boolean
    val isCustomCameraEnabled: Boolean
    val isAlbumEnabled: Boolean
    val showFreeChatDialog: Boolean
    val paywallNavigationDelay: Long
    val isInstagramLoginEnabled: Boolean
    val facebookLoginEnabled: Boolean
    val paywallCTATotalPriceEnabled: Boolean
    val boostsEnabled: Boolean
    val boostsDurationSeconds: Long
    val boostsConvoBannerEnabled: Boolean
    val boostsOtpProductId: String
    val iceBreakersEnabled: Boolean
    /**
     * subsProductId is a single id while these ids come as a list, so matching against all
     * subscription ids needs both members.
     */
    val legacySubsProductIds: List<String>
    val isComposeBannerEnabled: Boolean
    /**
     * The four face-detection Booleans are independent properties. Nothing here ties them
     * together, so a true mandatory flag can appear alongside a false enabled flag.
     */
    val isFaceDetectionEnabled: Boolean
    val isFaceDetectionForAllPhotosEnabled: Boolean
    val isFaceDetectionMandatory: Boolean
    val isFaceDetectionRequired: Boolean
    val lanroViaEnabled: Boolean
    val isTooltipEnabled: Boolean
    val notificationsAlertDaysAfterInstall: Long
    val notificationsAlertEndThreshold: Long
    val notificationsAlertPeriodicity: Long
    val isPremiumTutorialEnabled: Boolean
    val onboardingConfig: OnboardingConfig
    val instagramLegacyApiEnabled: Boolean
    val singularStrictReportingEnabled: Boolean
    val isSpotifyEnabled: Boolean
    val likesLimitConfig: LikesLimitConfig
    val advancedFiltersEnabled: Boolean
    val whoLikesMeAlwaysShowNames: Boolean
    val whoLikesMeAlwaysVisiblePhotosCount: Long
    val isFullRelationshipOptionsListEnabled: Boolean
    val premiumDebugEnabled: Boolean
    val swipesDebugEnabled: Boolean
    val globalErrorsDebugEnabled: Boolean
    val adsEnabled: Boolean
    val isAdMobEnabled: Boolean
    val daysForRecommendedUpdate: Long
    val showPrideBanners: Boolean
    val promoteFiltersDialogEnabled: Boolean
    val promoteFiltersDialogDislikeOffest: Long
    val adsConsent: Boolean
    val wlmPromoCardEnabled: Boolean
    val wlmPromoCardSwipesOffset: Long
    val isSwipeToDismissEnabled: Boolean
    val isDiscountIntroductory: Boolean
    val showProfileCompletenessInProfile: Boolean
    /**
     * Both realtime-update hooks default onComplete to a no-op, so callers that need no follow-up
     * can omit it. Overrides inherit this default and may not declare their own. Each returns what
     * removes its listener again.
     */
    fun realtimeUpdateForFacebookLogin(onComplete: () -> Unit = {}): AutoCloseable
    fun realtimeUpdateForInAppUpdate(onComplete: () -> Unit = {}): AutoCloseable
}
