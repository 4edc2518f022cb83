/*
 * Assembles a domain UserProfile from a public profile DTO. The raw id is wrapped in UserId, and
 * each nested block goes to its own injected mapper. Photos go through ProfilePhotoMapper, and a
 * missing profile or album list becomes an empty list.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.PublicProfileDTO
import com.selbevan.core.model.UserId
import com.selbevan.core.model.UserProfile
import com.selvevan.core.model.Mapper

class UserProfileMapper(
    private val verificationMapper: ProfilePhotoVerificationMapper,
    private val personalInfoMapper: PersonalInfoMapper,
    private val relationsMapper: RelationsMapper,
    private val socialMapper: SocialMapper,
    private val profilePhotoMapper: ProfilePhotoMapper
) : Mapper<PublicProfileDTO, UserProfile> {
    override fun map(from: PublicProfileDTO): UserProfile {
        // Profile photos are deduplicated by id before mapping, and the first photo with each id
        // is kept: ids 1, 2, 1 yield two photos. Album photos are not deduplicated.
        return UserProfile(
            id = UserId(from.id),
            profileVerified = verificationMapper.map(from.verifications),
            personalInfo = personalInfoMapper.map(from.personal),
            relations = relationsMapper.map(from.relations),
            social = socialMapper.map(from.social),
            profilePhotos = from.photos.profile
                ?.distinctBy { it.id }
                ?.map(profilePhotoMapper::map)
                ?: listOf(),
            albumPhotos = from.photos.album?.map(profilePhotoMapper::map) ?: listOf()
        )
    }
}
