/*
 * Keeps premium status and power-message counters as properties delegated to shared preferences,
 * so each read and write goes through the provider under the key given. isActive and
 * isActiveObservable are both bound to the same premium key, one as a plain value and one as
 * LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import strv.ktools.SharedPreferencesProvider
import strv.ktools.boolean
import strv.ktools.booleanLiveData
import strv.ktools.int
import strv.ktools.long
import strv.ktools.stringSet

class PremiumPreferences(prefs: SharedPreferencesProvider) : PremiumStatus {
    override var isActive: Boolean by prefs.boolean(key = KEY_PREF_PREMIUM)
    /**
     * Reads as -1 until a count has been stored under this key.
     */
    var powerMessagesRemaining: Int by prefs.int(-1, KEY_PREF_QUOTA)
    var powerMessagesTimeout: Long by prefs.long(0, KEY_PREF_NEXT_ENERGY_INCREMENT)
    var freePowerMessage: Boolean by prefs.boolean(true, KEY_PREF_FREE_POWER_MESSAGE)
    var purchasedProductList: Set<String> by prefs.stringSet(key = KEY_PREF_PURCHASED_PRODUCT_LIST)
    var hasSubscription: Boolean by prefs.boolean()
    var showInvisibleDialog: Boolean by prefs.boolean(true)
    private var expiration: Long by prefs.long(key = KEY_PREF_PREMIUM_EXPIRATION)
    /**
     * Starts from false when the premium key holds no value, matching the key isActive is
     * delegated to.
     */
    val isActiveObservable: LiveData<Boolean> = prefs.booleanLiveData(false, KEY_PREF_PREMIUM)

    companion object {
        private const val KEY_PREF_PREMIUM = "premium"
        private const val KEY_PREF_PREMIUM_EXPIRATION = "prefs_key_premium_expiration"
        private const val KEY_PREF_PURCHASED_PRODUCT_LIST = "pref_purchased_sku_list"
        private const val KEY_PREF_FREE_POWER_MESSAGE = "free_power_message"
        private const val KEY_PREF_QUOTA = "prefs_power_messages_left"
        private const val KEY_PREF_NEXT_ENERGY_INCREMENT = "prefs_key_out_of_love_keys_renew"
    }
}
