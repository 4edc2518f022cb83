/*
 * Turns navigation inside the Instagram sign-in web page into login events for the screen. Remote
 * config chooses between the legacy and current login URL, both built from application properties.
 * Each URL the page opens goes through shouldOverrideUrlLoading, which takes a token, code or
 * error out of redirect URLs and publishes it on events. A challenge URL sets a flag so that the
 * next navigation reloads the login page instead.
 */
package com.selvevan.zoe.ui.auth.social.instagram

import androidx.lifecycle.MutableLiveData
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.di.modules.InstagramLoginViewModelDefinition
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.ui.base.ZoeViewModel
import strv.ktools.EventLiveData
import strv.ktools.logI
import strv.ktools.mutableLiveDataOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

class InstagramLoginViewModel(
    private val applicationProperties: ApplicationProperties,
    remoteConfig: RemoteConfig
) : ZoeViewModel() {

    /**
     * Set when the page enters the challenge URL; the next call to shouldOverrideUrlLoading
     * consumes the flag and clears it.
     */
    private var securityChallenge = false
    private val legacyApi: Boolean = remoteConfig.instagramLegacyApiEnabled
    private val accessToken: String = "access_token"
    private val authCode: String = "code"
    private val error: String = "error"

    val progress: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val events: EventLiveData<InstagramLoginEvents> = EventLiveData()

    /**
     * Fills the format placeholders in order with the client id and the redirect URL.
     */
    private val url: String = String.format(applicationProperties.instagramAuthUrl, applicationProperties.instagramClientId, applicationProperties.instagramRedirectUrl)
    private val legacyUrl: String = String.format(applicationProperties.instagramAuthUrlLegacy,applicationProperties.instagramClientIdLegacy, applicationProperties.instagramRedirectUrl)

    /** The login page the screen opens with: the legacy one if remote config enables it. */
    val loginUrl: String get() = if (legacyApi) legacyUrl else url
    
    fun onReceivedError(description: String) {
        "Page error $description".logI()
        progress.value = false
        events.publish(InstagramLoginEvents.LogInInstagramError(ZoeApiError.UnknownError(description)))
    }

    /**
     * Returns true when the URL is handled here and false to let the page load it.
     */
    fun shouldOverrideUrlLoading(url: String): Boolean {
        if (securityChallenge) {
            events.publish(InstagramLoginEvents.LoadUrl(if(legacyApi) legacyUrl else this.url))
            securityChallenge = false
            return true
        }
        return when {
            url.startsWith(applicationProperties.instagramRedirectUrl) -> {
                when {
                    // Checked before the code parameter, so a redirect carrying both is treated as
                    // the legacy token flow. For redirect#access_token=abc, the text after the
                    // first '=' gives abc.
                    url.contains(accessToken) -> {
                        val token = url.split("=")[1]
                        events.publish(InstagramLoginEvents.LogInInstagramSuccessLegacy(token))
                    }
                    url.contains(authCode) -> {
                        // For redirect?code=xyz#_ this yields xyz.
                        val token = url.split("=")[1].removeSuffix("#_")
                        events.publish(InstagramLoginEvents.LogInInstagramSuccess(token))
                    }
                    url.contains(error) -> {
                        val parts = url.split("=")
                        // The last '=' segment becomes the message, so ...?error=access_denied
                        // yields access_denied.
                        events.publish(InstagramLoginEvents.LogInInstagramError(ZoeApiError.UnknownError(parts[parts.size-1])))
                    }
                }
                // Any redirect URL is consumed here, even one that matches none of the three
                // parameters.
                true
            }
            url.startsWith(applicationProperties.instagramChallengeUrl) -> {
                securityChallenge = true
                false
            }
            else -> {
                false
            }
        }
    }
}

val instagramLoginModule = module {
    viewModel(definition = InstagramLoginViewModelDefinition)
}
