/*
 * Builds a MyProfileViewModel for Koin by resolving seven dependencies from the scope into typed
 * locals and passing them to the constructor.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle

import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SpecialOfferRepository
import com.selvevan.zoe.business.repository.StatsRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.profile.MyProfileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MyProfileViewModelFactory : Function2<Scope, ParametersHolder, MyProfileViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): MyProfileViewModel {
        // Resolved in this order; the constructor takes config ahead of preferences
        val handle: SavedStateHandle = scope.get()
        val firebase: ProfileFirebase = scope.get()
        val provider: ResourceProvider = scope.get()
        val statsRepository: StatsRepository = scope.get()
        val preferences: Preferences = scope.get()
        val config: RemoteConfig = scope.get()
        val specialOfferRepository: SpecialOfferRepository = scope.get()
        // Each call returns a new view model; the definitionParameters holder is never read.
        return MyProfileViewModel(handle, firebase, provider, statsRepository, config, preferences, specialOfferRepository)
    }
}
