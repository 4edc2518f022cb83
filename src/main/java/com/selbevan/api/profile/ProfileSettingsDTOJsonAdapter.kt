/*
 * Converts ProfileSettingsDTO to and from a JSON object. Reading walks the keys once and matches
 * each against options by index. Boolean values go to one shared adapter and the two nested
 * objects to their own adapters, with results kept in nullable locals. Only after the object
 * closes are all six checked and the DTO built. Writing emits the six keys in a fixed order
 * through the same adapters. An explicit JSON null fails at its key, while an absent key fails
 * only at construction.
 */
package com.selbevan.api.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileSettingsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSettingsDTO>() {

    /**
     * The index of each name here is the case number in fromJson's when, so reordering or
     * inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("hide_age", "hide_distance", "notifications", "private_mode", "search_preferences", "private_data_consent")

    /**
     * Shared by all four boolean properties; the name passed is just the first of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hideAge")

    private val profileNotificationsDTOAdapter: JsonAdapter<ProfileNotificationsDTO> =
        moshi.adapter(ProfileNotificationsDTO::class.java, emptySet(), "notifications")

    private val profileSearchPreferencesDTOAdapter: JsonAdapter<ProfileSearchPreferencesDTO> =
        moshi.adapter(ProfileSearchPreferencesDTO::class.java, emptySet(), "searchPreferences")

    override fun fromJson(reader: JsonReader): ProfileSettingsDTO {
        var hideAge: Boolean? = null
        var hideDistance: Boolean? = null
        var notifications: ProfileNotificationsDTO? = null
        var privateMode: Boolean? = null
        var searchPreferences: ProfileSearchPreferencesDTO? = null
        var privateDataConsent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key, so "private_mode" gives 3; a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> hideAge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideAge", "hide_age", reader)
                1 -> hideDistance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideDistance", "hide_distance", reader)
                2 -> notifications = profileNotificationsDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                3 -> privateMode = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateMode", "private_mode", reader)
                4 -> searchPreferences = profileSearchPreferencesDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchPreferences", "search_preferences", reader)
                5 -> privateDataConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privateDataConsent", "private_data_consent", reader)
                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so the
                    // name and then its value must both be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so with several keys absent the error names the first one,
        // for example hide_age before private_mode.
        return ProfileSettingsDTO(
            hideAge = hideAge ?: throw Util.missingProperty("hideAge", "hide_age", reader),
            hideDistance = hideDistance ?: throw Util.missingProperty("hideDistance", "hide_distance", reader),
            notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
            privateMode = privateMode ?: throw Util.missingProperty("privateMode", "private_mode", reader),
            searchPreferences = searchPreferences ?: throw Util.missingProperty("searchPreferences", "search_preferences", reader),
            privateDataConsent = privateDataConsent ?: throw Util.missingProperty("privateDataConsent", "private_data_consent", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSettingsDTO?) {
        if (value_ == null) {
            // Null is refused here rather than written; callers that need null output wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide_age")
        booleanAdapter.toJson(writer, value_.hideAge)
        writer.name("hide_distance")
        booleanAdapter.toJson(writer, value_.hideDistance)
        writer.name("notifications")
        profileNotificationsDTOAdapter.toJson(writer, value_.notifications)
        writer.name("private_mode")
        booleanAdapter.toJson(writer, value_.privateMode)
        writer.name("search_preferences")
        profileSearchPreferencesDTOAdapter.toJson(writer, value_.searchPreferences)
        writer.name("private_data_consent")
        booleanAdapter.toJson(writer, value_.privateDataConsent)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileSettingsDTO)"
    }
}
