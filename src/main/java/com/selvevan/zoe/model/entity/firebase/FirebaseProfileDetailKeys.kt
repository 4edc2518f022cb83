/*
 * Holds the optional answers stored under profile_details, such as eyes, hair, body, gender,
 * sexuality and both zodiac signs, each kept as a nullable string key. Tattoo and piercing are
 * held as nullable Booleans instead.
 */
package com.selvevan.zoe.model.entity.firebase

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Every field defaults to null, so a detail that was never written stays null. This keeps an unset
 * tattoo or piercing distinct from an explicit false. IgnoreExtraProperties keeps keys that match
 * no property from breaking the mapping.
 */
@IgnoreExtraProperties
class FirebaseProfileDetailKeys(

    @get:PropertyName("eyes")
    @set:PropertyName("eyes")
    var eyes: String? = null,

    @get:PropertyName("hair")
    @set:PropertyName("hair")
    var hair: String? = null,

    @get:PropertyName("body")
    @set:PropertyName("body")
    var body: String? = null,

    @get:PropertyName("tattoo")
    @set:PropertyName("tattoo")
    var tattoo: Boolean? = null,

    @get:PropertyName("gender")
    @set:PropertyName("gender")
    var gender: String? = null,

    @get:PropertyName("alcohol")
    @set:PropertyName("alcohol")
    var alcohol: String? = null,

    @get:PropertyName("smoking")
    @set:PropertyName("smoking")
    var smoking: String? = null,

    @get:PropertyName("piercing")
    @set:PropertyName("piercing")
    var piercing: Boolean? = null,

    @get:PropertyName("sexuality")
    @set:PropertyName("sexuality")
    var sexuality: String? = null,

    @get:PropertyName("zodiac_sign")
    @set:PropertyName("zodiac_sign")
    var zodiacSign: String? = null,

    @get:PropertyName("chinese_zodiac_sign")
    @set:PropertyName("chinese_zodiac_sign")
    var chineseZodiacSign: String? = null

)
