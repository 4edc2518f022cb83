/*
 * Defines every analytics event as a subtype of one sealed class. Each subtype fixes its event
 * name and builds its parameter map in its constructor from typed arguments, so a caller picks an
 * event by its type and never writes a name or key by hand. Events without parameters are objects
 * that share one instance and keep the empty default map. Events with arguments are classes, and
 * many reuse an enum nested in a sibling event, so related events report the same set of values.
 * Every parameter value passes through toParam, and the two ad events build their maps with
 * adParams at the end.
 */
package com.selvevan.analytics

/**
 * An analytics event: the name and the parameters that every consumer sends on. Parameter values
 * are text; an absent value is sent as "unknown", an enum value by its name in snake case
 * (NewYear as "new_year").
 */
sealed class AnalyticsEvent(val name: String, val params: Map<String, String> = emptyMap()) {

    /**
     * Every screen is sent under the single name screenview, and the screen itself goes in
     * screen_name. Dashboards therefore tell screens apart only by that parameter.
     */
    class ScreenView(screen: Screen) : AnalyticsEvent("screenview", mapOf("screen_name" to screen.toParam())) {
        /**
         * The value sent is the constant's name, so renaming a constant changes what is recorded,
         * while reordering constants changes nothing.
         */
        enum class Screen {
            AddMorePhotos, AgeVerificationUnderageError, AgeVerificationVerifyAge, BoostResults, BoostTimer, ChatList,
            DataConsent, EditProfile, FacePicDialog, Feed, Interests, OnboardingBio, OnboardingFacebookUnavailable,
            OnboardingGiftDialog, OnboardingInterests, OnboardingLookingFor, OnboardingNoFacePic,
            OnboardingNotificationsPrePrompt, OnboardingPhotoGuidelines, OnboardingSignupBirthday, OnboardingSignupEmail,
            OnboardingSignupName, OnboardingSignupPassword, OutOfPowerMessagesBuy, OutOfPowerMessagesCountdown, Profile,
            ProfileCompleteness, Settings, SettingsFilters, Swiping, SwipingFreeChat, SwipingGiftDialog, SwipingNotifications, UploadProfilePic, Welcome,
            WhichLikesMe,
        }
    }

    // Ads
    class AdShow(mediaType: MediaType, type: Type, trigger: Trigger) : AnalyticsEvent("ad_show", adParams(mediaType, type, trigger)) {
        /**
         * Shared by every ad event through AdShow.MediaType. The swipe and button events send only
         * this value, under media_type.
         */
        enum class MediaType { Undefined, Video }
        /**
         * The ad format, sent under type by both AdShow and AdClick.
         */
        enum class Type { Banner, Interstitial, Native, Rewarded }
        /**
         * The place in the app where the ad appeared, sent under trigger. Undefined is an ordinary
         * value here, so it is sent as its name rather than as an absent value.
         */
        enum class Trigger {
            Account, Chat, Conversation, EditProfile, Feed, Filter, HotShotsFeed, MainTabs, OutOfPowerMessages, Settings,
            Swiping, Undefined, WhoLikesMe,
        }
    }
    /**
     * Reuses AdShow's three enums and adParams, so a show and a click on the same ad carry
     * identical media_type, type and trigger values and can be paired.
     */
    class AdClick(mediaType: AdShow.MediaType, type: AdShow.Type, trigger: AdShow.Trigger) :
        AnalyticsEvent("ad_click", adParams(mediaType, type, trigger))
    /**
     * Each of these four ad gesture events sends only media_type, with no type or trigger.
     */
    class AdSwipeRight(mediaType: AdShow.MediaType) : AnalyticsEvent("ad_swipe_right", mapOf("media_type" to mediaType.toParam()))
    class AdSwipeLeft(mediaType: AdShow.MediaType) : AnalyticsEvent("ad_swipe_left", mapOf("media_type" to mediaType.toParam()))
    class AdLikeButtonTap(mediaType: AdShow.MediaType) : AnalyticsEvent("ad_like_button_tap", mapOf("media_type" to mediaType.toParam()))
    class AdNopeButtonClick(mediaType: AdShow.MediaType) : AnalyticsEvent("ad_nope_button_click", mapOf("media_type" to mediaType.toParam()))
    /**
     * Origin has a single value, so every event of this kind currently reports Conversations.
     */
    class AdRemoveAdsButtonClick(origin: Origin) : AnalyticsEvent("ad_remove_ads_button_click", mapOf("origin" to origin.toParam())) {
        enum class Origin { Conversations }
    }
    /**
     * The advanced filters upsell is tracked as view, tap and dismiss, each with no parameters.
     */
    object AdvFiltersUpsellCtaTap : AnalyticsEvent("adv_filters_upsell_cta_tap")
    object AdvFiltersUpsellDismiss : AnalyticsEvent("adv_filters_upsell_dismiss")
    object AdvFiltersUpsellView : AnalyticsEvent("adv_filters_upsell_view")
    /**
     * The rewarded ad dialog and the dialog shown after earning follow the same view, tap and
     * dismiss pattern.
     */
    object RewardedAdDialogDismiss : AnalyticsEvent("rewarded_ad_dialog_dismiss")
    object RewardedAdDialogView : AnalyticsEvent("rewarded_ad_dialog_view")
    object RewardedAdDialogWatchAdTap : AnalyticsEvent("rewarded_ad_dialog_watch_ad_tap")
    object RewardedAdEarnedPmDialogDismiss : AnalyticsEvent("rewarded_ad_earned_pm_dialog_dismiss")
    object RewardedAdEarnedPmDialogUsePm : AnalyticsEvent("rewarded_ad_earned_pm_dialog_use_pm")
    object RewardedAdEarnedPmDialogView : AnalyticsEvent("rewarded_ad_earned_pm_dialog_view")

