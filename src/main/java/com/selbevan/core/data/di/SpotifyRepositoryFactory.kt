/*
 * Builds the concrete SpotifyRepository for Koin from nine collaborators resolved from the scope.
 * Among them are the song and artist mappers and their DTO counterparts, which are singles in
 * mapperModule. It binds the class rather than an interface, so injection sites ask for
 * SpotifyRepository itself.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.repository.SpotifyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SpotifyRepositoryFactory : Function2<Scope, ParametersHolder, SpotifyRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SpotifyRepository =
        SpotifyRepository(
            spotifyApi = scope.get(),
            accountApi = scope.get(),
            artistMapper = scope.get(),
            artistDTOMapper = scope.get(),
            songMapper = scope.get(),
            songDTOMapper = scope.get(),
            applicationProperties = scope.get(),
            myProfileDao = scope.get(),
            userProvider = scope.get(),
        )
}
