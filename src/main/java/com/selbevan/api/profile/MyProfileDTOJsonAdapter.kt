/*
 * Converts MyProfileDTO to and from a JSON object with nine required keys, passing each key's
 * value to a per-type adapter obtained from the Moshi instance at construction. fromJson accepts
 * keys in any order, matches each one to its index in options, and keeps the decoded value in a
 * local variable. The DTO is built only after the closing brace is read, so a null value throws as
 * soon as it is read, while a missing key throws at the end. toJson writes all nine keys in one
 * fixed order using the same JSON names, so what it writes can be read back by fromJson.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyProfileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MyProfileDTO>() {
    /**
     * selectName returns the index of the key in this list, and the when branches in fromJson use
     * those indices, so reordering or inserting a name here moves every branch. Two snake_case
     * keys, powermessage_stats and boosts_stats, map to camelCase properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "personal",
        "photos",
        "social",
        "verifications",
        "settings",
        "powermessage_stats",
        "location",
        "boosts_stats",
    )

    /**
     * All nine adapters have nullable types, so a JSON null comes back as null and fromJson
     * rejects it itself.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.java, emptySet(), "id",
    )
    private val nullablePersonalAdapter: JsonAdapter<ProfilePersonalDTO?> =
        moshi.adapter(ProfilePersonalDTO::class.java, emptySet(), "personal")
    private val nullablePhotosAdapter: JsonAdapter<ProfilePhotosDTO?> =
        moshi.adapter(ProfilePhotosDTO::class.java, emptySet(), "photos")
    private val nullableSocialAdapter: JsonAdapter<ProfileSocialDTO?> =
        moshi.adapter(ProfileSocialDTO::class.java, emptySet(), "social")
    private val nullableVerificationsAdapter: JsonAdapter<ProfileVerificationsDTO?> =
        moshi.adapter(ProfileVerificationsDTO::class.java, emptySet(), "verifications")
    private val nullableSettingsAdapter: JsonAdapter<ProfileSettingsDTO?> =
        moshi.adapter(ProfileSettingsDTO::class.java, emptySet(), "settings")
    private val nullablePowerMessageStatsAdapter: JsonAdapter<PowerMessageStatsDTO?> =
        moshi.adapter(PowerMessageStatsDTO::class.java, emptySet(), "powermessageStats")
    private val nullableLocationAdapter: JsonAdapter<ProfileLocationDTO?> =
        moshi.adapter(ProfileLocationDTO::class.java, emptySet(), "location")
    private val nullableBoostsStatsAdapter: JsonAdapter<BoostsStatsDTO?> =
        moshi.adapter(BoostsStatsDTO::class.java, emptySet(), "boostsStats")

    override fun toString(): String = "GeneratedJsonAdapter(MyProfileDTO)"

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): MyProfileDTO {
        // Each local starts as null, so null after the loop means the key never appeared. If a key
        // appears twice, the later value overwrites the earlier one.
        var localId: Long? = null
        var localPersonal: ProfilePersonalDTO? = null
        var localPhotos: ProfilePhotosDTO? = null
        var localSocial: ProfileSocialDTO? = null
        var localVerifications: ProfileVerificationsDTO? = null
        var localSettings: ProfileSettingsDTO? = null
        var localPowermessageStats: PowerMessageStatsDTO? = null
        var localLocation: ProfileLocationDTO? = null
        var localBoostsStats: BoostsStatsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1. No other value is possible, because options has exactly
            // nine entries.
            when (reader.selectName(options)) {
                0 -> {
                    localId = nullableLongAdapter.fromJson(reader)
                    // A key that is present but null, such as "id": null, fails here with
                    // unexpectedNull, which names both the Kotlin property and the JSON key. An
                    // absent key instead fails later with missingProperty.
                    if (localId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    localPersonal = nullablePersonalAdapter.fromJson(reader)
                    if (localPersonal == null) {
                        throw Util.unexpectedNull("personal", "personal", reader)
                    }
                }
                2 -> {
                    localPhotos = nullablePhotosAdapter.fromJson(reader)
                    if (localPhotos == null) {
                        throw Util.unexpectedNull("photos", "photos", reader)
                    }
                }
                3 -> {
                    localSocial = nullableSocialAdapter.fromJson(reader)
                    if (localSocial == null) {
                        throw Util.unexpectedNull("social", "social", reader)
                    }
                }
                4 -> {
                    localVerifications = nullableVerificationsAdapter.fromJson(reader)
                    if (localVerifications == null) {
                        throw Util.unexpectedNull("verifications", "verifications", reader)
                    }
                }
                5 -> {
                    localSettings = nullableSettingsAdapter.fromJson(reader)
                    if (localSettings == null) {
                        throw Util.unexpectedNull("settings", "settings", reader)
                    }
                }
                6 -> {
                    localPowermessageStats = nullablePowerMessageStatsAdapter.fromJson(reader)
                    if (localPowermessageStats == null) {
                        // The Kotlin name and the JSON name differ here, so the error reports
                        // powermessageStats and powermessage_stats separately.
                        throw Util.unexpectedNull(
                            "powermessageStats",
                            "powermessage_stats",
                            reader,
                        )
                    }
                }
                7 -> {
                    localLocation = nullableLocationAdapter.fromJson(reader)
                    if (localLocation == null) {
                        throw Util.unexpectedNull("location", "location", reader)
                    }
                }
                8 -> {
                    localBoostsStats = nullableBoostsStatsAdapter.fromJson(reader)
                    if (localBoostsStats == null) {
                        throw Util.unexpectedNull("boostsStats", "boosts_stats", reader)
                    }
                }
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects or arrays. For example,
                    // an extra "badges": [...] is dropped without affecting the other keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader after this object for
        // whatever encloses it.
        reader.endObject()
        // The elvis checks run in constructor-argument order, so the first absent key is the one
        // reported. For example, JSON that lacks both photos and location fails on photos.
        return MyProfileDTO(
            id = localId
                ?: throw Util.missingProperty("id", "id", reader),
            personal = localPersonal
                ?: throw Util.missingProperty("personal", "personal", reader),
            photos = localPhotos
                ?: throw Util.missingProperty("photos", "photos", reader),
            social = localSocial
                ?: throw Util.missingProperty("social", "social", reader),
            verifications = localVerifications
                ?: throw Util.missingProperty("verifications", "verifications", reader),
            settings = localSettings
                ?: throw Util.missingProperty("settings", "settings", reader),
            powermessageStats = localPowermessageStats
                ?: throw Util.missingProperty("powermessageStats", "powermessage_stats", reader),
            location = localLocation
                ?: throw Util.missingProperty("location", "location", reader),
            boostsStats = localBoostsStats
                ?: throw Util.missingProperty("boostsStats", "boosts_stats", reader),
        )
    }

    /**
     * A null DTO throws rather than writing JSON null. Callers who need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyProfileDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("personal")
        nullablePersonalAdapter.toJson(writer, value_.personal)
        writer.name("photos")
        nullablePhotosAdapter.toJson(writer, value_.photos)
        writer.name("social")
        nullableSocialAdapter.toJson(writer, value_.social)
        writer.name("verifications")
        nullableVerificationsAdapter.toJson(writer, value_.verifications)
        writer.name("settings")
        nullableSettingsAdapter.toJson(writer, value_.settings)
        // The names written here must match the entries in options, or the output would not read
        // back through fromJson.
        writer.name("powermessage_stats")
        nullablePowerMessageStatsAdapter.toJson(writer, value_.powermessageStats)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("boosts_stats")
        nullableBoostsStatsAdapter.toJson(writer, value_.boostsStats)
        writer.endObject()
    }
}
