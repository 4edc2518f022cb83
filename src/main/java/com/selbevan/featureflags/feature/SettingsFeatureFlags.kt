/*
 * Forwards the deleteV2Enabled flag from FeatureFlags, read on every access.
 */
package com.selbevan.featureflags.feature

import com.selbevan.featureflags.FeatureFlags

class SettingsFeatureFlags(private val flags: FeatureFlags) {
    val deleteV2Enabled: Boolean
        get() = flags.deleteV2Enabled
}
