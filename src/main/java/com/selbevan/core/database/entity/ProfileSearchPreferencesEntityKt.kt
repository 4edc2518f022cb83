/*
 * Maps a search-preferences DTO into its Room entity form, flattening nested choice objects into
 * their keys.
 */
package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfileSearchPreferencesDTO

/**
 * A null travel location becomes TravelLocationEntity(null, null), never null, and each choice
 * list keeps only item keys in order, so two chosen genders store two keys.
 */
fun ProfileSearchPreferencesDTO.toEntity() = ProfileSearchPreferencesEntity(
    maxAge = this.maxAge,
    minAge = this.minAge,
    distance = this.distance,
    verifiedProfiles = this.verifiedProfiles,
    travelLocation = this.travelLocation?.toEntity() ?: TravelLocationEntity(null, null),
    lookingFor = this.lookingFor.map { lookingFor -> lookingFor.key },
    sexuality = this.sexuality.map { sexuality -> sexuality.key },
    gender = this.gender.map { gender -> gender.key },
    smoking = this.smoking.map { smoking -> smoking.key },
    zodiacSign = this.zodiacSign.map { zodiacSign -> zodiacSign.key }
)
