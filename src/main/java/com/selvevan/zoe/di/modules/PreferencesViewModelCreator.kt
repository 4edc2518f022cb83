/*
 * Creates a PreferencesViewModel from six scope lookups. They cover profile data, resources, the
 * Instagram and Spotify helpers, remote logging and remote config. Params are ignored.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.media.spotify.SpotifyConnectionHelper
import com.selvevan.zoe.business.repository.InstagramRepository
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.PreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesViewModelCreator : Function2<Scope, ParametersHolder, PreferencesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesViewModel {
        // All six are resolved each time the creator runs, so each one needs a Koin definition
        // reachable from this scope. A missing one makes Koin throw before the view model exists.
        return PreferencesViewModel(
            scope.get<ProfileFirebase>(),
            scope.get<ResourceProvider>(),
            scope.get<InstagramRepository>(),
            scope.get<SpotifyConnectionHelper>(),
            scope.get<RemoteLogger>(),
            scope.get<RemoteConfig>()
        )
    }
}