    // Sign-up and onboarding
    object AgeVerificationVerifyAgeTap : AnalyticsEvent("age_verification_verify_age_tap")
    /**
     * These and the plain sign-up taps below carry no parameters; the screen they came from is
     * implied by the name.
     */
    object FacebookUnavailableRecoverTap : AnalyticsEvent("facebook_unavailable_recover_tap")
    object FacebookUnavailableSignUpTap : AnalyticsEvent("facebook_unavailable_sign_up_tap")
    object OnboardingLoginTap : AnalyticsEvent("onboarding_login_tap")
    /**
     * This Method enum and the one in OnboardingSignUp list the same values but are distinct
     * types, so one cannot be passed where the other is expected.
     */
    class OnboardingSignUpTap(method: Method) : AnalyticsEvent("onboarding_sign_up_tap", mapOf("method" to method.toParam())) {
        enum class Method { Email, Facebook, Google }
    }
    /**
     * Recorded when sign-up completes, separately from the tap that started it, so the two can be
     * compared per method.
     */
    class OnboardingSignUp(method: Method) : AnalyticsEvent("onboarding_sign_up", mapOf("method" to method.toParam())) {
        enum class Method { Email, Facebook, Google }
    }
    object SignupEmailBackTap : AnalyticsEvent("signup_email_back_tap")
    object SignupEmailNextTap : AnalyticsEvent("signup_email_next_tap")
    object SignupPasswordBackTap : AnalyticsEvent("signup_password_back_tap")
    object SignupPasswordNextTap : AnalyticsEvent("signup_password_next_tap")
    object ResetPasswordConfirmClicked : AnalyticsEvent("reset_password_confirm_clicked")
    object SignupNameBackTap : AnalyticsEvent("signup_name_back_tap")
    object SignupNameNextTap : AnalyticsEvent("signup_name_next_tap")
    object SignUpBirthdayBackTap : AnalyticsEvent("sign_up_birthday_back_tap")
    object SignUpBirthdayNextTap : AnalyticsEvent("sign_up_birthday_next_tap")
    object OnboardingUploadProfilePhotoSkip : AnalyticsEvent("onboarding_upload_profile_photo_skip")
    /**
     * Borrows EditProfileSetPhotoUploaded.Method, so onboarding and profile editing report the
     * same method values. A null method is allowed and goes through toParam like any absent value.
     */
    class OnboardingSetPhotoUploaded(method: EditProfileSetPhotoUploaded.Method?, count: Int) :
        AnalyticsEvent("onboarding_set_photo_uploaded", mapOf("method" to method.toParam(), "count" to count.toParam()))
    class EditProfileSetPhotoUploaded(method: Method?, count: Int) :
        AnalyticsEvent("edit_profile_set_photo_uploaded", mapOf("method" to method.toParam(), "count" to count.toParam())) {
        /**
         * Upper-case constants, unlike most enums here, and sent by their name like the others.
         */
        enum class Method { CAMERA, LIBRARY }
    }
    object OnboardingAddMorePhotosSkip : AnalyticsEvent("onboarding_add_more_photos_skip")
    /**
     * count is sent as text through toParam, like every other number in these events.
     */
    class OnboardingPhotoAdded(count: Int) : AnalyticsEvent("onboarding_photo_added", mapOf("count" to count.toParam()))
    object OnboardingPhotoNoFaceDismissTap : AnalyticsEvent("onboarding_photo_no_face_dismiss_tap")
    object OnboardingPhotoNoFaceUploadTap : AnalyticsEvent("onboarding_photo_no_face_upload_tap")
    object OnboardingBioBackTap : AnalyticsEvent("onboarding_bio_back_tap")
    object OnboardingBioSkipTap : AnalyticsEvent("onboarding_bio_skip_tap")
    /**
     * is_empty records whether the bio was left blank when the user continued, which is separate
     * from the explicit skip event above.
     */
    class OnboardingBioContinueTap(isEmpty: Boolean) : AnalyticsEvent("onboarding_bio_continue_tap", mapOf("is_empty" to isEmpty.toParam()))
    object OnboardingInterestsBackTap : AnalyticsEvent("onboarding_interests_back_tap")
    object OnboardingInterestsSkipTap : AnalyticsEvent("onboarding_interests_skip_tap")
    /**
     * The same continue-with-flag pattern as the bio step, here for the interests list.
     */
    class OnboardingInterestsNextTap(isEmpty: Boolean) : AnalyticsEvent("onboarding_interests_next_tap", mapOf("is_empty" to isEmpty.toParam()))
    object OnboardingLookingForBackTap : AnalyticsEvent("onboarding_looking_for_back_tap")
    object OnboardingLookingForSkipTap : AnalyticsEvent("onboarding_looking_for_skip_tap")
    /**
     * Again the continue-with-flag pattern, for the looking-for step.
     */
    class OnboardingLookingForNextTap(isEmpty: Boolean) : AnalyticsEvent("onboarding_looking_for_next_tap", mapOf("is_empty" to isEmpty.toParam()))
    object NotificationsPrepromptAllowTap : AnalyticsEvent("notifications_preprompt_allow_tap")
    object NotificationsPrepromptBackTap : AnalyticsEvent("notifications_preprompt_back_tap")
    object NotificationsPrepromptSkipTap : AnalyticsEvent("notifications_preprompt_skip_tap")
    /**
     * Origin is shared with TermOfServiceTap, so both legal links report the same set of origins.
     */
    class PrivacyPolicyTap(origin: Origin) : AnalyticsEvent("privacy_policy_tap", mapOf("origin" to origin.toParam())) {
        enum class Origin { Premium, Welcome }
    }
    /**
     * The event name is terms_of_service_tap, although the class name differs.
     */
    class TermOfServiceTap(origin: PrivacyPolicyTap.Origin) : AnalyticsEvent("terms_of_service_tap", mapOf("origin" to origin.toParam()))

