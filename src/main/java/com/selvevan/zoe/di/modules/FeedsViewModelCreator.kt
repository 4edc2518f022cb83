/*
 * Creates a FeedsViewModel from three scope lookups, two Firebase wrappers and a resource
 * provider, and ignores params.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.firebase.db.FeedsFirebase
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.feed.FeedsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedsViewModelCreator : Function2<Scope, ParametersHolder, FeedsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FeedsViewModel {
        // Arguments are positional, and ProfileFirebase is passed ahead of FeedsFirebase.
        return FeedsViewModel(
            scope.get<ProfileFirebase>(),
            scope.get<FeedsFirebase>(),
            scope.get<ResourceProvider>()
        )
    }
}
