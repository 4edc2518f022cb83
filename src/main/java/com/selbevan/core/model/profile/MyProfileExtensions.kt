/*
 * Derives profile status flags from MyProfile: verification flags compare request states with
 * RequestState values, photo flags treat private photos as absent, and completeness turns four
 * checks into a fraction.
 */
@file:JvmName("MyProfileKt")

package com.selbevan.core.model.profile

import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.RequestState

public val MyProfile.isVerified: Boolean
    get() = RequestState[photoVerification] == RequestState.APPROVED

/**
 * Also true once approved, not only while waiting.
 */
public val MyProfile.isVerificationPending: Boolean
    get() = RequestState[photoVerification] == RequestState.WAITING || isVerified

public val MyProfile.isKoreaAgeVerified: Boolean
    get() = verification.korea == RequestState.APPROVED

/**
 * An empty photo list also yields true.
 */
public val MyProfile.hasNoProfilePhoto: Boolean
    get() = photos.all(ProfilePhoto::isPrivate)

public fun MyProfile.hasNotProfilePhoto(): Boolean = photos.all(ProfilePhoto::isPrivate)

/**
 * First non-private photo in list order, or null if none.
 */
public val MyProfile.mainProfilePhoto: ProfilePhoto?
    get() = photos.find { !it.isPrivate }

public fun MyProfile.isComplete(): Boolean = isVerified && hasAboutFilledIn() && hasLookingForFilledIn() && hasAtLeastThreePhotos()

/**
 * Private photos count toward the three.
 */
public fun MyProfile.hasAtLeastThreePhotos(): Boolean = photos.size >= 3

public fun MyProfile.hasLookingForFilledIn(): Boolean = lookingFor.isNotEmpty()

/**
 * A null bio counts as not filled in.
 */
public fun MyProfile.hasAboutFilledIn(): Boolean = !bio?.value.isNullOrEmpty()

public val MyProfile.completeness: Float
    get() {
        val conditions = listOf(
            // Verified photo
            isVerified,
            // "About" filled in
            hasAboutFilledIn(),
            // At least 1 item "Looking for" selected
            hasLookingForFilledIn(),
            // At least 3 profile photos uploaded
            hasAtLeastThreePhotos(),
        )
        val truthyCount = conditions.count { it }
        // Float division, e.g. verified with three photos but no bio or lookingFor gives 2 / 4 =
        // 0.5.
        return truthyCount / conditions.size.toFloat()
    }