    // Swiping
    object SwipingRight : AnalyticsEvent("swiping_right")
    /**
     * Swipe gestures and button taps are separate events, so the two input paths can be counted
     * apart.
     */
    object SwipingLeft : AnalyticsEvent("swiping_left")
    object SwipingLikeButtonTap : AnalyticsEvent("swiping_like_button_tap")
    object SwipingNopeButtonTap : AnalyticsEvent("swiping_nope_button_tap")
    object SwipingProfileLikeTap : AnalyticsEvent("swiping_profile_like_tap")
    object SwipingProfileNopeTap : AnalyticsEvent("swiping_profile_nope_tap")
    object SwipingProfileInfoTap : AnalyticsEvent("swiping_profile_info_tap")
    object SwipingPowerMessageButtonTap : AnalyticsEvent("swiping_power_message_button_tap")
    object SwipingProfilePowerMessageTap : AnalyticsEvent("swiping_profile_power_message_tap")
    object SwipingRewind : AnalyticsEvent("swiping_rewind")
    object SwipingMatched : AnalyticsEvent("swiping_matched")
    object SwipingFiltersTap : AnalyticsEvent("swiping_filters_tap")
    object SwipingFreeChatDialogDismiss : AnalyticsEvent("swiping_free_chat_dialog_dismiss")
    object SwipingNotificationPrePromptAllowTap : AnalyticsEvent("swiping_notification_pre_prompt_allow_tap")
    object SwipingNotificationPrePromptDismissTap : AnalyticsEvent("swiping_notification_pre_prompt_dismiss_tap")
    /**
     * The review prompt is tracked as the dialog shown, then the answer, then the follow-up
     * negative dialog and its choices.
     */
    object SwipingReviewEnjoyDialog : AnalyticsEvent("swiping_review_enjoy_dialog")
    object SwipingReviewEnjoyDialogNoTap : AnalyticsEvent("swiping_review_enjoy_dialog_no_tap")
    object SwipingReviewEnjoyDialogYesTap : AnalyticsEvent("swiping_review_enjoy_dialog_yes_tap")
    object SwipingReviewNegativeDialog : AnalyticsEvent("swiping_review_negative_dialog")
    object SwipingReviewNegativeDialogFeedback : AnalyticsEvent("swiping_review_negative_dialog_feedback")
    object SwipingReviewNegativeDialogLater : AnalyticsEvent("swiping_review_negative_dialog_later")
    object LocationPrepromptAllowTap : AnalyticsEvent("location_preprompt_allow_tap")
    object FacePicDialogContinue : AnalyticsEvent("face_pic_dialog_continue")
    object FacePicDialogSkip : AnalyticsEvent("face_pic_dialog_skip")
    object FilterBubbleDismiss : AnalyticsEvent("filter_bubble_dismiss")
    object PowerMessageBubbleDismiss : AnalyticsEvent("power_message_bubble_dismiss")
    object RewindBubbleDismiss : AnalyticsEvent("rewind_bubble_dismiss")
    /**
     * Recorded apart from RewindBubbleDismiss, so it can be counted on its own.
     */
    object RewindBubbleMissedMatch : AnalyticsEvent("rewind_bubble_missed_match")
    object RewindHistoryDialogDismiss : AnalyticsEvent("rewind_history_dialog_dismiss")
    object RewindHistoryDialogTap : AnalyticsEvent("rewind_history_dialog_tap")
    object RewindHistoryDialogView : AnalyticsEvent("rewind_history_dialog_view")
    object OutOfLikesDialogDismiss : AnalyticsEvent("out_of_likes_dialog_dismiss")
    object OutOfLikesDialogOpen : AnalyticsEvent("out_of_likes_dialog_open")
    object OutOfLikesDialogPaywallTap : AnalyticsEvent("out_of_likes_dialog_paywall_tap")
    object WlmPromoCardDismiss : AnalyticsEvent("wlm_promo_card_dismiss")
    object WlmPromoCardTap : AnalyticsEvent("wlm_promo_card_tap")
    object WlmPromoCardView : AnalyticsEvent("wlm_promo_card_view")
    object BoostAgainTap : AnalyticsEvent("boost_again_tap")
    object BoostsBubbleDismiss : AnalyticsEvent("boosts_bubble_dismiss")
    object BoostsButtonTap : AnalyticsEvent("boosts_button_tap")
    object BoostsPaywallContinueTap : AnalyticsEvent("boosts_paywall_continue_tap")
    object BoostsPaywallDismiss : AnalyticsEvent("boosts_paywall_dismiss")
    /**
     * This Origin is reused by BoostPurchased, so a purchase can be matched to where its paywall
     * was opened.
     */
    class BoostsPaywallOpen(origin: Origin) : AnalyticsEvent("boosts_paywall_open", mapOf("origin" to origin.toParam())) {
        enum class Origin { ChatList, PushNotification, Swiping }
    }
    class BoostPurchased(origin: BoostsPaywallOpen.Origin) : AnalyticsEvent("boost_purchased", mapOf("origin" to origin.toParam()))

