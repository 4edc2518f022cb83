/*
 * Describes each editable profile field: a title string, its ProfileField2 key, string arrays
 * holding display labels and their stored keys, and an optional hint and maximum length. Lookups
 * go either through a ResourceProvider, which is cast to ResourceProviderImpl, or straight through
 * Android Resources. Interests has no arrays and builds its keys and labels from
 * SharedHelpers.values() instead. getValueKeysValueMap pairs keys with labels by position, so a
 * stored key can be turned back into display text.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.selvevan.zoe.R

enum class ProfileField(
    @StringRes
    private val titleRes: Int,
    val key: ProfileField2,
    @ArrayRes
    private val valuesRes: Int,
    @ArrayRes
    private val valueKeysRes: Int,
    @StringRes
    private val hintRes: Int? = null,
    val maxLength: Int? = null
) {
    Alcohol(
        R.string.alcohol,
        ProfileField2.ALCOHOL,
        R.array.alcohol,
        R.array.alcohol_keys
    ),
    Body(
        R.string.body,
        ProfileField2.BODY,
        R.array.body,
        R.array.body_keys
    ),
    Eyes(
        R.string.eyes,
        ProfileField2.EYES,
        R.array.eyes,
        R.array.eyes_keys
    ),
    Gender(
        R.string.i_identify_myself_as,
        ProfileField2.GENDER,
        R.array.genders,
        R.array.genders_keys
    ),
    Hair(
        R.string.hair,
        ProfileField2.HAIR,
        R.array.hair,
        R.array.hair_keys
    ),
    ChineseZodiacSign(
        R.string.chinese_zodiac_sign,
        ProfileField2.CHINESE_ZODIAC_SIGN,
        R.array.chinese_zodiac,
        R.array.chinese_zodiac_keys
    ),
    /**
     * The -1 array ids are never looked up, because every value method checks for Interests first.
     */
    Interests(
        R.string.interests,
        ProfileField2.INTERESTS,
        -1,
        -1
    ),
    LookingFor(
        R.string.looking_for,
        ProfileField2.LOOKING_FOR,
        R.array.looking_for,
        R.array.looking_for_keys
    ),
    MeasurementUnits(
        R.string.measurement_units,
        ProfileField2.MEASUREMENT_UNITS,
        R.array.measurement_units,
        R.array.measurement_units_keys
    ),
    Piercings(
        R.string.edit_profile_item_piercing,
        ProfileField2.PIERCINGS,
        R.array.yes_no,
        R.array.yes_no_keys
    ),
    RelationshipStatus(
        R.string.relationship_status,
        ProfileField2.RELATIONSHIP_STATUS,
        R.array.relationship_status,
        R.array.relationship_status_keys
    ),
    Sexuality(
        R.string.sexuality,
        ProfileField2.SEXUALITY,
        R.array.sexuality,
        R.array.sexuality_keys
    ),
    Smoking(
        R.string.smoking,
        ProfileField2.SMOKING,
        R.array.smoking,
        R.array.smoking_keys
    ),
    Tattoo(
        R.string.tattoo,
        ProfileField2.TATTOO,
        R.array.yes_no,
        R.array.yes_no_keys
    ),
    ZodiacSign(
        R.string.zodiac_sign,
        ProfileField2.ZODIAC_SIGN,
        R.array.zodiac,
        R.array.zodiac_keys
    ),
    /**
     * Free-text field with a hint and a maximum length of 512 in place of value arrays.
     */
    About(
        R.string.about_me,
        ProfileField2.ABOUT,
        -1,
        -1,
        R.string.edit_about_hint,
        512,
    ),
    /**
     * No maxLength argument is given, so it stays null.
     */
    Name(
        R.string.name,
        ProfileField2.NAME,
        -1,
        -1,
        R.string.enter_your_name,
    ),
    Email(
        R.string.email,
        ProfileField2.EMAIL,
        -1,
        -1,
        R.string.email,
    ),
    ;

    /**
     * The cast throws ClassCastException for any ResourceProvider that is not a
     * ResourceProviderImpl; the same holds for every provider overload below.
     */
    fun getTitle(provider: ResourceProvider) = (provider as ResourceProviderImpl).strings.lookup<String>(titleRes)

    /**
     * Returns null without touching the provider when the field has no hint.
     */
    fun getHint(provider: ResourceProvider) = hintRes?.let { (provider as ResourceProviderImpl).strings.lookup<String>(it) }

    /**
     * Rebuilds the whole key-to-label map on each call and returns null for a key that is not in
     * it.
     */
    fun getValue(valueKey: String, provider: ResourceProvider) = getValueKeysValueMap(provider)[valueKey]

    fun getValueKeys(provider: ResourceProvider) = if (this == Interests) {
        SharedHelpers.values().map(SharedHelpers::key)
    } else {
        (provider as ResourceProviderImpl).stringArrays.lookup< Array<String>>(valueKeysRes).toList()
    }

    /**
     * zip pairs entries by index and stops at the shorter list, so both arrays must be in the same
     * order. For example, keys [a, b] and labels [A, B] map a to A. With duplicate keys, toMap
     * keeps the last label.
     */
    fun getValueKeysValueMap(provider: ResourceProvider) = getValueKeys(provider).zip(getValues(provider)).toMap()

    fun getValues(provider: ResourceProvider) = if (this == Interests) {
        // Each entry's eventIndex is used as a string resource id, in the same order as the keys
        // from getValueKeys.
        SharedHelpers.values().map { (provider as ResourceProviderImpl).strings.lookup<String>(it.eventIndex) }
    } else {
        (provider as ResourceProviderImpl).stringArrays.lookup< Array<String>>(valuesRes).toList()
    }

    /**
     * Same results as the provider overloads, read directly from Resources.
     */
    fun getValueKeys(resources: Resources) = if (this == Interests) {
        SharedHelpers.values().map(SharedHelpers::key)
    } else {
        resources.getStringArray(valueKeysRes).toList()
    }

    fun getValues(resources: Resources) = if (this == Interests) {
        SharedHelpers.values().map { resources.getString(it.eventIndex) }
    } else {
        resources.getStringArray(valuesRes).toList()
    }
}
