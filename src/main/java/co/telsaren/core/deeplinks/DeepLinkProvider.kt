/*
 * Contract for storing a deep link from an activity and later acting on it.
 */
package co.telsaren.core.deeplinks

import android.app.Activity

import com.selvevan.core.Navigator

interface DeepLinkProvider {
    fun saveDeepLink(activity: Activity)

    fun handleDeepLink(
        activity: Activity,
        navigator: Navigator,
    )
}
