/*
 * Builds a DashboardViewModel from thirteen scope lookups and no parameters. SavedStateHandle and
 * FirebaseInstanceId are fetched like any other binding. The scope this runs in must therefore
 * provide both, along with the repositories, the Firebase wrappers and the DashboardCoordinator.
 */
package com.selvevan.zoe.di.modules

import androidx.lifecycle.SavedStateHandle
import com.google.firebase.iid.FirebaseInstanceId
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.firebase.db.ConversationsFirebase
import com.selvevan.zoe.business.firebase.db.FeedsFirebase
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.repository.PremiumRepository
import com.selvevan.zoe.business.repository.SpecialOfferRepository
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.DashboardCoordinator
import com.selvevan.zoe.ui.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DashboardViewModelCreator : Function2<Scope, ParametersHolder, DashboardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DashboardViewModel {
        // Dependencies are resolved in argument order and passed by position. Adding or reordering
        // a constructor parameter means editing this list to match. If any lookup fails, Koin
        // throws, and none of the objects already resolved reaches a view model.
        return DashboardViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<ApplicationProperties>(),
            scope.get<PremiumRepository>(),
            scope.get<SpecialOfferRepository>(),
            scope.get<UserRepository>(),
            scope.get<FirebaseInstanceId>(),
            scope.get<DashboardCoordinator>(),
            scope.get<ProfileFirebase>(),
            scope.get<ResourceProvider>(),
            scope.get<ConversationsFirebase>(),
            scope.get<FeedsFirebase>(),
            scope.get<Preferences>(),
            scope.get<EventTracker>()
        )
    }
}
