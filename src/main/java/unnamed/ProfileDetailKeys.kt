/*
 * Holds optional profile detail values; every field defaults to null, so any subset can be set,
 * with tattoo and piercing stored as flags.
 */
package unnamed

data class ProfileDetailKeys(
    val eyes: String? = null,
    val hair: String? = null,
    val body: String? = null,
    val tattoo: Boolean? = null,
    val gender: String? = null,
    val alcohol: String? = null,
    val smoking: String? = null,
    val piercing: Boolean? = null,
    val sexuality: String? = null,
    val zodiacSign: String? = null,
    val chineseZodiacSign: String? = null
)
