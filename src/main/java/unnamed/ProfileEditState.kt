/*
 * Holds the profile-editing state as mutable properties on a BaseMessageRequest subtype. Both the
 * getter and the setter of each property carry a96 with a snake_case key. The lists, verification
 * and powerlike start as null, and consent starts false.
 */
package unnamed

import com.selvevan.zoe.model.entity.firebase.FirebaseAlbumPhoto
import com.selvevan.zoe.model.entity.firebase.FirebasePhoto

/**
 * Every parameter has a default, so the class can be built with no arguments; profile, badges and
 * search preference then start as freshly constructed instances.
 */
class ProfileEditState(
    @get:a96("profile") @set:a96("profile") var profileData: UserProfile = UserProfile(),
    @get:a96("photos") @set:a96("photos") var photos: List<FirebasePhoto>? = null,
    @get:a96("album_photos") @set:a96("album_photos") var albumPhotos: List<FirebaseAlbumPhoto>? = null,
    @get:a96("verifications") @set:a96("verifications") var verification: VerificationStatus? = null,
    @get:a96("badges") @set:a96("badges") var badges: LikesInfo = LikesInfo(),
    @get:a96("search_preferences") @set:a96("search_preferences") var searchPreference: FirebaseSearchPreference = FirebaseSearchPreference(),
    @get:a96("powerlikes") @set:a96("powerlikes") var powerlike: RedeemState? = null,
    @get:a96("private_data_consent") @set:a96("private_data_consent") var privateDataConsent: Boolean = false
) : BaseMessageRequest()
