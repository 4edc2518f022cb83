/*
 * Gives Koin a factory for CardsViewModel. Each of its eight dependencies is resolved from the
 * passed scope when the creator runs and is handed straight to the constructor. The parameters
 * holder stays unused, so callers cannot supply per-instance values.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.CurrentLocationHandler
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.SwipesRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.cards.CardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardsViewModelCreator : Function2<Scope, ParametersHolder, CardsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardsViewModel {
        // Lookups run left to right. If a type has no definition in the scope, Koin throws before
        // the constructor runs.
        return CardsViewModel(
            scope.get<CurrentLocationHandler>(),
            scope.get<SwipesRepository>(),
            scope.get<Preferences>(),
            scope.get<ResourceProvider>(),
            scope.get<ProfileFirebase>(),
            scope.get<RemoteLogger>(),
            scope.get<ApplicationProperties>(),
            scope.get<EventTracker>()
        )
    }
}
