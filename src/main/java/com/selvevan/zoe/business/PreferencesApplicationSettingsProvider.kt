/*
 * Exposes a stored deep link string through ApplicationSettingsProvider, backed by a nullable
 * string preference with null passed as its default.
 */
package com.selvevan.zoe.business

import com.selvevan.core.ApplicationSettingsProvider
import strv.ktools.SharedPreferencesProvider
import strv.ktools.string

class PreferencesApplicationSettingsProvider(preferencesProvider: SharedPreferencesProvider) : ApplicationSettingsProvider {
    override var deepLink: String? by preferencesProvider.string(null)
}
