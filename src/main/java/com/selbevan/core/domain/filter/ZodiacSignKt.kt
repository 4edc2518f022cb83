/*
 * Converts zodiac signs both ways between the core model and the API DTO, pairing each of the
 * twelve signs with its same-named counterpart so that converting to the DTO and back returns the
 * original sign.
 */
package com.selbevan.core.domain.filter

import com.selbevan.api.account.filter.ZodiacSignDTO
import com.selbevan.core.model.filter.ZodiacSign

/**
 * The when has no else branch, so a sign added to the model stops this from compiling until it is
 * mapped.
 */
val ZodiacSign.dto get() = when (this) {
    ZodiacSign.Aries -> ZodiacSignDTO.Aries
    ZodiacSign.Taurus -> ZodiacSignDTO.Taurus
    ZodiacSign.Gemini -> ZodiacSignDTO.Gemini
    ZodiacSign.Cancer -> ZodiacSignDTO.Cancer
    ZodiacSign.Leo -> ZodiacSignDTO.Leo
    ZodiacSign.Virgo -> ZodiacSignDTO.Virgo
    ZodiacSign.Libra -> ZodiacSignDTO.Libra
    ZodiacSign.Scorpio -> ZodiacSignDTO.Scorpio
    ZodiacSign.Sagittarius -> ZodiacSignDTO.Sagittarius
    ZodiacSign.Capricorn -> ZodiacSignDTO.Capricorn
    ZodiacSign.Aquarius -> ZodiacSignDTO.Aquarius
    ZodiacSign.Pisces -> ZodiacSignDTO.Pisces
}

/**
 * This is the exact inverse of the dto mapping above, and the two must be changed together to keep
 * round trips intact.
 */
val ZodiacSignDTO.model get() = when (this) {
    ZodiacSignDTO.Aries -> ZodiacSign.Aries
    ZodiacSignDTO.Taurus -> ZodiacSign.Taurus
    ZodiacSignDTO.Gemini -> ZodiacSign.Gemini
    ZodiacSignDTO.Cancer -> ZodiacSign.Cancer
    ZodiacSignDTO.Leo -> ZodiacSign.Leo
    ZodiacSignDTO.Virgo -> ZodiacSign.Virgo
    ZodiacSignDTO.Libra -> ZodiacSign.Libra
    ZodiacSignDTO.Scorpio -> ZodiacSign.Scorpio
    ZodiacSignDTO.Sagittarius -> ZodiacSign.Sagittarius
    ZodiacSignDTO.Capricorn -> ZodiacSign.Capricorn
    ZodiacSignDTO.Aquarius -> ZodiacSign.Aquarius
    ZodiacSignDTO.Pisces -> ZodiacSign.Pisces
}
