/*
 * Holds the user's own profile and derives privacy and completeness flags from it; the same four
 * checks drive isComplete and completenessPercentage.
 */
package unnamed

data class MyProfileLegacy(val profileData: ProfileData, val photos: List<PhotoView2>? = null, val albumPhotos: List<AlbumPhoto>? = null, val verification: Verification, val badges: Badges = Badges(), val searchPreference: SearchPreferences2 = SearchPreferences2(), val powerlike: PowerLike? = null, val privateDataConsent: Boolean) {
    /**
     * True when gender or sexuality is non-empty; consent passes through unchanged.
     */
    val privateData
        get() = PrivateData(
                (!profileData.profileDetailKeys?.gender.isNullOrEmpty()) || (!profileData.profileDetailKeys?.sexuality.isNullOrEmpty()), privateDataConsent)

    /**
     * Counts only non-private photos; a null photo list yields true.
     */
    fun hasNotProfilePhoto() = photos?.filter { !it.isPrivate }.orEmpty().isEmpty()

    // completeness
    fun isComplete() = isVerified() && hasAboutFilledIn() && hasLookingForFilledIn() && hasAtLeastThreePhotos()
    fun isIdVerified() = verification.id.status == ContentModifier.APPROVED
    fun isVerified() = verification.photo.status == ContentModifier.APPROVED
    fun hasAboutFilledIn() = !profileData.about.isNullOrEmpty()
    fun hasAtLeastThreePhotos() =  photos != null && photos.size >= 3
    /**
     * True when powerlike or its freeRedeemed is null or blank.
     */
    fun hasFreePowerMessage() = powerlike?.freeRedeemed.isNullOrBlank()
    fun hasLookingForFilledIn() = !profileData.lookingForKeys.isNullOrEmpty()

    /**
     * Each met check adds a quarter: verified plus about filled gives 2/4f = 0.5.
     */
    fun completenessPercentage(): Float =
            listOf(
                    isVerified(),
                    hasAboutFilledIn(),
                    hasLookingForFilledIn(),
                    hasAtLeastThreePhotos(),
            ).count { it } / 4f
}
