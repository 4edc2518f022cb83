/*
 * Declares each nested settings screen as a title plus an ordered list of rows, so a screen's
 * content is fixed data and not built at runtime. Each row is either a switch or a link to a
 * SettingsDestination, and carries a key that identifies it.
 */
package co.telsaren.feature.settings.data

import co.telsaren.feature.settings.SwitchItemType
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.navigation.SettingsDestination
import com.selvevan.common.ui.resources.R

/**
 * Screens one level below settings; NestedSettingsArgs passes one by its ordinal and falls back to
 * Empty.
 */
enum class NestedSettingsType(val title: UiText, val items: List<SettingsItem>) {
    /**
     * Empty is the first entry (ordinal 0) and has no rows. Reordering the entries changes the
     * ordinal by which each screen is passed.
     */
    Empty(
        title = UiText.ResourceText(R.string.settings),
        items = emptyList()
    ),
    /**
     * Rows appear in list order: the biometric switch first, then the password link and the
     * account link. The switch and the password link both show the ic_password icon.
     */
    Security(
        title = UiText.ResourceText(R.string.settings_section_login_security),
        items = listOf(
            SettingsItem.SwitchItem(
                key = NestedSettingsItemKey.Security.Biometric,
                type = SwitchItemType.FingerprintLock
            ),
            SettingsItem.Destination(
                key = NestedSettingsItemKey.Security.Password,
                title = UiText.ResourceText(R.string.change_password_lowercase),
                icon = UiImage.ResourceImage(R.drawable.ic_password),
                destination = SettingsDestination.Password
            ),
            SettingsItem.Destination(
                key = NestedSettingsItemKey.Security.ManageAccount,
                title = UiText.ResourceText(R.string.manage_account),
                icon = UiImage.ResourceImage(R.drawable.ic_settings),
                destination = SettingsDestination.ManageAccount
            ),
        )
    ),
}
