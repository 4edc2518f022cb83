package com.selvevan.zoe.model.enums

/**
 * Feed types as stored in the feed records (the keys of Feed_typeKt).
 */
enum class FeedTypeEnum(val key: String) {
    LOVEKEY("lovekey"),
    BIRTHDAY("birthday"),
    INSTAGRAM("instagram"),
    PREMIUM("premium"),
    FEATUREDEXPIRATION("featuredexpiration"),
    DISCOUNT("discount"),
    PHOTOREJECTION("photorejection"),
    PHOTOVERIFICATION("photoverification"),
    LOCATION("location"),
    ADS("ads"),
    NONE("none"),
    NEWPHOTO("newphoto"),
    RELATIONSHIP("relationship"),
    FEELINGS("feelings"),
    REMOTE("remote"),
    MARKET("market");

    companion object {
        /**
         * An unknown or null key gives NONE.
         */
        operator fun get(key: String?): FeedTypeEnum = values().find { it.key == key } ?: NONE
    }
}
