/*
 * Assembles a UserProfile from a legacy public profile by passing each section to its own injected
 * mapper: verifications, personal info, relation, social data and photos. The result holds only
 * what those mappers return plus the wrapped id.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.LegacyPublicProfileDTO
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selvevan.core.model.Mapper

class LegacyUserProfileMapper(
    private val verificationMapper: ProfilePhotoVerificationMapper,
    private val personalInfoMapper: PersonalInfoMapper,
    private val relationsMapper: LegacyRelationsMapper,
    private val socialMapper: SocialMapper,
    private val profilePhotoMapper: ProfilePhotoMapper
) : Mapper<LegacyPublicProfileDTO, UserProfile> {
    /**
     * Profile photos are deduplicated by id, keeping the first of each. Album photos are not
     * deduplicated. A null list in either case becomes an empty list.
     */
    override fun map(from: LegacyPublicProfileDTO) = UserProfile(
        UserId(from.id),
        verificationMapper.map(from.verifications),
        personalInfoMapper.map(from.personal),
        relationsMapper.map(from.relation),
        socialMapper.map(from.social),
        profilePhotos = from.photos.profile?.distinctBy { it.id }?.map(profilePhotoMapper::map).orEmpty(),
        albumPhotos = from.photos.album?.map(profilePhotoMapper::map).orEmpty(),

    )
}
