/*
 * Describes each editable profile field: its title string, the ProfileDetailKey it is stored under
 * and, for choice fields, two parallel string arrays of display labels and stored keys. Labels are
 * resolved through either a ResourceProvider or Android Resources, with matching overloads for
 * each. Keys and labels are paired by position, so each pair of arrays must keep the same length
 * and order. Interests has no arrays and takes keys and labels from InterestsEnum instead. Text
 * fields pass -1 for both arrays and may add a hint and a length cap.
 */
package com.selvevan.zoe.model.enums

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.selvevan.common.ui.resources.R
import com.selvevan.core.model.ProfileDetailKey
import com.selvevan.zoe.model.ResourceProvider

/**
 * A value of -1 in valuesRes and valueKeysRes marks an entry with no option arrays; the array
 * getters special-case only Interests.
 */
enum class ProfileDetail(
    @StringRes private val titleRes: Int,
    val key: ProfileDetailKey,
    @ArrayRes private val valuesRes: Int,
    @ArrayRes private val valueKeysRes: Int,
    @StringRes private val hintRes: Int? = null,
    val maxLength: Int? = null,
) {

    Alcohol(R.string.alcohol, ProfileDetailKey.ALCOHOL, R.array.alcohol, R.array.alcohol_keys),
    Body(R.string.body, ProfileDetailKey.BODY, R.array.body, R.array.body_keys),
    Eyes(R.string.eyes, ProfileDetailKey.EYES, R.array.eyes, R.array.eyes_keys),
    Gender(
        R.string.i_identify_myself_as,
        ProfileDetailKey.GENDER,
        R.array.genders,
        R.array.genders_keys
    ),
    Hair(R.string.hair, ProfileDetailKey.HAIR, R.array.hair, R.array.hair_keys),
    ChineseZodiacSign(
        R.string.chinese_zodiac_sign,
        ProfileDetailKey.CHINESE_ZODIAC_SIGN,
        R.array.chinese_zodiac,
        R.array.chinese_zodiac_keys
    ),
    Interests(R.string.interests, ProfileDetailKey.INTERESTS, -1, -1),
    LookingFor(
        R.string.looking_for,
        ProfileDetailKey.LOOKING_FOR,
        R.array.looking_for,
        R.array.looking_for_keys
    ),
    MeasurementUnits(
        R.string.measurement_units,
        ProfileDetailKey.MEASUREMENT_UNITS,
        R.array.measurement_units,
        R.array.measurement_units_keys
    ),
    /**
     * Piercings and Tattoo share the yes_no arrays, so they offer the same choices.
     */
    Piercings(
        R.string.edit_profile_item_piercing,
        ProfileDetailKey.PIERCINGS,
        R.array.yes_no,
        R.array.yes_no_keys
    ),
    RelationshipStatus(
        R.string.relationship_status,
        ProfileDetailKey.RELATIONSHIP_STATUS,
        R.array.relationship_status,
        R.array.relationship_status_keys
    ),
    Sexuality(R.string.sexuality, ProfileDetailKey.SEXUALITY, R.array.sexuality, R.array.sexuality_keys),
    Smoking(R.string.smoking, ProfileDetailKey.SMOKING, R.array.smoking, R.array.smoking_keys),
    Tattoo(R.string.tattoo, ProfileDetailKey.TATTOO, R.array.yes_no, R.array.yes_no_keys),
    ZodiacSign(
        R.string.zodiac_sign,
        ProfileDetailKey.ZODIAC_SIGN,
        R.array.zodiac,
        R.array.zodiac_keys
    ),

    /**
     * From here on the entries are text fields with a hint; About is the only one with maxLength
     * (512), and every other entry leaves it null.
     */
    About(
        R.string.about_me,
        ProfileDetailKey.ABOUT,
        -1,
        -1,
        R.string.edit_about_hint,
        512
    ),
    Name(
        R.string.name,
        ProfileDetailKey.NAME,
        -1,
        -1,
        R.string.enter_your_name
    ),
    Email(
        R.string.email,
        ProfileDetailKey.EMAIL,
        -1,
        -1,
        R.string.email
    ),
    Instagram(
        R.string.instagram_title,
        ProfileDetailKey.INSTAGRAM,
        -1,
        -1,
        R.string.instagram_title
    ),
    Snapchat(
        R.string.snapchat_title,
        ProfileDetailKey.SNAPCHAT,
        -1,
        -1,
        R.string.snapchat_title
    ),
    Kik(
        R.string.kik_title,
        ProfileDetailKey.KIK,
        -1,
        -1,
        R.string.kik_title
    );

    /**
     * Returns null for every entry built without hintRes, meaning the choice fields and Interests.
     */
    fun getHint(provider: ResourceProvider): String? {
        this.hintRes?.let { return provider.string[it] }

        return null
    }

    fun getTitle(provider: ResourceProvider): String {
        return provider.string[titleRes]
    }

    /**
     * Rebuilds the whole key-to-label map on each call and returns null for a key that is not in
     * it. For example, Tattoo with the first yes_no_keys key returns the first yes_no label.
     */
    fun getValue(valueKey: String, provider: ResourceProvider): String? {
        return getValueKeysValueMap(provider)[valueKey]
    }

    /**
     * Interests yields InterestsEnum keys in declaration order; every other entry reads the
     * valueKeysRes array.
     */
    fun getValueKeys(provider: ResourceProvider): List<String> {
        if (this == Interests) return InterestsEnum.values().map { it.key }

        return provider.stringArray[valueKeysRes].toList()
    }

    /**
     * zip pairs by index and stops at the shorter list, so a length mismatch drops trailing
     * entries; toMap keeps the last label for a duplicated key.
     */
    fun getValueKeysValueMap(provider: ResourceProvider): Map<String, String> {
        return getValueKeys(provider).zip(getValues(provider)).toMap()
    }

    /**
     * Keeps the same order as getValueKeys so each label sits at its key's index; Interests labels
     * come from each InterestsEnum titleRes.
     */
    fun getValues(provider: ResourceProvider): List<String> {
        if (this == Interests) return InterestsEnum.values()
            .map { provider.string[it.titleRes] }

        return provider.stringArray[valuesRes].toList()
    }

    /**
     * Mirrors the ResourceProvider overload for callers holding Resources; change both together or
     * the key lists will diverge.
     */
    fun getValueKeys(resources: Resources): List<String> {
        if (this == Interests) return InterestsEnum.values().map { it.key }

        return resources.getStringArray(valueKeysRes).toList()
    }

    /**
     * Same ordering rule as the ResourceProvider getValues, read through Resources instead.
     */
    fun getValues(resources: Resources): List<String> {
        if (this == Interests) return InterestsEnum.values().map { resources.getString(it.titleRes) }

        return resources.getStringArray(valuesRes).toList()
    }
}
