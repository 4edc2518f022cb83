/*
 * Models rows of the settings list as a sealed class, so a when over an item must cover each of
 * its four kinds: in-app destination, external destination, premium row and switch row. Every row
 * carries a key, a title, an icon and an optional analytics event.
 */
package co.telsaren.feature.settings.data

import co.telsaren.feature.settings.SwitchItemType
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.navigation.SettingsDestination
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.settings.PremiumItemType

/**
 * These are the base fields shared by all rows. trackingEvent is null when the row logs nothing.
 */
sealed class SettingsItem(
    val key: SettingsItemKey,
    val title: UiText,
    val icon: UiImage,
    val trackingEvent: AnalyticsEvent?,
) {
    class Destination(
        key: SettingsItemKey,
        title: UiText,
        icon: UiImage,
        val destination: SettingsDestination,
        trackingEvent: AnalyticsEvent? = null,
    ) : SettingsItem(
        key = key,
        title = title,
        icon = icon,
        trackingEvent = trackingEvent
    )

    /**
     * Takes only SettingsDestination.ExternalDestination, while Destination accepts any
     * SettingsDestination.
     */
    class ExternalDestination(
        key: SettingsItemKey,
        title: UiText,
        icon: UiImage,
        val destination: SettingsDestination.ExternalDestination,
        trackingEvent: AnalyticsEvent? = null,
    ) : SettingsItem(
        key = key,
        title = title,
        icon = icon,
        trackingEvent = trackingEvent
    )

    /**
     * Title and icon come from the PremiumItemType, not the caller, so they always match the type.
     */
    class PremiumItem(
        key: SettingsItemKey,
        val type: PremiumItemType,
        trackingEvent: AnalyticsEvent? = null,
    ) : SettingsItem(
        key = key,
        title = type.title,
        icon = type.icon,
        trackingEvent = trackingEvent
    )

    /**
     * As with PremiumItem, the title and icon are read from the SwitchItemType.
     */
    class SwitchItem(
        key: SettingsItemKey,
        val type: SwitchItemType,
        trackingEvent: AnalyticsEvent? = null,
    ) : SettingsItem(
        key = key,
        title = type.title,
        icon = type.icon,
        trackingEvent = trackingEvent
    )
}
