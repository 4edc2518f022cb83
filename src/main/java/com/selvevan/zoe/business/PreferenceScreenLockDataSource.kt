/*
 * Persists whether screen lock is on as one boolean preference under the key "screenLock", with
 * false passed as its default.
 */
package com.selvevan.zoe.business

import co.telsaren.core.security.ScreenLockDataSource
import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean_

class PreferenceScreenLockDataSource(preferencesProvider: SharedPreferencesProvider) : ScreenLockDataSource {
    override var screenLockEnabled: Boolean by preferencesProvider.boolean_(false, "screenLock")
}
