/*
 * Lists the three looking-for values; each key equals the @Json name that Moshi uses to serialize
 * that constant.
 */
package com.selbevan.api.account.filter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LookingForDTO(val key: String) {

    @Json(name = "dating")
    Dating("dating"),

    @Json(name = "friendship")
    Friendship("friendship"),

    @Json(name = "relationships")
    Relationships("relationships")
}
