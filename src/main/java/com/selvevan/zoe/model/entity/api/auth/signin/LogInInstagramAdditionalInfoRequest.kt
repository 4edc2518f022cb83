/*
 * Holds a name, birthday and gender that Moshi can turn into a JSON body, or that toMap turns into
 * a plain string map.
 */
package com.selvevan.zoe.model.entity.api.auth.signin

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogInInstagramAdditionalInfoRequest(
    @Json(name = "name") val name: String,
    @Json(name = "birthday") val birthday: String,
    @Json(name = "gender") val gender: String
) {
    /**
     * The map stores gender under the key "gender_key", while the JSON name is "gender", so the
     * two forms name that field differently.
     */
    fun toMap(): Map<String, String> = mapOf(
        "name" to name,
        "birthday" to birthday,
        "gender_key" to gender
    )
}
