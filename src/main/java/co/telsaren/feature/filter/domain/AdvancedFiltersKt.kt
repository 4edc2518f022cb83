/*
 * Maps each AdvancedFilters category to an icon, a title and a list of selectable options, all
 * built from resource ids. Every when has no else branch and is exhaustive over the sealed
 * interface, so adding a category breaks compilation until all three properties handle it. Each
 * getter builds new objects on every read. The JvmName annotation fixes the Java facade class
 * name.
 */
@file:JvmName("AdvancedFiltersKt")

package co.telsaren.feature.filter.domain

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.filter.Gender
import com.selbevan.core.model.filter.LookingFor
import com.selbevan.core.model.filter.Sexuality
import com.selbevan.core.model.filter.Smoking
import com.selbevan.core.model.filter.ZodiacSign
import com.selvevan.common.ui.resources.R

/**
 * Each branch wraps one drawable id in UiImage.ResourceImage, so every read returns a newly built
 * object.
 */
val AdvancedFilters.icon: UiImage
    get() = when (this) {
        AdvancedFilters.LookingFor -> UiImage.ResourceImage(R.drawable.ic_looking_for)
        AdvancedFilters.Sexuality -> UiImage.ResourceImage(R.drawable.ic_sexuality)
        AdvancedFilters.Gender -> UiImage.ResourceImage(R.drawable.ic_gender)
        AdvancedFilters.Smoking -> UiImage.ResourceImage(R.drawable.ic_smoking)
        AdvancedFilters.ZodiacSign -> UiImage.ResourceImage(R.drawable.ic_zodiac)
    }

/**
 * Gender takes its title from the gender_identity string, not a resource named after the category;
 * the other four titles follow their category names.
 */
val AdvancedFilters.title: UiText
    get() = when (this) {
        AdvancedFilters.LookingFor -> UiText.ResourceText(R.string.looking_for)
        AdvancedFilters.Sexuality -> UiText.ResourceText(R.string.sexuality)
        AdvancedFilters.Gender -> UiText.ResourceText(R.string.gender_identity)
        AdvancedFilters.Smoking -> UiText.ResourceText(R.string.smoking)
        AdvancedFilters.ZodiacSign -> UiText.ResourceText(R.string.zodiac_sign)
    }

/**
 * Options keep the order written here, so Smoking gives No, Yes, Sometimes. Each Filter key comes
 * from the imported model type with the category's name.
 */
val AdvancedFilters.values: List<Filter>
    get() = when (this) {
        // Bare names such as LookingFor resolve to the imported model types, so the branch
        // conditions are qualified with AdvancedFilters.
        AdvancedFilters.LookingFor -> listOf(
            Filter(LookingFor.Dating, UiText.ResourceText(R.string.dating)),
            Filter(LookingFor.Friendship, UiText.ResourceText(R.string.friendship)),
            Filter(LookingFor.Relationships, UiText.ResourceText(R.string.relationship))
        )
        // Six options, listed alphabetically by key.
        AdvancedFilters.Sexuality -> listOf(
            Filter(Sexuality.Asexual, UiText.ResourceText(R.string.asexual)),
            Filter(Sexuality.Bisexual, UiText.ResourceText(R.string.bisexual)),
            Filter(Sexuality.Gay, UiText.ResourceText(R.string.gay)),
            Filter(Sexuality.Lesbian, UiText.ResourceText(R.string.lesbian)),
            Filter(Sexuality.Pansexual, UiText.ResourceText(R.string.pansexual)),
            Filter(Sexuality.Queer, UiText.ResourceText(R.string.queer))
        )
        // Eight options, listed alphabetically by key, from Agender to TransFemale.
        AdvancedFilters.Gender -> listOf(
            Filter(Gender.Agender, UiText.ResourceText(R.string.agender)),
            Filter(Gender.Androgynous, UiText.ResourceText(R.string.androgynous)),
            Filter(Gender.Bigender, UiText.ResourceText(R.string.bigender)),
            Filter(Gender.Female, UiText.ResourceText(R.string.female)),
            Filter(Gender.Fluid, UiText.ResourceText(R.string.gender_fluid)),
            Filter(Gender.NonBinary, UiText.ResourceText(R.string.non_binary)),
            Filter(Gender.Pangender, UiText.ResourceText(R.string.pangender)),
            Filter(Gender.TransFemale, UiText.ResourceText(R.string.transfemale))
        )
        AdvancedFilters.Smoking -> listOf(
            Filter(Smoking.No, UiText.ResourceText(R.string.no)),
            Filter(Smoking.Yes, UiText.ResourceText(R.string.yes)),
            Filter(Smoking.Sometimes, UiText.ResourceText(R.string.sometimes))
        )
        // Twelve signs in zodiac order rather than alphabetical order, so index 0 is Aries and
        // index 11 is Pisces.
        AdvancedFilters.ZodiacSign -> listOf(
            Filter(ZodiacSign.Aries, UiText.ResourceText(R.string.zodiac_aries)),
            Filter(ZodiacSign.Taurus, UiText.ResourceText(R.string.zodiac_taurus)),
            Filter(ZodiacSign.Gemini, UiText.ResourceText(R.string.zodiac_gemini)),
            Filter(ZodiacSign.Cancer, UiText.ResourceText(R.string.zodiac_cancer)),
            Filter(ZodiacSign.Leo, UiText.ResourceText(R.string.zodiac_leo)),
            Filter(ZodiacSign.Virgo, UiText.ResourceText(R.string.zodiac_virgo)),
            Filter(ZodiacSign.Libra, UiText.ResourceText(R.string.zodiac_libra)),
            Filter(ZodiacSign.Scorpio, UiText.ResourceText(R.string.zodiac_scorpio)),
            Filter(ZodiacSign.Sagittarius, UiText.ResourceText(R.string.zodiac_saggitarius)),
            Filter(ZodiacSign.Capricorn, UiText.ResourceText(R.string.zodiac_capricorn)),
            Filter(ZodiacSign.Aquarius, UiText.ResourceText(R.string.zodiac_aquarius)),
            Filter(ZodiacSign.Pisces, UiText.ResourceText(R.string.zodiac_pisces))
        )
    }
