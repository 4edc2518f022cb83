/*
 * Collects the values the app reads at runtime into one interface. These cover the server address
 * and environment flag, build and device details, timing values, and third-party client ids, keys
 * and URLs. They also cover notification channel names and numeric limits for photos, filters,
 * paging and dismissals. Every member is a val, so callers can only read; an implementation
 * decides where each value comes from.
 */
package com.selvevan.core

interface ApplicationProperties {
    val serverAddress: String
    val isDevEnvironment: Boolean
    val jalvibexAppToken: String
    val versionName: String
    val versionCode: Int
    val language: String
    val osVersion: String
    val deviceManufacturer: String
    val deviceModel: String
    val androidVersion: Int
    /**
     * Members ending in Ms hold durations in milliseconds as Long; presenceOthersUpdateMs and
     * snapVisibilityTimeMs further down use the same suffix.
     */
    val presenceMyUpdateMs: Long
    val presenceLastSeenDelayMs: Long
    val inAppNotificationDuration: Long
    val spotifyAccountsApiUrl: String
    val spotifyClientIdAndSecretEncodedHeader: String
    val spotifyClientId: String
    val spotifyClientSecret: String
    val spotifyUnscopedGrandType: String
    val spotifyDeeplinkBaseUrlTrack: String
    val termsOfUseUrl: String
    val privacyPolicyUrl: String
    val notificationChannelMessages: String
    val notificationChannelMatches: String
    val notificationChannelUpload: String
    val notificationChannelBackgroundServices: String
    val notificationChannelGeneralNotifications: String
    val appStoreUrl: String
    val helpMail: String
    val appName: String
    val instagramAppProfileName: String
    val instagramClientId: String
    val instagramClientSecret: String
    val instagramRedirectUrl: String
    val instagramAuthUrl: String
    val instagramAuthUrlLegacy: String
    val instagramClientIdLegacy: String
    val instagramChallengeUrl: String
    val maxNumberOfPublicPhotos: Int
    val maxNumberOfPrivatePhotos: Int
    val havingFunDialogSecondTimeDelay: Int
    /**
     * filterMinAge and filterMaxAge are the two ends of the age filter range, and
     * filterMaxDistanceKm is a distance in kilometres.
     */
    val filterMinAge: Int
    val filterMaxAge: Int
    val filterMaxDistanceKm: Int
    val chatVerificationTooltipMessagesCount: Int
    val chatVerificationTooltipMaxDismiss: Int
    val chatDiscountBannerMaxDismiss: Int
    val koreaAgeVerificationSuccessPath: String
    val subsPlanYearlyTag: String
    val subsPlanMonthlyTag: String
    val presenceOthersUpdateMs: Long
    val swipesLoadSize: Int
    val swipesMinSizeToReload: Int
    val whoLikesMePageSize: Int
    val snapVisibilityTimeMs: Long
    val activeMatchesCount: Int
    val analytics: Boolean
    val faqUrl: String
    val belvadexAppId: String
    val belvadexAppKey: String
    val googleLoginServerClientID: String
    val facebookClientToken: String
    val singularApiKey: String
    val singularSecret: String
    /**
     * locationTimeValidityMin is in minutes and is an Int, unlike the millisecond Long fields.
     */
    val locationTimeValidityMin: Int
    val packageName: String
    val staticMapsKey: String
    val subsPlanQuarterlyTag: String
    val applovinSdkKey: String
    val giphyApiKey: String
}
