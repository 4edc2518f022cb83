/*
 * Creates a MySwipesViewModel from five scope lookups, with params unused. Every dependency is
 * resolved fresh from the scope each time Koin invokes this creator.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.likes.MySwipesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MySwipesViewModelCreator : Function2<Scope, ParametersHolder, MySwipesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MySwipesViewModel {
        // Arguments go by position: SwipesRepository first, then ProfileFirebase, the reverse of
        // LikesViewModelCreator. Any type the scope cannot resolve makes Koin throw.
        return MySwipesViewModel(
            scope.get<SwipesRepository>(),
            scope.get<ProfileFirebase>(),
            scope.get<Preferences>(),
            scope.get<ResourceProvider>(),
            scope.get<EventTracker>()
        )
    }
}
