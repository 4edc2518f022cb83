/*
 * Maps each supported language code to the string resource that holds its display name in the
 * settings language list.
 */
package co.telsaren.feature.settings.data

import com.selvevan.common.ui.resources.R

/**
 * Keys are mostly bare codes, but Chinese has only four region-qualified keys (zh-CN, zh-HK,
 * zh-SG, zh-TW), so a lookup with plain "zh" returns null. mapOf keeps insertion order, so
 * iteration starts with "en".
 */
val languageOptions = mapOf(
    "en" to R.string.settings_language_en,
    "cs" to R.string.settings_language_cs,
    "de" to R.string.settings_language_de,
    "el" to R.string.settings_language_el,
    "es" to R.string.settings_language_es,
    "fr" to R.string.settings_language_fr,
    "it" to R.string.settings_language_it,
    "ja" to R.string.settings_language_ja,
    "ko" to R.string.settings_language_ko,
    "ms" to R.string.settings_language_ms,
    "nl" to R.string.settings_language_nl,
    "pl" to R.string.settings_language_pl,
    "pt" to R.string.settings_language_pt,
    "ru" to R.string.settings_language_ru,
    "th" to R.string.settings_language_th,
    "tr" to R.string.settings_language_tr,
    "uk" to R.string.settings_language_uk,
    "zh-CN" to R.string.settings_language_zh_CN,
    "zh-HK" to R.string.settings_language_zh_HK,
    "zh-SG" to R.string.settings_language_zh_SG,
    "zh-TW" to R.string.settings_language_zh_TW,
)
