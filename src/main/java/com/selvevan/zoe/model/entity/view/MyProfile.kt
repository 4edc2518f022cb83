/*
 * Bundles profile data, photos, verification and power-like state, and derives a completeness
 * check and score from them. It also counts available power likes as the paid count plus one free
 * like when that like is considered unused.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.enums.VerificationStatusEnum
import java.util.Date

data class MyProfile(
    val profileData: MyProfileData,
    val photos: List<PhotoView>? = null,
    val albumPhotos: List<AlbumPhotoView>? = null,
    val verification: PhotoVerification,
    val badges: Badges = Badges(),
    val searchPreference: SearchPreferences = SearchPreferences(),
    val powerlike: LoveKey? = null,
    ) {

    /**
     * Returns a fraction from 0 to 1, not a percentage: the share of the four checks that pass.
     * For example, a verified profile with three photos but no about or looking-for text gives 2 /
     * 4 = 0.5.
     */
    fun completenessPercentage() = listOf(
        isVerified(),
        hasAboutFilledIn(),
        hasLookingForFilledIn(),
        hasAtLeastThreePhotos()
    ).let { list -> list.count { it }.toFloat() / list.size }

    // The free power like becomes available again once a day has passed since it was redeemed
    fun getActualPowerLikesNumber(
        timeNow: Double = Double.MIN_VALUE,
        dateFromStringFunction: (String) -> Date?
    ): Int {
        // A null date, including when there is no powerlike at all, counts the free like as
        // available.
        val redeemedDate = powerlike?.freeRedeemedDate(dateFromStringFunction)
        val paidCount = powerlike?.paidCount ?: 0

        // 3_600_000 * 24 is one day in milliseconds; e.g. paidCount 2 with the free like redeemed
        // 25 hours ago gives 3, and with the default timeNow the free like always counts.
        return if (redeemedDate == null || getTimeDiff(timeNow, redeemedDate) > 3_600_000 * 24)
            paidCount + 1 else paidCount
    }

    fun getLoveKeysRemaining(): Int {
        // Unlike getActualPowerLikesNumber, this only checks whether freeRedeemed is null or
        // blank, with no one-day window.
        val freeLoveKeyRemaining = if (powerlike?.freeRedeemed.isNullOrBlank()) 1 else 0
        val paidKeysNumber: Int = powerlike?.paidCount ?: 0

        return paidKeysNumber + freeLoveKeyRemaining
    }

    fun hasNotProfilePhoto(): Boolean = photos.isNullOrEmpty()

    /**
     * Double.MIN_VALUE marks a missing current time; that or a null date yields Long.MAX_VALUE,
     * which always exceeds the one-day threshold.
     */
    private fun getTimeDiff(d: Double, date: Date?): Long {
        return if (d != Double.MIN_VALUE && date != null) {
            Math.round(d - date.time)
        } else {
            Long.MAX_VALUE
        }
    }


    fun isComplete(): Boolean =
        isVerified() &&
                hasAboutFilledIn() &&
                hasLookingForFilledIn() &&
                hasAtLeastThreePhotos()

    fun isVerified(): Boolean = verification.status === VerificationStatusEnum.APPROVED
    fun hasAboutFilledIn(): Boolean = profileData.about.isNullOrEmpty().not()
    fun hasLookingForFilledIn(): Boolean = profileData.lookingForKeys.isNullOrEmpty().not()
    /**
     * Null photos count as zero.
     */
    fun hasAtLeastThreePhotos(): Boolean = photos?.size ?: 0 >= 3
}
