/*
 * Builds the ordered list of banners and sections that the settings screen renders, from the
 * user's profile, user type, feature flags and a few display toggles. getSettings is the single
 * entry point: it picks banner objects and section types, and each section's constructor calls one
 * of the private item builders, so a section's rows are fixed when the section is created.
 * Privacy, Appearance and Security are objects whose rows are built once and reused, while
 * Support, Account and AccountV2 are built anew on each call because their rows depend on
 * arguments. The deleteV2Enabled flag switches the account layout and, in the same step, removes
 * the separate Security section.
 */
package co.telsaren.feature.settings.data

import android.os.Build
import co.telsaren.feature.settings.R
import co.telsaren.feature.settings.SwitchItemType
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.core.model.UserType
import com.selbevan.core.model.hasSubscription
import com.selbevan.core.model.isFreeUser
import com.selbevan.core.model.profile.MyProfile
import com.selbevan.core.navigation.SettingsDestination
import com.selbevan.featureflags.feature.SettingsFeatureFlags
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.settings.PremiumItemType
import com.selvevan.common.ui.resources.R as SharedR

object ZoeSettings {

    /**
     * Worked order: a free user with the flag off and the default toggles gets PremiumBanner,
     * Account, FeedbackBanner, Privacy, Appearance, Security, Support. A user who is not free,
     * with the flag on and showFeedbackBanner false, gets AccountV2, Privacy, Appearance, Support.
     * showAdConsent has no default and follows two defaulted parameters, so a call that leaves
     * those out must pass it by name.
     */
    fun getSettings(
        myProfile: MyProfile?,
        userType: UserType,
        settingsFeatureFlags: SettingsFeatureFlags,
        showFeedbackBanner: Boolean = true,
        showFeedbackItem: Boolean = false,
        showAdConsent: Boolean,
    ): List<Settings> = buildList {
        // The premium banner is added only when isFreeUser holds, and it always comes first, above
        // the account section.
        if (userType.isFreeUser()) {
            add(Banner.PremiumBanner)
        }
        // Read once so that the account layout chosen here and the Security exclusion below agree
        // within one call.
        val deleteV2Enabled = settingsFeatureFlags.deleteV2Enabled
        if (deleteV2Enabled) {
            add(Section.AccountV2(userType))
        } else {
            add(Section.Account(myProfile, userType))
        }
        // The feedback banner sits between the account section and Privacy; it appears unless the
        // caller passes false.
        if (showFeedbackBanner) {
            add(Banner.FeedbackBanner)
        }
        add(Section.Privacy)
        add(Section.Appearance)
        // With the flag on, AccountV2 already lists a login and security destination, so the
        // standalone Security section with the fingerprint switch is left out.
        if (!deleteV2Enabled) {
            add(Section.Security)
        }
        // Support is always the last entry; showFeedbackItem and showAdConsent decide whether its
        // feedback and ads privacy rows appear.
        add(
            Section.Support(
                showFeedback = showFeedbackItem,
                showAdConsent = showAdConsent
            )
        )
    }

