/*
 * Collects deep links from three sources and hands each to DeepLinkHandler: a link string saved in
 * application settings, Singular link parameters on the activity intent, and Firebase Dynamic
 * Links. saveDeepLink only stores the raw link; handleDeepLink later parses it through processUri.
 */
package co.telsaren.core.deeplinks

import android.app.Activity
import android.net.Uri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.ApplicationSettingsProvider
import com.selvevan.core.Navigator

class DeepLinks(
    val applicationProperties: ApplicationProperties,
    val deepLinkHandler: DeepLinkHandler,
    val firebaseDynamicLinks: FirebaseDynamicLinks,
    val applicationSettings: ApplicationSettingsProvider,
) : DeepLinkProvider {
    override fun handleDeepLink(
        activity: Activity,
        navigator: Navigator,
    ) {
        // Handled before the two callback-based sources.
        applicationSettings.deepLink?.let {
            processUri(Uri.parse(it), activity, navigator)
        }

        Singular.init(
            activity,
            SingularConfig(applicationProperties.singularApiKey, applicationProperties.singularSecret)
                .withSingularLink(activity.intent) { params ->
                    params
                        ?.let {
                            DeepLinkParams(
                                it.urlParameters["target_screen"],
                                it.urlParameters["android_sku"],
                                it.urlParameters["user_id"]?.toLongOrNull(),
                            )
                        }.let {
                            deepLinkHandler.handleDeepLink(navigator, deepLink = it)
                        }
                },
        )

        firebaseDynamicLinks
            .getDynamicLink(activity.intent)
            .addOnSuccessListener {
                // Runs asynchronously after the lookup succeeds; a result without a link is
                // ignored.
                it.link?.let { uri -> processUri(uri, activity, navigator) }
            }
    }

    fun processUri(
        uri: Uri,
        activity: Activity,
        navigator: Navigator,
    ) {
        val deepLink =
            uri.pathSegments.firstOrNull()?.let {
                DeepLinkParams(
                    it,
                    uri.getQueryParameter("android_sku"),
                    uri.getQueryParameter("user_id")?.toLongOrNull(),
                )
            }

        deepLink?.let {
            deepLinkHandler.handleDeepLink(navigator, deepLink = it)
            // Clearing both stores keeps the same link from being handled again; this happens only
            // when the URI had a path segment.
            activity.intent.data = null
            applicationSettings.deepLink = null
        }
    }

    override fun saveDeepLink(activity: Activity) {
        Singular.init(
            activity,
            SingularConfig(applicationProperties.singularApiKey, applicationProperties.singularSecret)
                .withSingularLink(activity.intent) { params ->
                    applicationSettings.deepLink = params?.deeplink
                },
        )
    }
}