    // Filters
    class SettingsFilterAge(min: Int, max: Int) : AnalyticsEvent("settings_filter_age", mapOf("min" to min.toParam(), "max" to max.toParam()))
    /**
     * A null location is allowed and is sent through toParam under name.
     */
    class SettingsFilterLocation(location: String?) : AnalyticsEvent("settings_filter_location", mapOf("name" to location.toParam()))
    /**
     * The distance goes under value; the unit appears only in the event name.
     */
    class SettingsFilterRangeKm(distance: Int) : AnalyticsEvent("settings_filter_range_km", mapOf("value" to distance.toParam()))
    class SettingsFilterShowVerified(verified: Boolean) : AnalyticsEvent("settings_filter_show_verified", mapOf("value" to verified.toParam()))
    object SettingsFiltersResetTap : AnalyticsEvent("settings_filters_reset_tap")
    /**
     * Every filter event carries only origin and supplies its own name. Adding a filter means
     * adding a subclass with its name.
     */
    sealed class Filters(name: String, origin: Origin) : AnalyticsEvent(name, mapOf("origin" to origin.toParam())) {
        /**
         * Shared by all Filters subclasses through Filters.Origin.
         */
        enum class Origin { Settings, Swiping, Tutorial }
        /**
         * Each filter kind has a tap event for opening it and an apply event for confirming it.
         */
        class IdentityTap(origin: Origin) : Filters("filters_identity_tap", origin)
        class IdentityApply(origin: Origin) : Filters("filters_identity_apply", origin)
        class SexualityTap(origin: Origin) : Filters("filters_sexuality_tap", origin)
        class SexualityApply(origin: Origin) : Filters("filters_sexuality_apply", origin)
        class LookingForTap(origin: Origin) : Filters("filters_looking_for_tap", origin)
        class LookingForApply(origin: Origin) : Filters("filters_looking_for_apply", origin)
        class ZodiacTap(origin: Origin) : Filters("filters_zodiac_tap", origin)
        class ZodiacApply(origin: Origin) : Filters("filters_zodiac_apply", origin)
        class SmokingTap(origin: Origin) : Filters("filters_smoking_tap", origin)
        class SmokingApply(origin: Origin) : Filters("filters_smoking_apply", origin)
    }

