/*
 * Forwards each Spotify authorization request it receives to the preferences view model as an
 * event that opens the connect screen.
 */
package com.selvevan.zoe.ui.preferences

import com.spotify.sdk.android.auth.AuthorizationRequest

internal class ConnectSpotifyAction(private val viewModel: PreferencesViewModel) : (AuthorizationRequest) -> Unit {
    override fun invoke(authRequest: AuthorizationRequest) {
        viewModel.events.publish(PreferencesEvent.OpenScreen.ConnectSpotify(authRequest))
    }
}
