/*
 * Groups a user's id, photo verification, personal, relation and social details with separate
 * profile and album photo lists.
 */
package com.selbevan.core.model

data class UserProfile(
    val id: UserId,
    val profileVerified: ProfilePhotoVerification,
    val personalInfo: PersonalInfo,
    val relations: Relations,
    val social: Social,
    val profilePhotos: List<ProfilePhoto>,
    val albumPhotos: List<ProfilePhoto>,
)
