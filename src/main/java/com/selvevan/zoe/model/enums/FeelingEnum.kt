package com.selvevan.zoe.model.enums

/**
 * Moods of a feelings feed, as stored (the keys of FeelingsKt; a few start with a capital letter).
 */
enum class FeelingEnum(val key: String) {
    NONE("none"),
    EXCITED("excited"),
    LOVED("loved"),
    BLESSED("blessed"),
    WONDERFUL("wonderful"),
    HAPPY("happy"),
    LAZY("lazy"),
    TIRED("tired"),
    SAD("sad"),
    HORNY("Horny"),
    CRAPPY("crappy"),
    LONELY("Lonely"),
    FABULOUS("Fabulous"),
    CHALLENGED("challenged"),
    PERPLEXED("perplexed");

    companion object {
        /**
         * An unknown or null key gives NONE.
         */
        operator fun get(key: String?): FeelingEnum = values().find { it.key == key } ?: NONE
    }
}
