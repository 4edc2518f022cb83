/*
 * Converts FilterSettingsDTO to and from a JSON object, using adapters for Int, Boolean,
 * TravelLocationDTO and five enum lists that are obtained from Moshi once, at construction.
 * fromJson reads keys in any order into local nullable slots, skips unknown keys, and then calls
 * the constructor. toJson writes all ten keys in a fixed order. Only verified_profiles is
 * enforced: a null or absent value throws, while every other field accepts null or absence.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterSettingsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FilterSettingsDTO>() {

    /**
     * The key order fixes the indices 0 to 9 used in fromJson, so adding or reordering a key
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("age_min", "age_max", "distance", "verified_profiles", "travel_location", "looking_for", "sexuality", "gender", "smoking", "zodiac_sign")

    /**
     * It uses the boxed Integer type, so the adapter yields Int? and a JSON null becomes a null
     * field; this one instance serves minAge, maxAge and distance.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minAge")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "verifiedProfiles")

    private val travelLocationAdapter: JsonAdapter<TravelLocationDTO?> =
        moshi.adapter(TravelLocationDTO::class.java, emptySet(), "travelLocation")

    private val lookingForAdapter: JsonAdapter<List<LookingForDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LookingForDTO::class.java
            ), emptySet(), "lookingFor")

    private val sexualityAdapter: JsonAdapter<List<SexualityDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SexualityDTO::class.java
            ), emptySet(), "sexuality")

    private val genderAdapter: JsonAdapter<List<GenderDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GenderDTO::class.java
            ), emptySet(), "gender")

    private val smokingAdapter: JsonAdapter<List<SmokingDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SmokingDTO::class.java
            ), emptySet(), "smoking")

    private val zodiacSignAdapter: JsonAdapter<List<ZodiacSignDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZodiacSignDTO::class.java
            ), emptySet(), "zodiacSign")

    /**
     * Every local starts as null, so a key missing from the input leaves the matching field null;
     * verifiedProfiles stays nullable only so that its absence can be detected.
     */
    override fun fromJson(reader: JsonReader): FilterSettingsDTO {
        var minAge: Int? = null
        var maxAge: Int? = null
        var distance: Int? = null
        var verifiedProfiles: Boolean? = null
        var travelLocation: TravelLocationDTO? = null
        var lookingFor: List<LookingForDTO>? = null
        var sexuality: List<SexualityDTO>? = null
        var gender: List<GenderDTO>? = null
        var smoking: List<SmokingDTO>? = null
        var zodiacSign: List<ZodiacSignDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated in the input, the later value overwrites the earlier one,
                // so the last occurrence wins.
                0 ->
                    minAge = intAdapter.fromJson(reader)

                1 ->
                    maxAge = intAdapter.fromJson(reader)

                2 ->
                    distance = intAdapter.fromJson(reader)

                // A JSON null for verified_profiles throws right away, naming both the Kotlin
                // property and the JSON key.
                3 ->
                    verifiedProfiles = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("verifiedProfiles", "verified_profiles", reader)

                4 ->
                    travelLocation = travelLocationAdapter.fromJson(reader)

                5 ->
                    lookingFor = lookingForAdapter.fromJson(reader)

                6 ->
                    sexuality = sexualityAdapter.fromJson(reader)

                7 ->
                    gender = genderAdapter.fromJson(reader)

                8 ->
                    smoking = smokingAdapter.fromJson(reader)

                9 ->
                    zodiacSign = zodiacSignAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required check runs after endObject, so for input such as {"age_min":18} the whole
        // object is consumed and then the missing-property error is thrown.
        return FilterSettingsDTO(
            minAge = minAge,
            maxAge = maxAge,
            distance = distance,
            verifiedProfiles = verifiedProfiles
                ?: throw Util.missingProperty("verifiedProfiles", "verified_profiles", reader),
            travelLocation = travelLocation,
            lookingFor = lookingFor,
            sexuality = sexuality,
            gender = gender,
            smoking = smoking,
            zodiacSign = zodiacSign
        )
    }

    override fun toJson(writer: JsonWriter, value: FilterSettingsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are still named and passed to their adapters, so whether they appear as null
        // or are dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("age_min")
        intAdapter.toJson(writer, value.minAge)

        writer.name("age_max")
        intAdapter.toJson(writer, value.maxAge)

        writer.name("distance")
        intAdapter.toJson(writer, value.distance)

        writer.name("verified_profiles")
        booleanAdapter.toJson(writer, value.verifiedProfiles)

        writer.name("travel_location")
        travelLocationAdapter.toJson(writer, value.travelLocation)

        writer.name("looking_for")
        lookingForAdapter.toJson(writer, value.lookingFor)

        writer.name("sexuality")
        sexualityAdapter.toJson(writer, value.sexuality)

        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)

        writer.name("smoking")
        smokingAdapter.toJson(writer, value.smoking)

        writer.name("zodiac_sign")
        zodiacSignAdapter.toJson(writer, value.zodiacSign)

        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of "GeneratedJsonAdapter(FilterSettingsDTO)".
     */
    override fun toString(): String =
        buildString(capacity = 39) {
            append("GeneratedJsonAdapter(").append("FilterSettingsDTO").append(')')
        }
}
