/*
 * Initializes the AppLovin SDK with MAX mediation, muting ads first, and can open its mediation
 * debugger.
 */
package co.telsaren.core.ads

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration

object AdsSdkConfig {

    fun init(
        context: Context,
        sdkKey: String,
        config: () -> Unit
    ) {
        val initConfig = AppLovinSdkInitializationConfiguration
            .builder(sdkKey, context)
            .setMediationProvider("max")
            .build()

        AppLovinSdk.getInstance(context).settings.isMuted = true
        // config runs only in the initialization completion callback, so setup that needs a ready
        // SDK belongs there.
        AppLovinSdk.getInstance(context).initialize(initConfig) {
            config()
        }
    }

    fun showMediationDebugger(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

}
