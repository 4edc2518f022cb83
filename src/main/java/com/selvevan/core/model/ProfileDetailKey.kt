package com.selvevan.core.model

@Suppress("unused")
fun profileDetailKey(key: String): ProfileDetailKey? {
    // Matches value case-insensitively; returns null when nothing matches, and the first wins on
    // duplicates.
    return ProfileDetailKey.values().firstOrNull { it.value.equals(key, ignoreCase = true) }
}

/**
 * Profile details, each with the key the profile data stores it under (the same keys as
 * FirebaseProfileDetailKeys and the profile API).
 */
enum class ProfileDetailKey(val value: String) {
    ALCOHOL("alcohol"),
    BODY("body"),
    EYES("eyes"),
    GENDER("gender"),
    HAIR("hair"),
    CHINESE_ZODIAC_SIGN("chinese_zodiac_sign"),
    INTERESTS("interests"),
    LOOKING_FOR("looking_for"),
    MEASUREMENT_UNITS("measurement_units"),
    PIERCINGS("piercing"),
    RELATIONSHIP_STATUS("relationship_status"),
    SEXUALITY("sexuality"),
    SMOKING("smoking"),
    TATTOO("tattoo"),
    ZODIAC_SIGN("zodiac_sign"),
    ABOUT("about"),
    NAME("name"),
    EMAIL("email"),
    INSTAGRAM("instagram"),
    SNAPCHAT("snapchat"),
    KIK("kik"),
}
