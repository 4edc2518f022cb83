package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileVerificationsDTO

/**
 * The DTO's rejectionReason is stored under the shorter name rejectReason.
 */
fun ProfileVerificationsDTO.toEntity() = ProfileVerificationsEntity(
    photo = this.photo,
    korea = this.korea,
    rejectReason = this.rejectionReason
)
