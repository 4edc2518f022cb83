package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.likes.LikesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds LikesViewModel from four scope lookups. The ParametersHolder argument is there only
 * to fit the Function2 shape and is never read.
 */
object LikesViewModelCreator : Function2<Scope, ParametersHolder, LikesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LikesViewModel {
        return LikesViewModel(
            scope.get<ProfileFirebase>(),
            scope.get<SwipesRepository>(),
            scope.get<Preferences>(),
            scope.get<EventTracker>()
        )
    }
}
