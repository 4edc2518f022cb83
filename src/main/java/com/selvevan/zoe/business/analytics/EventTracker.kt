/*
 * Sends analytics events to every injected EventsConsumer, but only while properties.analytics is
 * on. Each public method picks an event name and, where needed, builds a map whose values are all
 * strings. It then goes through trackSimple or trackParams, which check the flag and loop over the
 * consumers in list order. Registration also asks every consumer to track consent. Setting up a
 * user forwards only positive ids. Special-offer purchases add the number of whole days since the
 * install time stored in preferences.
 */
package com.selvevan.zoe.business.analytics

import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.UserProfileView
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType
import java.util.Date
import java.util.concurrent.TimeUnit

const val USER_PROFILE_REGISTERED_EVENT = "user_profile_registered"

const val PROFILE_DETAIL_CLICKED = "profile_detail_clicked"
const val VIEWED_USERS_ANOTHER_PHOTO = "viewed_users_another_photo"

const val PURCHASE_CONFIRMED = "purchase_confirmed"

const val USER_HAS_NO_PHOTOS = "user_has_no_photos"
const val USER_HAS_1_PHOTO = "user_has_1_photo"
const val USER_HAS_2_OR_MORE_PHOTOS = "user_has_2_or_more_photos"

const val ON_SPECIAL_OFFER_PURCHASED = "special_offer_purchased"

class EventTracker(
    private val consumers: List<EventsConsumer>,
    private val properties: ApplicationProperties,
    private val preferences: Preferences
) {
    // simple events
    fun userProfileRegistered() {
        trackSimple(USER_PROFILE_REGISTERED_EVENT)
        // trackSimple checks the flag on its own, so consent needs its own check here.
        if(properties.analytics) {
            consumers.forEach { it.trackConsent() }
        }
    }

    fun onboradingPhotoCount(count: Int) {
        // Any count other than 0 or 1 takes the last branch, including negative values: for
        // example, -1 is reported as USER_HAS_2_OR_MORE_PHOTOS.
        when(count) {
            0 -> trackSimple(USER_HAS_NO_PHOTOS)
            1 -> trackSimple(USER_HAS_1_PHOTO)
            else -> trackSimple(USER_HAS_2_OR_MORE_PHOTOS)
        }
    }


    // Events with params
    fun profileDetailClicked(screenName: String, user: UserProfileView?, isPhotoPrivate: Boolean = false) {
        profileInfoEventTrackWithParams(PROFILE_DETAIL_CLICKED, screenName, user, isPhotoPrivate)
    }

    fun viewedUsersAnotherPhoto(screenName: String, user: UserProfileView?, isPhotoPrivate: Boolean) {
        profileInfoEventTrackWithParams(VIEWED_USERS_ANOTHER_PHOTO, screenName, user, isPhotoPrivate)
    }

    fun purchaseConfirmed(isSuccess: Boolean) {
        trackParams(PURCHASE_CONFIRMED, mapOf("is_success" to isSuccess.toString()))
    }

    fun specialOfferPurchased(specialOfferType: SpecialOfferType, specialOfferPricingType: SpecialOfferPricingType, sku: String, price: Float, currency: String) {
        // installDate is read as epoch milliseconds, and toDays truncates the difference, so 36
        // hours after install gives "1".
        val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - Date(preferences.installDate).time).toString()
        trackParams(ON_SPECIAL_OFFER_PURCHASED, mapOf(
            "type" to specialOfferType.name,
            "pricing_type" to specialOfferPricingType.name,
            "product_sku" to sku,
            "subscription_price" to "$price",
            "subscription_currency" to currency,
            "days_after_install" to days
        ))
    }

    fun afterUserIdSetup(userId: Int) {
        // Zero and negative ids are dropped, as is everything while analytics is off.
        if(!properties.analytics || userId <= 0) return
        consumers.forEach { it.setupUser(userId) }
    }


    // Private helper methods
    fun trackSimple(event: String) {
        if(!properties.analytics) return
        consumers.forEach { it.trackSimple(event) }
    }

    private fun trackParams(event: String, params: Map<String, String>) {
        if(!properties.analytics) return
        consumers.forEach { it.trackParams(event, params) }
    }

    private fun profileInfoEventTrackWithParams(eventName: String, screenName: String, user: UserProfileView?, isPhotoPrivate: Boolean) {
        // When user is null, every user-derived value is the string "null", because toString on a
        // null receiver returns "null". The same happens when only photos or relation is null.
        val map = mapOf(
            "click_screen" to screenName,
            "viewed_profile_no_of_photos" to user?.photos?.size.toString(), // int
            "viewed_profile_distance" to user?.distanceKm.toString(),
            "viewed_profile_age" to user?.age.toString(),
            "viewed_profile_verified" to user?.profileVerified.toString(), // boolean
            "viewed_profile_matched" to user?.relation?.isMatch.toString(), // boolean
            "viewed_profile_photo_is_private" to isPhotoPrivate.toString() // boolean
        )
        trackParams(eventName, map)
    }
}
