/*
 * Factory functions that build preference list items under the PreferenceItem type, plus a
 * DelegatesAdapter configured with PreferenceItemsConfig.
 */
package unnamed

fun PreferenceItemsAdapter(owner: ItemsOwner): DelegatesAdapter = DelegatesAdapter(owner, PreferenceItemsConfig)

fun preferenceEntryDetail(title: String, subtitle: String?, enabled: Boolean, onClick: Function0<Unit>): PreferenceItem = PreferenceEntryDetail(title, subtitle, enabled, onClick)

fun preferenceSectionTitle(title: String): PreferenceItem = PreferenceSectionTitle(title)

fun preferenceSectionWeekDay(days: List<Long>, onClick: Function1<Any?, Unit>): PreferenceItem = PreferenceSectionWeekDay(days, onClick)

/**
 * dimmed defaults to false, so callers can omit it and pass onClick by name or as a trailing
 * lambda.
 */
fun preferenceSwitch(title: String, checked: Boolean, dimmed: Boolean = false, onClick: Function1<Any?, Unit>): PreferenceItem = PreferenceSwitch(title, checked, dimmed, onClick)
