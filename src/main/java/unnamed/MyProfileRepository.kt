/*
 * Reads the signed-in user's own profile node, located by the stored user id, either as a live
 * flow or as a single awaited fetch that updates local stores.
 */
package unnamed

class MyProfileRepository(
    val apiService: DatabaseRef,
    val settingsStore: PreferencesStore,
    val powerStore: FeatureFlagProvider,
    val profileStore: ProfileStore
): ProviderHolder2 {

    fun profileFlow() = profileSource().asFlow()

    suspend fun fetchMyProfile(): MyProfileEntity? {
        val st = profileSource().awaitValue()
        var myProfile: MyProfileEntity? = null
        if (st != null) {
            // Ends up true exactly when freeRedeemed is null or blank, including when powerlike is
            // missing: "" gives true, any non-blank value gives false.
            powerStore.freePowerMessage =
                !(!st.powerlike?.freeRedeemed.isNullOrBlank() && st.powerlike?.freeRedeemed != null)
            applyPrivacySettings(st.profileData)
            myProfile = st.myProfile()
            profileStore.updateProfile(myProfile.toMyProfile())
        }
        // Stays null when the node has no value, and then no store is touched.
        return myProfile
    }

    fun applyPrivacySettings(st: UserProfile) {
        settingsStore.apply {
            privateMode = st.privateMode
            hideAge = st.hideAge
            hideDistance = st.hideDistance
        }
    }

    /**
     * The path is rebuilt on each call, so it always follows the current settingsStore.id.
     */
    fun profileSource(): DatabaseReference = apiService.rootReference
        .child("usr_profiles_self/user-${settingsStore.id}")
}