    // Profiles, likes, power messages
    class ProfileDetailOpen(origin: Origin) : AnalyticsEvent("profile_detail_open", mapOf("origin" to origin.toParam())) {
        /**
         * The list where the profile was opened from, sent under origin.
         */
        enum class Origin { Chat, Feed, History, HotShots, MysteryMatch, PowerMessage, Swiping, WhoLikesMe }
    }
    class PowerMessageReceivedOpen(origin: Origin) : AnalyticsEvent("power_message_received_open", mapOf("origin" to origin.toParam())) {
        /**
         * Reused by PowerMessageDismissDislike and PowerMessageMatchAndChat, so the open event and
         * the user's answer share the same origins.
         */
        enum class Origin { Chat, Feed, PushNotification, Swiping, WhoLikes }
    }
    /**
     * The user's two possible answers to a received power message each become their own event with
     * the same origin.
     */
    class PowerMessageDismissDislike(origin: PowerMessageReceivedOpen.Origin) :
        AnalyticsEvent("power_message_dismiss_dislike", mapOf("origin" to origin.toParam()))
    class PowerMessageMatchAndChat(origin: PowerMessageReceivedOpen.Origin) :
        AnalyticsEvent("power_message_match_and_chat", mapOf("origin" to origin.toParam()))
    object PowerMessageSent : AnalyticsEvent("power_message_sent")
    object PowerMessagePopupExploreTap : AnalyticsEvent("power_message_popup_explore_tap")
    object PowerMessagePopupGoNowTap : AnalyticsEvent("power_message_popup_go_now_tap")
    /**
     * Declared at the top level of the sealed class, because both the profile view event and the
     * edit profile event below use it.
     */
    enum class SocialNetwork { Instagram, Kik, Snapchat }
    class ProfileInfoSocialLinkTap(network: SocialNetwork) : AnalyticsEvent("profile_info_social_link_tap", mapOf("network" to network.toParam()))
    class EditProfileAddSocialLinkTap(network: SocialNetwork) : AnalyticsEvent("edit_profile_add_social_link_tap", mapOf("network" to network.toParam()))
    object EditProfileMySongAdded : AnalyticsEvent("edit_profile_my_song_added")
    class AlbumPhotoUploaded(hasCaption: Boolean) : AnalyticsEvent("album_photo_uploaded", mapOf("has_caption" to hasCaption.toParam()))
    object ProfileVerifyProfileTap : AnalyticsEvent("profile_verify_profile_tap")
    /**
     * The hide-age, hide-distance and private-mode toggles are recorded from three places: edit
     * profile, profile and settings. Each place has its own event name, and each sends the new
     * state under value.
     */
    class EditProfileHideAge(enabled: Boolean) : AnalyticsEvent("edit_profile_hide_age", mapOf("value" to enabled.toParam()))
    class EditProfileHideDistance(enabled: Boolean) : AnalyticsEvent("edit_profile_hide_distance", mapOf("value" to enabled.toParam()))
    class EditProfilePrivateMode(enabled: Boolean) : AnalyticsEvent("edit_profile_private_mode", mapOf("value" to enabled.toParam()))
    class ProfileHideAge(enabled: Boolean) : AnalyticsEvent("profile_hide_age", mapOf("value" to enabled.toParam()))
    class ProfileHideDistance(enabled: Boolean) : AnalyticsEvent("profile_hide_distance", mapOf("value" to enabled.toParam()))
    class ProfilePrivateMode(enabled: Boolean) : AnalyticsEvent("profile_private_mode", mapOf("value" to enabled.toParam()))
    /**
     * Each filter flag is its own parameter, so several can be true in one event.
     */
    class LikesWhoFiltersSelected(noAction: Boolean, disliked: Boolean, match: Boolean) : AnalyticsEvent(
        "likes_who_filters_selected",
        mapOf("no_action" to noAction.toParam(), "disliked" to disliked.toParam(), "match" to match.toParam()),
    )
    /**
     * Same pattern as the likes-who filters, with four flags for the history list.
     */
    class LikesHistoryFiltersSelected(like: Boolean, dislike: Boolean, powerMessage: Boolean, match: Boolean) : AnalyticsEvent(
        "likes_history_filters_selected",
        mapOf("like" to like.toParam(), "dislike" to dislike.toParam(), "power_message" to powerMessage.toParam(), "match" to match.toParam()),
    )

