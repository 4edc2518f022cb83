package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileVerificationsDTO

/**
 * The DTO's identity verification is the Korean age check, stored as korea. The DTO carries no
 * rejection reason.
 */
fun ProfileVerificationsDTO.toEntity() = ProfileVerificationsEntity(
    photo = this.photo,
    korea = this.identity,
    rejectReason = null
)
