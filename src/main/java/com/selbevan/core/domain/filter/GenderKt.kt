/*
 * Converts gender values both ways between the core model enum and the API DTO, pairing each value
 * with its same-named counterpart so that a round trip returns the original value.
 */
package com.selbevan.core.domain.filter

import com.selbevan.api.account.filter.GenderDTO
import com.selbevan.core.model.filter.Gender

/**
 * With no else branch, adding a value to either type stops this from compiling until it is mapped.
 */
val Gender.dto get() = when (this) {
    Gender.Agender -> GenderDTO.Agender
    Gender.Androgynous -> GenderDTO.Androgynous
    Gender.Bigender -> GenderDTO.Bigender
    Gender.Female -> GenderDTO.Female
    Gender.Fluid -> GenderDTO.Fluid
    Gender.NonBinary -> GenderDTO.NonBinary
    Gender.Pangender -> GenderDTO.Pangender
    Gender.TransFemale -> GenderDTO.TransFemale
}

val GenderDTO.model get() = when (this) {
    GenderDTO.Agender -> Gender.Agender
    GenderDTO.Androgynous -> Gender.Androgynous
    GenderDTO.Bigender -> Gender.Bigender
    GenderDTO.Female -> Gender.Female
    GenderDTO.Fluid -> Gender.Fluid
    GenderDTO.NonBinary -> Gender.NonBinary
    GenderDTO.Pangender -> Gender.Pangender
    GenderDTO.TransFemale -> Gender.TransFemale
}
