/*
 * Converts looking-for values both ways between the core model and the API DTO, pairing each value
 * with its same-named counterpart.
 */
package com.selbevan.core.domain.filter

import com.selbevan.api.account.filter.LookingForDTO
import com.selbevan.core.model.filter.LookingFor

val LookingFor.dto get() = when (this) {
    LookingFor.Dating -> LookingForDTO.Dating
    LookingFor.Friendship -> LookingForDTO.Friendship
    LookingFor.Relationships -> LookingForDTO.Relationships
}

val LookingForDTO.model get() = when (this) {
    LookingForDTO.Dating -> LookingFor.Dating
    LookingForDTO.Friendship -> LookingFor.Friendship
    LookingForDTO.Relationships -> LookingFor.Relationships
}
