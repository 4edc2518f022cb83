/*
 * Converts the domain AbTestGroups model back into its API DTO by copying both like-limit fields
 * unchanged.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.account.AbTestGroupsDTO
import com.selbevan.core.model.AbTestGroups

val AbTestGroups.dto: AbTestGroupsDTO
    get() = AbTestGroupsDTO(
        likesLimit = likesLimit,
        likesLimitTimeout = likesLimitTimeout
    )