    // Chat, matches, feed, notifications
    object ChatListWhoLikesMeTap : AnalyticsEvent("chat_list_who_likes_me_tap")
    /**
     * These three grid events carry no parameters; the tapped profile is not sent.
     */
    object GridMatchesProfileTap : AnalyticsEvent("grid_matches_profile_tap")
    object GridMatchesSeeAllTap : AnalyticsEvent("grid_matches_see_all_tap")
    object GridMatchesWhoLikesMeTap : AnalyticsEvent("grid_matches_who_likes_me_tap")
    object ChatVerificationButtonTap : AnalyticsEvent("chat_verification_button_tap")
    /**
     * The verification flow is tracked step by step, from started through submitted to finalised.
     */
    object ChatVerificationStarted : AnalyticsEvent("chat_verification_started")
    object ChatVerificationSubmitted : AnalyticsEvent("chat_verification_submitted")
    object ChatVerificationFinalised : AnalyticsEvent("chat_verification_finalised")
    /**
     * The icebreaker banner is tracked as the banner tap and then each choice in the icebreaker
     * view.
     */
    object ChatDetailIcebreakerBannerTap : AnalyticsEvent("chat_detail_icebreaker_banner_tap")
    object ChatDetailIcebreakerContinueTap : AnalyticsEvent("chat_detail_icebreaker_continue_tap")
    object ChatDetailIcebreakerDismissTap : AnalyticsEvent("chat_detail_icebreaker_dismiss_tap")
    object ChatDetailIcebreakerRandomizeTap : AnalyticsEvent("chat_detail_icebreaker_randomize_tap")
    /**
     * Text messages have no Type value, so this event covers only the media kinds listed.
     */
    class ChatDetailMessageSent(type: Type) : AnalyticsEvent("chat_detail_message_sent", mapOf("type" to type.toParam())) {
        enum class Type { Gif, Sticker, Photo, Video, Voice }
    }
    /**
     * answerKey is free text and may be null.
     */
    class ChatbotAnswerTap(answerKey: String?) : AnalyticsEvent("chatbot_answer_tap", mapOf("answer" to answerKey.toParam()))
    object ChatbotHelpTap : AnalyticsEvent("chatbot_help_tap")
    object ChatbotSupportDialogContinue : AnalyticsEvent("chatbot_support_dialog_continue")
    object ChatbotSupportDialogDismiss : AnalyticsEvent("chatbot_support_dialog_dismiss")
    object ChatbotSupportDialogView : AnalyticsEvent("chatbot_support_dialog_view")
    /**
     * number is sent under number, as text through toParam.
     */
    class MatchEmojiSend(number: Int) : AnalyticsEvent("match_emoji_send", mapOf("number" to number.toParam()))
    object MatchMessageSend : AnalyticsEvent("match_message_send")
    object MatchClose : AnalyticsEvent("match_close")
    /**
     * campaignId may be null. The tap, button and link events all send it under campaign_id.
     */
    class FeedMessageTap(campaignId: Int?) : AnalyticsEvent("feed_message_tap", mapOf("campaign_id" to campaignId.toParam()))
    class FeedMessageButtonTap(campaignId: Int?) : AnalyticsEvent("feed_message_button_tap", mapOf("campaign_id" to campaignId.toParam()))
    class FeedMessageLinkTap(campaignId: Int?) : AnalyticsEvent("feed_message_link_tap", mapOf("campaign_id" to campaignId.toParam()))
    /**
     * The notification type arrives as a string, not an enum, so any value the sender uses is
     * recorded.
     */
    class NotificationReceived(type: String?) : AnalyticsEvent("notification_received", mapOf("type" to type.toParam()))
    class NotificationTap(type: String?) : AnalyticsEvent("notification_tap", mapOf("type" to type.toParam()))
    object InAppAdsReceived : AnalyticsEvent("in_app_ads_received")
    object InAppMatchReceived : AnalyticsEvent("in_app_match_received")
    object InAppMessageReceived : AnalyticsEvent("in_app_message_received")
    object InAppPrivateReceived : AnalyticsEvent("in_app_private_received")
    object InAppTravelReceived : AnalyticsEvent("in_app_travel_received")
    /**
     * A plain object used only as a namespace; it is not an event itself. Its Tap classes are the
     * events.
     */
    object InAppNotification {
        // Tap is a class rather than an object, so each send builds a new instance with an empty
        // parameter map.
        object Ads { class Tap : AnalyticsEvent("in_app_ads_tap") }
        object Private { class Tap : AnalyticsEvent("in_app_private_tap") }
        object RelocateMode { class Tap : AnalyticsEvent("in_app_relocate_mode_tap") }
    }

