/*
 * Carries an id together with a list of profile photo entities.
 */
package com.selbevan.core.database.entity

class ProfilePhotosUpdate(
    val id: Long,
    val profile: List<ProfilePhotoEntity>,
)
