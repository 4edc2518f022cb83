/*
 * Builds a PersonalInfoViewModel from six scope lookups, including a DateFormat and the
 * UserRepository. Params are never read.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.ui.preferences.PersonalInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersonalInfoViewModelCreator : Function2<Scope, ParametersHolder, PersonalInfoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PersonalInfoViewModel {
        // Lookups run in argument order and are passed by position, with Preferences first. When
        // the constructor changes, this list must change with it. A type with no Koin definition
        // throws at this point.
        return PersonalInfoViewModel(
            scope.get<Preferences>(),
            scope.get<ProfileFirebase>(),
            scope.get<DateFormat>(),
            scope.get<ResourceProvider>(),
            scope.get<RemoteLogger>(),
            scope.get<UserRepository>()
        )
    }
}
