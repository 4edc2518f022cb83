@file:JvmName("ProfilePersonalEntityKt")

package com.selbevan.core.database.entity

import com.selbevan.api.profile.ProfilePersonalDTO

/**
 * The DTO's distance is stored as myDistance. Passing every field explicitly means a null
 * traveler, tattoo or piercing stays null instead of taking the false default. The DTO carries no
 * email or birthday: both are stored empty.
 */
fun ProfilePersonalDTO.toEntity() = ProfilePersonalEntity(
    name = name,
    email = null,
    birthday = null,
    age = age,
    about = about,
    myDistance = distance,
    traveler = traveler,
    lookingFor = lookingFor,
    interests = interests,
    relationship = relationship,
    sexuality = sexuality,
    gender = gender,
    eyes = eyes,
    hair = hair,
    body = body,
    tattoo = tattoo,
    piercing = piercing,
    alcohol = alcohol,
    smoking = smoking,
    zodiac = zodiac,
)