    // Premium
    class PremiumScreenOpen(origin: Origin, campaignPaywallId: String?) : AnalyticsEvent(
        "premium_screen_open",
        mapOf("origin" to origin.toParam(), "campaign_paywall_id" to campaignPaywallId.toParam()),
    ) {
        /**
         * Reused by PremiumSubscribed and PremiumSubscribedOrigin, so a subscription can be traced
         * back to where the premium screen was opened.
         */
        enum class Origin {
            Ads, BenefitsNotification, ChatDetail, ChatListActiveMatchesWhoLikesMe, ChatListMessagesWhoLikesMe, DeepLink, LikesHistory,
            LikesWhoLikesMe, Onboarding,
            PREMIUM_APPEARANCE_PREVIEW, PREMIUM_PRIORITY_SEARCH, Profile, Settings, Swiping, SwipingRewind,
        }
    }
    /**
     * A null type is allowed, for a tap where no offer type applies.
     */
    class PremiumOfferTap(type: Type?, campaignPaywallId: String?) : AnalyticsEvent(
        "premium_offer_tap",
        mapOf("type" to type.toParam(), "campaign_paywall_id" to campaignPaywallId.toParam()),
    ) {
        /**
         * Reused by PremiumSubscribed and PremiumSubscribedType.
         */
        enum class Type { Weekly, Monthly, Quarterly, Yearly }
    }
    /**
     * The event name has no New suffix, although the class name has one. Type is reused by
     * PremiumContinueTapNew.
     */
    class ProfilePremiumBannerTapNew(type: Type) : AnalyticsEvent("profile_premium_banner_tap", mapOf("type" to type.toParam())) {
        enum class Type {
            Ads, AdvancedFilters, Album, History, Likes, LikesLimit, PowerMessage, PrivateMode, Rewinds, Stickers,
            TravelingLocation,
        }
    }
    /**
     * The banner type is sent under card_id here, not under type.
     */
    class PremiumContinueTapNew(type: ProfilePremiumBannerTapNew.Type, campaignPaywallId: String?) : AnalyticsEvent(
        "premium_continue_tap",
        mapOf("card_id" to type.toParam(), "campaign_paywall_id" to campaignPaywallId.toParam()),
    )
    /**
     * Reason is reused by PremiumSpecialOfferErrorMessage, so both paywalls report errors with the
     * same values.
     */
    class PremiumErrorMessage(reason: Reason, campaignPaywallId: String?) : AnalyticsEvent(
        "premium_error_message",
        mapOf("reason" to reason.toParam(), "campaign_paywall_id" to campaignPaywallId.toParam()),
    ) {
        enum class Reason { Validation }
    }
    /**
     * Keys differ from the argument names: price goes under value, priceCurrency under currency,
     * and campaignPaywallId under product_id. For example, a yearly purchase from Swiping sends
     * type, value, currency, product_id, trial_period and origin together.
     */
    class PremiumSubscribed(
        type: PremiumOfferTap.Type?,
        price: String?,
        priceCurrency: String?,
        campaignPaywallId: String?,
        trialPeriod: String?,
        origin: PremiumScreenOpen.Origin,
    ) : AnalyticsEvent(
        "premium_subscribed",
        mapOf(
            "type" to type.toParam(), "value" to price.toParam(), "currency" to priceCurrency.toParam(),
            "product_id" to campaignPaywallId.toParam(), "trial_period" to trialPeriod.toParam(), "origin" to origin.toParam(),
        ),
    )
    /**
     * Sends just the origin of a subscription as its own event, next to the full
     * PremiumSubscribed.
     */
    class PremiumSubscribedOrigin(origin: PremiumScreenOpen.Origin) :
        AnalyticsEvent("premium_subscribed_origin", mapOf("origin" to origin.toParam()))
    /**
     * Sends just the subscription type as its own event.
     */
    class PremiumSubscribedType(type: PremiumOfferTap.Type?) :
        AnalyticsEvent("premium_subscribed_type", mapOf("type" to type.toParam()))
    /**
     * Reused by PremiumSpecialOfferSubscribed.
     */
    class PremiumScreenSpecialOffer(origin: Origin) : AnalyticsEvent("premium_screen_special_offer", mapOf("origin" to origin.toParam())) {
        enum class Origin { DeepLink, DiscountNotification, Feed, Profile, WinBackBanner, WinBackNotification, Chat, OnAppOpen }
    }
    object PremiumSpecialOfferButtonTap : AnalyticsEvent("premium_special_offer_button_tap")
    object FreeTrialUnavailable : AnalyticsEvent("free_trial_unavailable")
    class PremiumSpecialOfferErrorMessage(reason: PremiumErrorMessage.Reason) :
        AnalyticsEvent("premium_special_offer_error_message", mapOf("reason" to reason.toParam()))
    /**
     * The special offer keeps its own Type enum of campaign kinds, separate from
     * PremiumOfferTap.Type.
     */
    class PremiumSpecialOfferSubscribed(
        type: Type,
        value: String?,
        currency: String?,
        productId: String?,
        origin: PremiumScreenSpecialOffer.Origin,
    ) : AnalyticsEvent(
        "premium_special_offer_subscribed",
        mapOf(
            "type" to type.toParam(), "value" to value.toParam(), "currency" to currency.toParam(),
            "product_id" to productId.toParam(), "origin" to origin.toParam(),
        ),
    ) {
        enum class Type { Christmas, NewYear, Valentine, Easter, Pride, Admin, Default }
    }

