/*
 * Converts the API personal section into PersonalInfo, wrapping each raw value in its own value
 * type. Optional fields stay null when absent, while sexuality, gender, smoking and zodiac are
 * resolved through their from factories. lookingFor and interests become lists of model values.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.profile.ProfilePersonalDTO
import com.selbevan.core.model.Age
import com.selbevan.core.model.Alcohol
import com.selbevan.core.model.Bio
import com.selbevan.core.model.Body
import com.selbevan.core.model.Distance
import com.selbevan.core.model.Eyes
import com.selbevan.core.model.Hair
import com.selbevan.core.model.Interest
import com.selbevan.core.model.Meter
import com.selbevan.core.model.Name
import com.selbevan.core.model.PersonalInfo
import com.selbevan.core.model.Piercing
import com.selbevan.core.model.Relationship
import com.selbevan.core.model.Tattoo
import com.selbevan.core.model.Traveler
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign
import com.selvevan.core.model.Mapper

class PersonalInfoMapper : Mapper<ProfilePersonalDTO, PersonalInfo> {
    override fun map(from: ProfilePersonalDTO): PersonalInfo {
        // run exposes the DTO's properties unqualified inside the block, and the return leaves map
        // directly from there.
        from.run {
            // Age and distance go through toInt before wrapping. Distance is wrapped as Meter and
            // then converted with toKm. lookingFor drops entries that LookingFor.from maps to
            // null, while interests keeps every entry.
            return PersonalInfo(
                Name(name),
                age?.let { Age(it.toInt()) },
                distance?.let { Meter(Distance(it.toInt())).toKm() },
                about?.let(::Bio),
                relationship?.let(::Relationship),
                traveler?.let(::Traveler),
                Sexuality.from(sexuality),
                Gender.from(gender),
                lookingFor.mapNotNull(LookingFor::from),
                interests.map(::Interest),
                eyes?.let(::Eyes),
                hair?.let(::Hair),
                body?.let(::Body),
                tattoo?.let(::Tattoo),
                piercing?.let(::Piercing),
                alcohol?.let(::Alcohol),
                Smoking.from(smoking),
                ZodiacSign.from(zodiac)
            )
        }
    }
}
