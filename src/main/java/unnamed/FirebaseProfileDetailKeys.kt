/*
 * Holds optional profile details as mutable nullable properties that default to null, so an
 * instance can be created empty and filled in field by field. Each getter and setter carries a96
 * with a snake_case key, and for zodiacSign and chineseZodiacSign that key differs from the
 * property name.
 */
package unnamed

class FirebaseProfileDetailKeys(
    @get:a96("eyes")
    @set:a96("eyes")
    var eyes: String? = null,
    @get:a96("hair")
    @set:a96("hair")
    var hair: String? = null,
    @get:a96("body")
    @set:a96("body")
    var body: String? = null,
    @get:a96("tattoo")
    @set:a96("tattoo")
    var tattoo: Boolean? = null,
    @get:a96("gender")
    @set:a96("gender")
    var gender: String? = null,
    @get:a96("alcohol")
    @set:a96("alcohol")
    var alcohol: String? = null,
    @get:a96("smoking")
    @set:a96("smoking")
    var smoking: String? = null,
    @get:a96("piercing")
    @set:a96("piercing")
    var piercing: Boolean? = null,
    @get:a96("sexuality")
    @set:a96("sexuality")
    var sexuality: String? = null,
    @get:a96("zodiac_sign")
    @set:a96("zodiac_sign")
    var zodiacSign: String? = null,
    @get:a96("chinese_zodiac_sign")
    @set:a96("chinese_zodiac_sign")
    var chineseZodiacSign: String? = null,
)