    /**
     * Builds five fixed destinations in this order: email, password, notifications, filter and
     * measurement units. It adds subscriptions when hasSubscription holds, giving five or six
     * rows. A null profile still yields the email row, with a null email passed to its
     * destination.
     */
    private fun accountItems(myProfile: MyProfile?, userType: UserType): List<SectionItem> =
        buildList {
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.email),
                    icon = UiImage.ResourceImage(R.drawable.ic_email),
                    destination = SettingsDestination.Email(email = myProfile?.email),
                )
            )
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.change_password_lowercase),
                    icon = UiImage.ResourceImage(R.drawable.ic_password),
                    destination = SettingsDestination.Password,
                )
            )
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.notifications),
                    icon = UiImage.ResourceImage(R.drawable.ic_notifications),
                    destination = SettingsDestination.Notifications,
                )
            )
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.filter),
                    icon = UiImage.ResourceImage(SharedR.drawable.ic_filter),
                    destination = SettingsDestination.Filter,
                )
            )
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.measurement_units_lowercase),
                    icon = UiImage.ResourceImage(R.drawable.ic_ruler),
                    destination = SettingsDestination.MeasurementUnits,
                )
            )
            if (userType.hasSubscription) {
                add(
                    SectionItem.Destination(
                        name = UiText.ResourceText(SharedR.string.manage_subscription),
                        icon = UiImage.ResourceImage(R.drawable.ic_premium),
                        destination = SettingsDestination.Subscriptions,
                    )
                )
            }
        }

    /**
     * Has no email or password rows and adds a login and security destination instead. The order
     * is filter, measurement units, notifications, login and security, then subscriptions when
     * hasSubscription holds, giving four or five rows.
     */
    private fun accountV2Items(userType: UserType): List<SectionItem> = buildList {
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.filter),
                icon = UiImage.ResourceImage(SharedR.drawable.ic_filter),
                destination = SettingsDestination.Filter,
            )
        )
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.measurement_units_lowercase),
                icon = UiImage.ResourceImage(R.drawable.ic_ruler),
                destination = SettingsDestination.MeasurementUnits,
            )
        )
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.notifications),
                icon = UiImage.ResourceImage(R.drawable.ic_notifications),
                destination = SettingsDestination.Notifications,
            )
        )
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.settings_section_login_security),
                icon = UiImage.ResourceImage(SharedR.drawable.ic_lock),
                destination = SettingsDestination.Security,
            )
        )
        if (userType.hasSubscription) {
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.manage_subscription),
                    icon = UiImage.ResourceImage(R.drawable.ic_premium),
                    destination = SettingsDestination.Subscriptions,
                )
            )
        }
    }

    /**
     * Theme is always present and the language row depends on the device SDK. Because Appearance
     * is an object, this list is built once, on first access.
     */
    private fun appearanceItems(): List<SectionItem> = buildList {
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.theme),
                icon = UiImage.ResourceImage(R.drawable.ic_theme),
                destination = SettingsDestination.Theme,
            )
        )
        // TIRAMISU is API level 33, so on older devices Appearance holds only the theme row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.settings_language),
                    icon = UiImage.ResourceImage(R.drawable.ic_language),
                    destination = SettingsDestination.Language,
                )
            )
        }
    }

    /**
     * Rows come out as contact support, optional feedback, privacy policy, terms of service and
     * optional ads privacy settings, three to five in all. Section.Support passes its
     * showAdConsent argument in as shouldShowAdsSettingsItem.
     */
    private fun supportItems(
        showFeedbackItem: Boolean,
        shouldShowAdsSettingsItem: Boolean,
    ): List<SectionItem> = buildList {
        // Contact support and feedback are the only support rows that carry an analytics event;
        // the others keep the null default.
        add(
            SectionItem.Destination(
                name = UiText.ResourceText(SharedR.string.contact_support),
                icon = UiImage.ResourceImage(R.drawable.ic_support),
                destination = SettingsDestination.Support,
                trackingEvent = AnalyticsEvent.SettingsContactUs
            )
        )
        if (showFeedbackItem) {
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.settings_item_feedback),
                    icon = UiImage.ResourceImage(R.drawable.ic_feedback),
                    destination = SettingsDestination.Feedback.Chooser,
                    trackingEvent = AnalyticsEvent.FeedbackSettingsTap
                )
            )
        }
        // Privacy policy and terms use ExternalDestination, whose destination type is narrowed to
        // SettingsDestination.ExternalDestination.
        add(
            SectionItem.ExternalDestination(
                name = UiText.ResourceText(SharedR.string.privacy_policy),
                icon = UiImage.ResourceImage(R.drawable.ic_privacy_policy),
                destination = SettingsDestination.ExternalDestination.Privacy,
            )
        )
        add(
            SectionItem.ExternalDestination(
                name = UiText.ResourceText(SharedR.string.terms_of_service),
                icon = UiImage.ResourceImage(R.drawable.ic_terms),
                destination = SettingsDestination.ExternalDestination.Terms,
            )
        )
        // The ads privacy row is a plain in-app Destination and, when present, is the last support
        // row.
        if (shouldShowAdsSettingsItem) {
            add(
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.privacy_settings),
                    icon = UiImage.ResourceImage(R.drawable.ic_ads_consent),
                    destination = SettingsDestination.AdsConsent
                )
            )
        }
    }

    /**
     * Root of everything getSettings returns. Its nested Section and Banner interfaces are sealed,
     * so a when over them can be exhaustive. ZoeSettings.Section and ZoeSettings.Banner below are
     * the types that implement them, despite the shared names.
     */
    sealed interface Settings {

        sealed interface Section : Settings

        sealed interface Banner : Settings
    }

    /**
     * Common base for every row: a display name, an icon and an optional analytics event.
     * Destination and ExternalDestination take the name and icon directly, while PremiumItem and
     * SwitchItem derive both from their type's title and icon.
     */
    sealed class SectionItem(
        val name: UiText,
        val icon: UiImage,
        val trackingEvent: AnalyticsEvent?,
    ) {

        class Destination(
            name: UiText,
            icon: UiImage,
            val destination: SettingsDestination,
            trackingEvent: AnalyticsEvent? = null,
        ) : SectionItem(name, icon, trackingEvent)

        class ExternalDestination(
            name: UiText,
            icon: UiImage,
            val destination: SettingsDestination.ExternalDestination,
            trackingEvent: AnalyticsEvent? = null,
        ) : SectionItem(name, icon, trackingEvent)

        class PremiumItem(
            val type: PremiumItemType,
            trackingEvent: AnalyticsEvent? = null,
        ) : SectionItem(type.title, type.icon, trackingEvent)

        class SwitchItem(
            val type: SwitchItemType,
            trackingEvent: AnalyticsEvent? = null,
        ) : SectionItem(type.title, type.icon, trackingEvent)
    }

    /**
     * showUserId defaults to false; only Account and AccountV2 set it to true. Section does not
     * override equals, so Support, Account and AccountV2 instances from separate calls compare
     * unequal even with the same inputs, while each data object keeps one instance.
     */
    sealed class Section constructor(
        val name: UiText,
        val items: List<SectionItem>,
        val showUserId: Boolean = false,
    ) : Settings.Section {

        /**
         * Privacy is the same for every user: three premium toggles followed by private photos
         * access.
         */
        data object Privacy : Section(
            name = UiText.ResourceText(SharedR.string.privacy),
            items = listOf(
                SectionItem.PremiumItem(PremiumItemType.InvisibleMode),
                SectionItem.PremiumItem(PremiumItemType.HiddenAge),
                SectionItem.PremiumItem(PremiumItemType.HiddenDistance),
                SectionItem.Destination(
                    name = UiText.ResourceText(SharedR.string.private_photos_access),
                    icon = UiImage.ResourceImage(SharedR.drawable.ic_album),
                    destination = SettingsDestination.PrivatePhotosAccess
                ),
            ),
        )

        data object Appearance : Section(
            name = UiText.ResourceText(SharedR.string.appearance),
            items = appearanceItems()
        )

        /**
         * Holds only the fingerprint lock switch and is added only when deleteV2Enabled is off.
         */
        data object Security : Section(
            name = UiText.ResourceText(SharedR.string.settings_section_security),
            items = listOf(SectionItem.SwitchItem(SwitchItemType.FingerprintLock))
        )

        /**
         * A new instance is made on each getSettings call, since its rows depend on the two flags.
         */
        class Support(
            showFeedback: Boolean,
            showAdConsent: Boolean,
        ) : Section(
            name = UiText.ResourceText(SharedR.string.help_support),
            items = supportItems(
                showFeedback,
                showAdConsent
            )
        )

        class AccountV2(userType: UserType) : Section(
            name = UiText.ResourceText(SharedR.string.account),
            items = accountV2Items(userType),
            showUserId = true,
        )

        /**
         * Unlike AccountV2, this section needs the profile, which it uses only to fill the email
         * destination.
         */
        class Account(myProfile: MyProfile?, userType: UserType) : Section(
            name = UiText.ResourceText(SharedR.string.account),
            items = accountItems(myProfile, userType),
            showUserId = true,
        )
    }

    /**
     * Both banners are objects with no data; getSettings puts PremiumBanner first and
     * FeedbackBanner right after the account section.
     */
    sealed interface Banner : Settings.Banner {
        data object FeedbackBanner : ZoeSettings.Banner
        data object PremiumBanner : ZoeSettings.Banner
    }
}
