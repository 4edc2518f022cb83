/*
 * Builds the entries of a preferences list: each factory wraps its arguments into one
 * PreferenceItemView subtype, and PreferenceItemsAdapter picks a layout for an item by matching
 * that subtype. Callers assemble a list from these factories and give it to the adapter. Click
 * lambdas are stored inside the items, so the code that built the list also decides what each
 * entry does.
 */
package com.selvevan.zoe.model.entity.view

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DataBoundAdapter

/**
 * The when is the lambda's result and has no else branch, so it must cover every
 * PreferenceItemView subtype; a new subtype without a layout branch here will not compile.
 */
fun PreferenceItemsAdapter(owner: LifecycleOwner) = DataBoundAdapter<PreferenceItemView>(owner, { item ->
    when (item) {
        is PreferenceItemView.Title -> R.layout.item_preferences_title
        is PreferenceItemView.Entry -> R.layout.item_preferences_entry
        is PreferenceItemView.EntryDrawable -> R.layout.item_preferences_entry_drawable
        is PreferenceItemView.EntryCompletable -> R.layout.item_preferences_entry_completable
        is PreferenceItemView.EntryDetail -> R.layout.item_preferences_entry_detail
        is PreferenceItemView.EntryDetailChips -> R.layout.item_preferences_entry_detail_chips
        is PreferenceItemView.SocialMedia -> R.layout.item_preferences_social_media
        is PreferenceItemView.Switch -> R.layout.item_preferences_switch
        is PreferenceItemView.WeekDay -> R.layout.item_preferences_week_day
        is PreferenceItemView.Completeness -> R.layout.item_preferences_completeness
        is PreferenceItemView.Verification -> R.layout.item_preferences_verification
    }
})

fun preferenceSectionTitle(
    title: String
): PreferenceItemView = PreferenceItemView.Title(title)

/**
 * highlighted defaults to false, so plain entries need only a title and a click action.
 */
fun preferenceEntry(
    title: String,
    highlighted: Boolean = false,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.Entry(
    title, highlighted, onClick
)

/**
 * onClick is nullable and defaults to null, so a completable entry can be listed with no click
 * action; completed defaults to false.
 */
fun preferenceEntryCompletable(
    title: String,
    enabled: Boolean,
    completed: Boolean = false,
    onClick: (() -> Unit)? = null
): PreferenceItemView = PreferenceItemView.EntryCompletable(
    title, enabled, completed, onClick
)

fun preferenceEntryDetail(
    title: String,
    detail: String?,
    highlighted: Boolean,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.EntryDetail(
    title, detail, highlighted, onClick
)

fun preferenceEntryDetailChips(
    title: String,
    items: List<Chip>,
    highlighted: Boolean,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.EntryDetailChips(
    title, items, highlighted, onClick
)

/**
 * drawable must be a drawable resource id.
 */
fun preferenceEntryDrawable(
    title: String,
    @DrawableRes drawable: Int,
    highlighted: Boolean = false,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.EntryDrawable(
    title, drawable, highlighted, onClick
)

/**
 * completeness is passed on unchanged, with no range check.
 */
fun preferenceSectionCompleteness(
    completeness: Float
): PreferenceItemView = PreferenceItemView.Completeness(completeness)

fun preferenceSectionWeekDay(
    days: MutableList<Long>,
    onClick: (List<Long>) -> Unit
): PreferenceItemView = PreferenceItemView.WeekDay(days, onClick)

/**
 * subtitle and iconRes are both nullable, so a social media entry may have neither.
 */
fun preferenceSocialMedia(
    title: String,
    subtitle: String?,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.SocialMedia(
    title, subtitle, iconRes, onClick
)

/**
 * enabled defaults to false, unlike highlighted elsewhere where false is the plain case, so
 * callers must pass true explicitly when the switch should be enabled.
 */
fun preferenceSwitch(
    title: String,
    checked: Boolean,
    enabled: Boolean = false,
    onClick: (Boolean) -> Unit
): PreferenceItemView = PreferenceItemView.Switch(
    title, checked, enabled, onClick
)

/**
 * verified and pending both default to false and are not checked against each other, so both can
 * be passed as true.
 */
fun preferenceVerification(
    status: String,
    @DrawableRes iconRes: Int?,
    verified: Boolean = false,
    pending: Boolean = false,
    onClick: () -> Unit
): PreferenceItemView = PreferenceItemView.Verification(
    status, iconRes, verified, pending, onClick
)
