/*
 * Sends log events to each registered ViewCallback listener. Errors go out with an ErrorDetails
 * built anew for each listener from app metadata, session preferences, the premium flag and a code
 * location from getCodeLocation. Numeric codes go out with only the premium flag. Every dependency
 * is cast to a concrete type on each call, so other implementations throw ClassCastException. With
 * no listeners, nothing is cast or sent.
 */
package unnamed

import strv.ktools.getCodeLocation

class LogDispatcher(
    @JvmField val listeners: List<ViewCallback>,
    @JvmField val configProvider: PreferencesStore,
    @JvmField val deviceInfo: FeatureFlagProvider,
    @JvmField val metadata: Config
) {
    fun logError(message: String, error: Throwable?) {
        listeners.forEach { listener ->
            val appInfo = metadata as AppInfo
            listener.onError(
                message,
                error,
                ErrorDetails(
                    instanceId = appInfo.clientUuid,
                    appVersion = appInfo.versionCode.toString(),
                    userId = (configProvider as UserSessionPreferences).getId().toString(),
                    timeStamp = configProvider.userName.toString(),
                    isPremium = (deviceInfo as PremiumPreferences).isActive2().toString(),
                    friendlyMessage = message,
                    packageName = appInfo.packageName,
                    codeLocation = getCodeLocation(throwable = error).toString()
                )
            )
        }
    }

    fun logCode(code: Int) {
        listeners.forEach { listener ->
            listener.onVisibilityChanged(code, (deviceInfo as PremiumPreferences).isActive2())
        }
    }
}
