/*
 * Converts sexuality values both ways between the core model and the API DTO, pairing each of the
 * six values with its same-named counterpart so that a round trip returns the original value.
 */
package com.selbevan.core.domain.filter

import com.selbevan.api.account.filter.SexualityDTO
import com.selbevan.core.model.filter.Sexuality

/**
 * With no else branch, a new value in either type must be mapped here before this compiles.
 */
val Sexuality.dto get() = when (this) {
    Sexuality.Asexual -> SexualityDTO.Asexual
    Sexuality.Bisexual -> SexualityDTO.Bisexual
    Sexuality.Gay -> SexualityDTO.Gay
    Sexuality.Lesbian -> SexualityDTO.Lesbian
    Sexuality.Pansexual -> SexualityDTO.Pansexual
    Sexuality.Queer -> SexualityDTO.Queer
}

val SexualityDTO.model get() = when (this) {
    SexualityDTO.Asexual -> Sexuality.Asexual
    SexualityDTO.Bisexual -> Sexuality.Bisexual
    SexualityDTO.Gay -> Sexuality.Gay
    SexualityDTO.Lesbian -> Sexuality.Lesbian
    SexualityDTO.Pansexual -> Sexuality.Pansexual
    SexualityDTO.Queer -> Sexuality.Queer
}
