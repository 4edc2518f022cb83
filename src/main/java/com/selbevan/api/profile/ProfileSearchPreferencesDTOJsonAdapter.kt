/*
 * Converts ProfileSearchPreferencesDTO to and from a JSON object with Moshi, handing each property
 * to an adapter that is obtained once when this adapter is built. fromJson reads keys in any order
 * into nullable locals and records in a bit mask which defaulted lists were present. It then
 * builds the DTO with the plain constructor, or with Kotlin's defaults constructor when a list was
 * absent; that constructor is found by reflection and cached in constructorRef. toJson writes all
 * ten keys in a fixed order.
 */
package com.selbevan.api.profile

import com.selbevan.api.account.filter.GenderDTO
import com.selbevan.api.account.filter.LookingForDTO
import com.selbevan.api.account.filter.SexualityDTO
import com.selbevan.api.account.filter.SmokingDTO
import com.selbevan.api.account.filter.ZodiacSignDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ProfileSearchPreferencesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileSearchPreferencesDTO>() {
    /**
     * selectName returns a key's position in this table, from 0 for age_max to 9 for zodiac_sign,
     * or -1 for any other key. The when branches in fromJson depend on this order, so any
     * reordering must be made there too.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("age_max",
            "age_min",
            "distance",
            "verified_profiles",
            "travel_location",
            "looking_for",
            "sexuality",
            "gender",
            "smoking",
            "zodiac_sign")

    /**
     * One Int adapter is shared by maxAge, minAge and distance, although it is requested under the
     * name maxAge.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "maxAge")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "verifiedProfiles")

    /**
     * Nullable because travelLocation has no default: an explicit null and a missing key both
     * leave it null without an error.
     */
    private val nullableTravelLocationDTOAdapter: JsonAdapter<TravelLocationDTO?> =
        moshi.adapter(TravelLocationDTO::class.java, emptySet(), "travelLocation")

    private val listOfLookingForDTOAdapter: JsonAdapter<List<LookingForDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LookingForDTO::class.java),
        emptySet(), "lookingFor")

    private val listOfSexualityDTOAdapter: JsonAdapter<List<SexualityDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SexualityDTO::class.java),
        emptySet(), "sexuality")

    private val listOfGenderDTOAdapter: JsonAdapter<List<GenderDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GenderDTO::class.java),
        emptySet(), "gender")

    private val listOfSmokingDTOAdapter: JsonAdapter<List<SmokingDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SmokingDTO::class.java),
        emptySet(), "smoking")

    private val listOfZodiacSignDTOAdapter: JsonAdapter<List<ZodiacSignDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ZodiacSignDTO::class.java),
        emptySet(), "zodiacSign")

    @Volatile
    private var constructorRef: Constructor<ProfileSearchPreferencesDTO>? = null
    /**
     * After the loop, a null local means its key never appeared. A repeated key overwrites the
     * value read earlier.
     */
    override fun fromJson(reader: JsonReader): ProfileSearchPreferencesDTO {
        var maxAge: Int? = null
        var minAge: Int? = null
        var distance: Int? = null
        var verifiedProfiles: Boolean? = null
        var travelLocation: TravelLocationDTO? = null
        var lookingFor: List<LookingForDTO>? = null
        var sexuality: List<SexualityDTO>? = null
        var gender: List<GenderDTO>? = null
        var smoking: List<SmokingDTO>? = null
        var zodiacSign: List<ZodiacSignDTO>? = null
        // All bits start set. Bits 0x20 to 0x200 match parameter positions 5 to 9, lookingFor
        // through zodiacSign, and each bit is cleared once its list is read. A bit that stays set
        // makes the defaults constructor use listOf() for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required number fails here with unexpectedNull.
                    // A missing key fails later, with missingProperty.
                    maxAge =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("maxAge", "age_max", reader)
                }
                1 -> {
                    minAge =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("minAge", "age_min", reader)
                }
                2 -> {
                    distance =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("distance", "distance", reader)
                }
                3 -> verifiedProfiles = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("verifiedProfiles", "verified_profiles", reader)
                4 -> {
                    travelLocation = nullableTravelLocationDTOAdapter.fromJson(reader)
                }
                5 -> {
                    // An explicit null list is rejected even though the property has a default.
                    // Only an absent key falls back to listOf().
                    lookingFor = listOfLookingForDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lookingFor", "looking_for", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    sexuality = listOfSexualityDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sexuality", "sexuality", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    gender = listOfGenderDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("gender", "gender", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    smoking = listOfSmokingDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("smoking", "smoking", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    zodiacSign = listOfZodiacSignDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("zodiacSign", "zodiac_sign", reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted list was read, so the primary constructor can be called directly.
        if (mask == 0xfffffc1f.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return ProfileSearchPreferencesDTO(
                maxAge = maxAge ?: throw missingProperty("maxAge", "age_max", reader),
                minAge = minAge ?: throw missingProperty("minAge", "age_min", reader),
                distance = distance ?: throw missingProperty("distance", "distance", reader),
                verifiedProfiles =
                    verifiedProfiles
                        ?: throw missingProperty("verifiedProfiles", "verified_profiles", reader),
                travelLocation = travelLocation,
                lookingFor = lookingFor!!,
                sexuality = sexuality!!,
                gender = gender!!,
                smoking = smoking!!,
                zodiacSign = zodiacSign!!)
        } else {
            // Looks up the constructor that takes the ten properties, then the int mask, then a
            // marker argument. This is the form Kotlin uses when defaulted arguments are left out.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProfileSearchPreferencesDTO> =
                this.constructorRef
                    ?: ProfileSearchPreferencesDTO::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        TravelLocationDTO::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The required fields are still checked here. Absent lists go in as null, and their
            // set mask bits make the constructor substitute listOf(); for example, mask 0xffffff5f
            // fills in sexuality, smoking and zodiacSign.
            val result = localConstructor.newInstance(
                maxAge ?: throw missingProperty("maxAge", "age_max", reader),
                minAge ?: throw missingProperty("minAge", "age_min", reader),
                distance ?: throw missingProperty("distance", "distance", reader),
                verifiedProfiles ?: throw missingProperty("verifiedProfiles", "verified_profiles", reader),
                travelLocation,
                lookingFor,
                sexuality,
                gender,
                smoking,
                zodiacSign,
                mask,
                null
            )
            return result
        }
    }

    /**
     * Every key is written even when a list is empty, so fromJson reads this output back through
     * its direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileSearchPreferencesDTO?) {
        // A null value is refused rather than written as JSON null. Callers that need null must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age_max")
        intAdapter.toJson(writer, value_.maxAge)
        writer.name("age_min")
        intAdapter.toJson(writer, value_.minAge)

        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)

        writer.name("verified_profiles")
        booleanAdapter.toJson(writer, value_.verifiedProfiles)

        writer.name("travel_location")
        nullableTravelLocationDTOAdapter.toJson(writer, value_.travelLocation)

        writer.name("looking_for")
        listOfLookingForDTOAdapter.toJson(writer, value_.lookingFor)

        writer.name("sexuality")
        listOfSexualityDTOAdapter.toJson(writer, value_.sexuality)

        writer.name("gender")
        listOfGenderDTOAdapter.toJson(writer, value_.gender)

        writer.name("smoking")
        listOfSmokingDTOAdapter.toJson(writer, value_.smoking)

        writer.name("zodiac_sign")
        listOfZodiacSignDTOAdapter.toJson(writer, value_.zodiacSign)
        writer.endObject()
    }

    /**
     * When this adapter is printed, it identifies itself by the DTO type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileSearchPreferencesDTO)"
    }
}