    // Settings
    object FeedbackSettingsTap : AnalyticsEvent("feedback_settings_tap")
    /**
     * Settings actions without parameters; each action is told apart only by its name.
     */
    object SettingsContactUs : AnalyticsEvent("settings_contact_us")
    object SettingsFreezeAccount : AnalyticsEvent("settings_freeze_account")
    object SettingsLogOut : AnalyticsEvent("settings_log_out")
    /**
     * The reason for deleting the account is free text and may be null.
     */
    class SettingsAccountDeleted(reason: String?) : AnalyticsEvent("settings_account_deleted", mapOf("reason" to reason.toParam()))
    class SettingsHideAge(enabled: Boolean) : AnalyticsEvent("settings_hide_age", mapOf("value" to enabled.toParam()))
    class SettingsHideDistance(enabled: Boolean) : AnalyticsEvent("settings_hide_distance", mapOf("value" to enabled.toParam()))
    class SettingsPrivateMode(enabled: Boolean) : AnalyticsEvent("settings_private_mode", mapOf("value" to enabled.toParam()))
    /**
     * Like the other settings toggles, it sends the new state under value.
     */
    class SettingsLockAppProtection(enabled: Boolean) : AnalyticsEvent("settings_lock_app_protection", mapOf("value" to enabled.toParam()))
}

/**
 * Builds the shared map for AdShow and AdClick. For example, AdShow(Video, Interstitial, MainTabs)
 * sends ad_show with media_type, type and trigger.
 */
private fun adParams(mediaType: AnalyticsEvent.AdShow.MediaType, type: AnalyticsEvent.AdShow.Type, trigger: AnalyticsEvent.AdShow.Trigger) =
    mapOf("media_type" to mediaType.toParam(), "type" to type.toParam(), "trigger" to trigger.toParam())
