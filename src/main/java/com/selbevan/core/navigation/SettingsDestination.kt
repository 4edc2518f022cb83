/*
 * Lists the targets for the settings screen. The data objects compare by type and print their own
 * name from toString. ExternalDestination and Feedback group related targets so a `when` can treat
 * each family as one case.
 */
package com.selbevan.core.navigation

sealed interface SettingsDestination : Destination {
    sealed interface ExternalDestination : SettingsDestination {
        data object Terms : ExternalDestination
        data object Privacy : ExternalDestination
    }

    data object ManageAccount : SettingsDestination
    data object Notifications : SettingsDestination
    data object Password : SettingsDestination
    data object Filter : SettingsDestination
    data object PrivatePhotosAccess : SettingsDestination
    data object Security : SettingsDestination
    data object Language : SettingsDestination
    data object MeasurementUnits : SettingsDestination
    data object AdsConsent : SettingsDestination
    data object Delete : SettingsDestination
    data object Theme : SettingsDestination
    data object Support : SettingsDestination
    data object Subscriptions : SettingsDestination
    /**
     * This is the only settings target with a payload. It is a plain class, so two instances with
     * the same email are not equal.
     */
    class Email(val email: String?) : SettingsDestination

    sealed interface Feedback : SettingsDestination {
        data object Chooser : Feedback
        /**
         * This clashes by name with SettingsDestination.Email. Outside Feedback, refer to it as
         * Feedback.Email.
         */
        data object Email : Feedback
        data object Store : Feedback
    }
}
