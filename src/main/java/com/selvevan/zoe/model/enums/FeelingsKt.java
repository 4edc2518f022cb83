/*
 * Stores fifteen feeling keys as private string constants in a final class with no methods.
 */
package com.selvevan.zoe.model.enums;

public final class FeelingsKt {
    private static final String KEY_NONE = "none";
    private static final String KEY_EXCITED = "excited";
    private static final String KEY_LOVED = "loved";
    private static final String KEY_BLESSED = "blessed";
    private static final String KEY_WONDERFUL = "wonderful";
    private static final String KEY_HAPPY = "happy";
    private static final String KEY_LAZY = "lazy";
    private static final String KEY_TIRED = "tired";
    private static final String KEY_SAD = "sad";
    /**
     * Three values, "Horny", "Lonely" and "Fabulous", start with a capital letter while the rest
     * are all lowercase, so a case-sensitive comparison against lowercase text would not match
     * these three.
     */
    private static final String KEY_HORNY = "Horny";
    private static final String KEY_CRAPPY = "crappy";
    private static final String KEY_LONELY = "Lonely";
    private static final String KEY_FABULOUS = "Fabulous";
    private static final String KEY_CHALLENGED = "challenged";
    private static final String KEY_PERPLEXED = "perplexed";
}
