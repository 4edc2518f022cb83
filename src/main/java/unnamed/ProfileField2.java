/*
 * Lists profile fields, each tied to a fixed lowercase key string that code can use in place of
 * the constant's name.
 */
package unnamed;

public enum ProfileField2 {
    ALCOHOL("alcohol"),
    BODY("body"),
    EYES("eyes"),
    GENDER("gender"),
    HAIR("hair"),
    CHINESE_ZODIAC_SIGN("chinese_zodiac_sign"),
    INTERESTS("interests"),
    LOOKING_FOR("looking_for"),
    MEASUREMENT_UNITS("measurement_units"),
    /**
     * The key is singular, piercing, although the constant is plural, so lookups by key must use
     * that exact string.
     */
    PIERCINGS("piercing"),
    RELATIONSHIP_STATUS("relationship_status"),
    SEXUALITY("sexuality"),
    SMOKING("smoking"),
    TATTOO("tattoo"),
    ZODIAC_SIGN("zodiac_sign"),
    ABOUT("about"),
    NAME("name"),
    EMAIL("email");

    public final String key;

    ProfileField2(String key) {
        this.key = key;
    }
}
