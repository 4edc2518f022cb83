/*
 * Reduces profile verifications to a single approved flag for the photo.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfileVerificationsDTO
import com.selbevan.core.model.ProfilePhotoVerification
import com.selbevan.core.model.RequestState
import com.selvevan.core.model.Mapper

class ProfilePhotoVerificationMapper : Mapper<ProfileVerificationsDTO, ProfilePhotoVerification> {

    /**
     * The flag is true only when RequestState resolves the photo state to APPROVED.
     */
    override fun map(from: ProfileVerificationsDTO) =
        ProfilePhotoVerification(RequestState[from.photo] == RequestState.APPROVED)

}
